/*
 * Finds the views of LogisticsMessageActivity under a source view and stores them in the
 * activity's fields. Clicks on the order number and the back button go to the activity's
 * onViewClicked. The one-argument constructor uses the window's decor view as the source. unbind
 * clears the fields and the listeners and may run only once; a second call throws.
 */
package com.gallavio.tandian_store.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.gallavio.tandian_store.R;

/**
 * Binds the views and click handlers of LogisticsMessageActivity and releases them in unbind.
 */
public class LogisticsMessageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private LogisticsMessageActivity target;

  /**
   * These two views are kept only so unbind can remove their click listeners.
   */
  private View tvOrderNumView;

  private View ivBackView;

  @UiThread
  public LogisticsMessageActivity_ViewBinding(LogisticsMessageActivity target) {
    // The decor view lets ids anywhere in the window be found, the title bar included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsMessageActivity_ViewBinding(final LogisticsMessageActivity target, View source) {
    this.target = target;

    View view;
    // If an id is missing or its view has another type, binding throws with the field name in the
    // message, so a layout change fails here rather than on first use.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'txtTitle'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    // tvOrderNum is both a field and a click source, so the raw view is fetched once, cast for the
    // field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum' and method 'onViewClicked'");
    target.tvOrderNum = Utils.castView(view, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    tvOrderNumView = view;
    // Debouncing ignores further clicks until the main thread has handled this one, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", ViewStub.class);
    // The back button has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    LogisticsMessageActivity target = this.target;
    // Guards against a second unbind, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.tvCompany = null;
    target.tvOrderNum = null;
    target.tvStatus = null;
    target.recycler = null;
    target.noDataLayout = null;

    // Each listener captures target, so removing it drops the views' link back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvOrderNumView.setOnClickListener(null);
    tvOrderNumView = null;
  }
}
