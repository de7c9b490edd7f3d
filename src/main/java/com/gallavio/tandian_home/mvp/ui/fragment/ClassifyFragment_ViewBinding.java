/*
 * Binds a ClassifyFragment to its layout. The view pager, tab layout and no-network stub go into
 * the fragment's fields, and the speed-dating view is both stored and given a click listener. The
 * search, close and publish views get listeners only. All four listeners are debounced and forward
 * to onViewClicked, which tells them apart by view id. unbind clears the fields, detaches every
 * listener and can be called only once.
 */
package com.gallavio.tandian_home.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.gallavio.tandian_home.R;

public class ClassifyFragment_ViewBinding implements Unbinder {
  private ClassifyFragment target;

  /**
   * The four clicked views are kept here so unbind can remove their listeners. llSpeedDating is
   * also held by the fragment, and unbind nulls that field separately.
   */
  private View view1479;

  private View view1480;

  private View view1481;

  private View view1489;

  @UiThread
  public ClassifyFragment_ViewBinding(final ClassifyFragment target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", SlidingTabLayout.class);
    target.noNetLayout1 = Utils.findRequiredViewAsType(source, R.id.no_net_layout1, "field 'noNetLayout1'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.ll_speed_dating, "field 'llSpeedDating' and method 'onViewClicked'");
    target.llSpeedDating = view;
    view1479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    view1480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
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
    ClassifyFragment target = this.target;
    // A repeated unbind throws because target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.noNetLayout1 = null;
    target.llSpeedDating = null;

    view1479.setOnClickListener(null);
    view1479 = null;
    view1480.setOnClickListener(null);
    view1480 = null;
    view1481.setOnClickListener(null);
    view1481 = null;
    view1489.setOnClickListener(null);
    view1489 = null;
  }
}
