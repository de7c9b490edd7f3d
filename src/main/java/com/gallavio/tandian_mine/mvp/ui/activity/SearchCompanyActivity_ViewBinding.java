/*
 * Binds SearchCompanyActivity's edit box and result list, and routes a debounced back-button click
 * to onViewClicked; unbind clears all three references.
 */
package com.gallavio.tandian_mine.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.tandian_mine.R;

public class SearchCompanyActivity_ViewBinding implements Unbinder {
  private SearchCompanyActivity target;

  /**
   * The back view is kept only so unbind can remove its listener.
   */
  private View view2131493214;

  @UiThread
  public SearchCompanyActivity_ViewBinding(SearchCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCompanyActivity_ViewBinding(final SearchCompanyActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at bind time, naming the field, if the id is missing or the view has
    // the wrong type.
    target.edt = Utils.findRequiredViewAsType(source, R.id.edt, "field 'edt'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131493214 = view;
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
    SearchCompanyActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt = null;
    target.recyclerView = null;

    view2131493214.setOnClickListener(null);
    view2131493214 = null;
  }
}
