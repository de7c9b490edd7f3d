/*
 * Connects SelectInterestActivity to its layout. The constructor finds the recycler under a root
 * view and stores it on the activity. It also sends clicks on the back icon and the btn view to
 * one onViewClicked method. unbind clears the field and both listeners, and may be called only
 * once.
 */
package com.gallavio.tandian_login.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.tandian_login.R;

public class SelectInterestActivity_ViewBinding implements Unbinder {
  private SelectInterestActivity target;

  private View ivBackView;

  private View btnView;

  @UiThread
  public SelectInterestActivity_ViewBinding(SelectInterestActivity target) {
    // The decor view is the search root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectInterestActivity_ViewBinding(final SelectInterestActivity target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // iv_back is kept only so unbind can detach its listener; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn shares the onViewClicked handler with iv_back, so the handler must tell them apart by
    // the view it receives.
    view = Utils.findRequiredView(source, R.id.btn, "method 'onViewClicked'");
    btnView = view;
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
    SelectInterestActivity target = this.target;
    // Calling unbind twice throws, because target is cleared here on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;

    // Detaching the listeners drops their reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
