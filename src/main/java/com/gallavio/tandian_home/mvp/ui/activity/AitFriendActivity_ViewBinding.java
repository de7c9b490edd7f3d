/*
 * Binds AitFriendActivity's views by id from a root view. It assigns the six annotated fields and
 * routes clicks on the back, delete and search-card views to onViewClicked through debouncing
 * listeners. Each clickable view is kept in a field so that unbind can detach its listener. unbind
 * also nulls the activity's fields and may run only once per binding.
 */
package com.gallavio.tandian_home.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.tandian_home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AitFriendActivity_ViewBinding implements Unbinder {
  private AitFriendActivity target;

  /**
   * The delete icon is kept here so unbind can clear its click listener. The next two view fields
   * do the same for the back button and the search card.
   */
  private View view2131493500;

  private View view2131493486;

  private View view2131493251;

  @UiThread
  public AitFriendActivity_ViewBinding(AitFriendActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // layout. Each findRequired call fails if its id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AitFriendActivity_ViewBinding(final AitFriendActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'txtTitle'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The delete icon needs both a field and a click handler, so it is found once as a plain View,
    // then cast for the field and also given a listener.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    view2131493500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131493486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_search, "method 'onViewClicked'");
    view2131493251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AitFriendActivity target = this.target;
    // A second call throws here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.etSearch = null;
    target.ivDelete = null;
    target.recyclerView = null;
    target.smart = null;
    target.iv = null;

    // Removing the listeners drops the anonymous listeners' references to the activity, and then
    // the stored views are released.
    view2131493500.setOnClickListener(null);
    view2131493500 = null;
    view2131493486.setOnClickListener(null);
    view2131493486 = null;
    view2131493251.setOnClickListener(null);
    view2131493251 = null;
  }
}
