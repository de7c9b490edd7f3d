/*
 * Binds a VideoFragment to its inflated layout. The constructor finds the recycler, image, two
 * view stubs, refresh layout and button by id inside source, stores them in the fragment's fields,
 * and sends button clicks to the fragment's onViewClicked. unbind nulls the same fields and
 * detaches the click listener, and may run only once per binding.
 */
package com.gallavio.tandian_home.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.tandian_home.R;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  /**
   * Kept apart from target.sbBtn so that unbind can still remove the click listener after the
   * fragment fields are cleared.
   */
  private View view_sb_btn;

  @UiThread
  public VideoFragment_ViewBinding(final VideoFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when its id is absent from source, and the message names the
    // field.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.noDataLayout1 = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout1'", ViewStub.class);
    target.noNetLayout1 = Utils.findRequiredViewAsType(source, R.id.no_net_layout, "field 'noNetLayout1'", ViewStub.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.sb_btn, "field 'sbBtn' and method 'onViewClicked'");
    target.sbBtn = view;
    view_sb_btn = view;
    // The debouncing listener ignores rapid repeat clicks until the first one has been dispatched.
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
    VideoFragment target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.iv = null;
    target.noDataLayout1 = null;
    target.noNetLayout1 = null;
    target.smartRefreshLayout = null;
    target.sbBtn = null;

    view_sb_btn.setOnClickListener(null);
    view_sb_btn = null;
  }
}
