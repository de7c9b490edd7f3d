/*
 * Looks up views from a layout root, stores them in CircleFriendListActivity's fields and sends
 * back-button clicks to the activity; unbind undoes all of it. The one-argument constructor
 * searches the window's decor view, while the two-argument one takes any root. Every lookup is
 * required: a missing id or a wrong view type throws, and the message names the field. unbind may
 * run once; a second call throws IllegalStateException.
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

public class CircleFriendListActivity_ViewBinding implements Unbinder {
  private CircleFriendListActivity target;

  /**
   * Kept so unbind can detach the click listener, since the target has no field for the back
   * button.
   */
  private View ivBackView;

  @UiThread
  public CircleFriendListActivity_ViewBinding(CircleFriendListActivity target) {
    // The decor view is the search root, so the activity's content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleFriendListActivity_ViewBinding(final CircleFriendListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.noDataLayout1 = Utils.findRequiredViewAsType(source, R.id.no_data_layout1, "field 'noDataLayout1'", ViewStub.class);
    target.noNetLayout1 = Utils.findRequiredViewAsType(source, R.id.no_net_layout1, "field 'noNetLayout1'", ViewStub.class);
    // The back button is found as a plain View because only its click is used.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFriendListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target marks the binding as spent; the null check above then turns any later unbind
    // into an exception.
    this.target = null;

    target.tvTitle = null;
    target.smartRefreshLayout = null;
    target.iv = null;
    target.recycler = null;
    target.noDataLayout1 = null;
    target.noNetLayout1 = null;

    // Detaching the listener stops the view from holding the anonymous class and, through it, the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
