/*
 * Connects a ClassifyChildFragment to its inflated layout. The constructor looks up five views by
 * id and stores them in the fragment's fields. It also gives the search and publish icons
 * debounced click listeners that forward to the fragment's onViewClicked. unbind reverses both
 * steps, clearing the fields and the listeners, and may run only once per binding.
 */
package com.gallavio.tandian_home.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.tandian_home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassifyChildFragment_ViewBinding implements Unbinder {
  private ClassifyChildFragment target;

  /**
   * The two clickable views are held here rather than on the fragment, so unbind can still reach
   * them to detach their listeners.
   */
  private View view1481;

  private View view1489;

  @UiThread
  public ClassifyChildFragment_ViewBinding(final ClassifyChildFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is absent from source or the
    // view found has a different type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.noDataLayout1 = Utils.findRequiredViewAsType(source, R.id.no_data_layout1, "field 'noDataLayout1'", ViewStub.class);
    target.noNetLayout1 = Utils.findRequiredViewAsType(source, R.id.no_net_layout1, "field 'noNetLayout1'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    view1481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_publish, "method 'onViewClicked'");
    view1489 = view;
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
    ClassifyChildFragment target = this.target;
    // A second unbind call finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.iv = null;
    target.recycler = null;
    target.noDataLayout1 = null;
    target.noNetLayout1 = null;

    view1481.setOnClickListener(null);
    view1481 = null;
    view1489.setOnClickListener(null);
    view1489 = null;
  }
}
