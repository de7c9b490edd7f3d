/*
 * Connects CartActivity's annotated view fields to the views with matching ids under a root view,
 * and routes back-button clicks to onViewClicked. unbind reverses this by nulling those fields and
 * detaching the click listener, and it works only once per binding.
 */
package com.gallavio.tandian_store.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.tandian_store.R;
import com.gallavio.tandian_store.mvp.ui.view.CartSettleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CartActivity_ViewBinding implements Unbinder {
  private CartActivity target;

  /**
   * Keeps the back-button view so unbind can remove its click listener.
   */
  private View view2131493190;

  @UiThread
  public CartActivity_ViewBinding(CartActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CartActivity_ViewBinding(final CartActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception that names the field if the view is missing or has
    // another type.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'txtTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'txtRight'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.noDataLayout1 = Utils.findRequiredViewAsType(source, R.id.no_data_layout1, "field 'noDataLayout1'", ViewStub.class);
    target.noNetLayout1 = Utils.findRequiredViewAsType(source, R.id.no_net_layout1, "field 'noNetLayout1'", ViewStub.class);
    target.cartSettleView = Utils.findRequiredViewAsType(source, R.id.cart_settle_view, "field 'cartSettleView'", CartSettleView.class);
    target.exListView = Utils.findRequiredViewAsType(source, R.id.exListView, "field 'exListView'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131493190 = view;
    // This listener filters out rapid repeat clicks before it calls onViewClicked.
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
    CartActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtRight = null;
    target.smartRefreshLayout = null;
    target.iv = null;
    target.recycler = null;
    target.noDataLayout1 = null;
    target.noNetLayout1 = null;
    target.cartSettleView = null;
    target.exListView = null;

    // Removing the listener stops the back-button view from holding a reference to the activity.
    view2131493190.setOnClickListener(null);
    view2131493190 = null;
  }
}
