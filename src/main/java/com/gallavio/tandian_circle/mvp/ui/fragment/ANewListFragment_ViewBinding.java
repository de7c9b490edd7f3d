/*
 * Connects the fragment's five view fields to the views with matching ids inside the source view.
 * Each lookup fails if the id is missing or the view has a different type. unbind sets those
 * fields back to null and can succeed only once.
 */
package com.gallavio.tandian_circle.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallavio.tandian_circle.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ANewListFragment_ViewBinding implements Unbinder {
  private ANewListFragment target;

  /**
   * The constructor must run on the UI thread with the layout already inflated, because every
   * lookup is required.
   */
  @UiThread
  public ANewListFragment_ViewBinding(ANewListFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.noDataLayout1 = Utils.findRequiredViewAsType(source, R.id.no_data_layout1, "field 'noDataLayout1'", ViewStub.class);
    target.noNetLayout1 = Utils.findRequiredViewAsType(source, R.id.no_net_layout1, "field 'noNetLayout1'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ANewListFragment target = this.target;
    // The target is cleared first, so a repeated unbind throws instead of clearing the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.iv = null;
    target.recycler = null;
    target.noDataLayout1 = null;
    target.noNetLayout1 = null;
  }
}
