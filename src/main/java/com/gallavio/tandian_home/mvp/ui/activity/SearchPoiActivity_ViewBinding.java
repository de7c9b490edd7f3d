/*
 * Binds SearchPoiActivity's search box, refresh layout, list and no-data stub into its fields, and
 * sends back-button clicks to target.onViewClicked through a debouncing listener. The one-argument
 * constructor uses the window's decor view as the root. unbind nulls those fields and the listener
 * and works once; a second call throws IllegalStateException.
 */
package com.gallavio.tandian_home.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.tandian_home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchPoiActivity_ViewBinding implements Unbinder {
  private SearchPoiActivity target;

  /**
   * The back button has no activity field and is held here only so unbind can remove its listener.
   */
  private View ivBackView;

  @UiThread
  public SearchPoiActivity_ViewBinding(SearchPoiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchPoiActivity_ViewBinding(final SearchPoiActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or the view has the wrong type.
    target.edt = Utils.findRequiredViewAsType(source, R.id.edt, "field 'edt'", EditText.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.noDataLayout1 = Utils.findRequiredViewAsType(source, R.id.no_data_layout1, "field 'noDataLayout1'", ViewStub.class);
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
    SearchPoiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a repeated unbind throw instead of clearing twice.
    this.target = null;

    target.edt = null;
    target.smartRefreshLayout = null;
    target.recycler = null;
    target.noDataLayout1 = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
