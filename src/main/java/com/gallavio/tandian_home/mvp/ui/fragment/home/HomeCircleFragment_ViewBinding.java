/*
 * Binds the five views that HomeCircleFragment marks with @BindView and releases them again. The
 * constructor looks each view up by id in the inflated layout and casts it to the field's type; a
 * missing view makes findRequiredViewAsType throw, and the quoted field name appears in that
 * error. unbind nulls the same fields and can run only once.
 */
package com.gallavio.tandian_home.mvp.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallavio.tandian_home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeCircleFragment_ViewBinding implements Unbinder {
  private HomeCircleFragment target;

  @UiThread
  public HomeCircleFragment_ViewBinding(HomeCircleFragment target, View source) {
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
    HomeCircleFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code that still runs must check these fields for null, as hideLoading
    // does.
    target.smartRefreshLayout = null;
    target.iv = null;
    target.recycler = null;
    target.noDataLayout1 = null;
    target.noNetLayout1 = null;
  }
}
