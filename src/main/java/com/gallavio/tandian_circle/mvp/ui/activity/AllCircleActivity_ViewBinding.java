/*
 * Binds AllCircleActivity's views found under a root view. Thirteen views are stored in activity
 * fields by type, and four views get a click listener that forwards to onViewClicked; two of those
 * four are also among the thirteen. The listener views are held here as well, so unbind can detach
 * them after nulling the activity's fields. A binding can be unbound only once.
 */
package com.gallavio.tandian_circle.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.gallavio.tandian_circle.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Looks up the activity's views, stores them in its fields and wires the click handlers (in the
 * shape of the other checked-in bindings). unbind clears all of it again.
 */
public class AllCircleActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind relies on that to refuse a second call.
   */
  private AllCircleActivity target;

  /**
   * Kept only for unbind, which must reach each clicked view to remove its listener; the three
   * fields below serve the same purpose.
   */
  private View ivDeleteView;

  private View ivRightView;

  private View ivBackView;

  private View cvSearchView;

  @UiThread
  public AllCircleActivity_ViewBinding(AllCircleActivity target) {
    // Uses the window's decor view as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllCircleActivity_ViewBinding(final AllCircleActivity target, View source) {
    this.target = target;

    View view;
    // The field iv is filled from id iv_loading; only the id is looked up, so field names and ids
    // need not match. A missing id or a view of another class throws, naming the field.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    // The listener captures target, so the activity stays reachable from this view until unbind
    // removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.recyclerLeft = Utils.findRequiredViewAsType(source, R.id.recycler_left, "field 'recyclerLeft'", RecyclerView.class);
    target.recyclerRight = Utils.findRequiredViewAsType(source, R.id.recycler_right, "field 'recyclerRight'", RecyclerView.class);
    target.recyclerSearch = Utils.findRequiredViewAsType(source, R.id.recycler_search, "field 'recyclerSearch'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.smart2 = Utils.findRequiredViewAsType(source, R.id.smart2, "field 'smart2'", SmartRefreshLayout.class);
    // noDataLayout1 and noDataLayout2 are bound as ViewStub. Once a stub is inflated it leaves the
    // hierarchy, but these fields keep pointing at the stub object.
    target.noDataLayout1 = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout1'", ViewStub.class);
    target.noDataLayout2 = Utils.findRequiredViewAsType(source, R.id.no_data_layout2, "field 'noDataLayout2'", ViewStub.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    // iv_back and cv_search get only a click handler; no activity field is set for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_search, "method 'onViewClicked'");
    cvSearchView = view;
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
    AllCircleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so a second call fails at the check above.
    this.target = null;

    target.iv = null;
    target.ivDelete = null;
    target.ivRight = null;
    target.txtTitle = null;
    target.recyclerLeft = null;
    target.recyclerRight = null;
    target.recyclerSearch = null;
    target.smart = null;
    target.smart2 = null;
    target.noDataLayout1 = null;
    target.noDataLayout2 = null;
    target.etSearch = null;
    target.llSearch = null;

    // Removing the listeners breaks the link from view to activity; the references to the views
    // are then dropped.
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    cvSearchView.setOnClickListener(null);
    cvSearchView = null;
  }
}
