/*
 * Binds CircleEventListActivity's views and click handlers. The constructor looks up each required
 * view by id under a root view and assigns it to the activity's field. It also routes taps on
 * iv_right and iv_back to onViewClicked through debouncing listeners. unbind reverses this by
 * nulling the activity's fields and detaching both listeners, and it may run only once.
 */
package com.gallavio.tandian_circle.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.tandian_circle.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CircleEventListActivity_ViewBinding implements Unbinder {
  private CircleEventListActivity target;

  private View ivRightView;

  private View ivBackView;

  /**
   * Uses the window's decor view as the root, so that any view in the activity's layout can be
   * found.
   */
  @UiThread
  public CircleEventListActivity_ViewBinding(CircleEventListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleEventListActivity_ViewBinding(final CircleEventListActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'txtTitle'", TextView.class);
    // The description names the field and the method, so a missing view fails with a message
    // saying what needed it.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so a
    // fast double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.noDataLayout1 = Utils.findRequiredViewAsType(source, R.id.no_data_layout1, "field 'noDataLayout1'", ViewStub.class);
    target.noNetLayout1 = Utils.findRequiredViewAsType(source, R.id.no_net_layout1, "field 'noNetLayout1'", ViewStub.class);
    // iv_back has a listener but no field, so only the view reference is kept, for detaching in
    // unbind.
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
    CircleEventListActivity target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.ivRight = null;
    target.smartRefreshLayout = null;
    target.iv = null;
    target.recycler = null;
    target.noDataLayout1 = null;
    target.noNetLayout1 = null;

    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
