/*
 * Connects ShopCollectListActivity to its layout. The constructor looks up six required views into
 * the activity's fields. It also routes back-button clicks to the activity's onViewClicked through
 * a debounced listener. The stored target and back-button reference are what let unbind undo this
 * work. unbind may run only once, and afterwards those fields are null and the back button has no
 * listener.
 */
package com.gallavio.tandian_store.mvp.ui.activity;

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
import com.gallavio.tandian_store.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views and click handlers of ShopCollectListActivity and releases them in unbind.
 */
public class ShopCollectListActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; that null is what makes a second unbind throw.
   */
  private ShopCollectListActivity target;

  /**
   * Kept only so unbind can detach the click listener, since the back button has no field on the
   * activity.
   */
  private View ivBackView;

  @UiThread
  public ShopCollectListActivity_ViewBinding(ShopCollectListActivity target) {
    // Binds against the window's decor view, so every ID is searched for across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCollectListActivity_ViewBinding(final ShopCollectListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field description when the ID is absent or has
    // the wrong type, so a layout change shows up at bind time.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.noDataLayout1 = Utils.findRequiredViewAsType(source, R.id.no_data_layout1, "field 'noDataLayout1'", ViewStub.class);
    target.noNetLayout1 = Utils.findRequiredViewAsType(source, R.id.no_net_layout1, "field 'noNetLayout1'", ViewStub.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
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
    ShopCollectListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.smartRefreshLayout = null;
    target.iv = null;
    target.noDataLayout1 = null;
    target.noNetLayout1 = null;
    target.txtTitle = null;

    // Detaching the listener drops the anonymous listener's reference to the activity before the
    // view reference itself is released.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
