/*
 * Binds CircleFragment's fields to views in a layout and routes clicks to its onViewClicked. The
 * constructor looks up each required view by id, casts it to the field's type and stores it on the
 * target. For the six clickable views it attaches a DebouncingOnClickListener, which suppresses
 * rapid repeated clicks, and keeps the view so unbind can remove that listener. unbind nulls every
 * bound field and listener and is allowed exactly once.
 */
package com.gallavio.tandian_circle.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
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

import me.jessyan.armscomponent.commonres.view.CustomViewPager4Lock;

public class CircleFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses that null to detect a second call.
   */
  private CircleFragment target;

  /**
   * This field and the five below it hold the clickable views only so unbind can detach their
   * listeners. The bound text fields are nulled on the fragment, so the binding needs its own
   * references.
   */
  private View tv1View;

  private View tv2View;

  private View tv3View;

  private View createCircleView;

  private View searchView;

  private View scanView;

  @UiThread
  public CircleFragment_ViewBinding(final CircleFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if the id is absent from the layout or the view has the wrong
    // type, so a layout change that drops one of these views fails at bind time instead of causing
    // a later null dereference.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.ablBar = Utils.findRequiredViewAsType(source, R.id.abl_bar, "field 'ablBar'", AppBarLayout.class);
    target.recyclerSort = Utils.findRequiredViewAsType(source, R.id.recycler_sort, "field 'recyclerSort'", RecyclerView.class);
    target.noNetLayout1 = Utils.findRequiredViewAsType(source, R.id.no_net_layout1, "field 'noNetLayout1'", ViewStub.class);
    // The tab labels are both stored fields and click targets, so each one is looked up once,
    // cast, and given a listener that forwards to the shared onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onViewClicked'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    target.viewLine3 = Utils.findRequiredView(source, R.id.view_line3, "field 'viewLine3'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager4Lock.class);
    // The create, search and scan views get click handlers but no field on the fragment;
    // onViewClicked tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_create_circle, "method 'onViewClicked'");
    createCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onViewClicked'");
    scanView = view;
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
    CircleFragment target = this.target;
    // Throws on a second unbind, because the saved view references have already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets null checks such as the one in hideLoading detect a view
    // that is gone, and stops the fragment from holding the old view tree.
    target.smartRefreshLayout = null;
    target.iv = null;
    target.ablBar = null;
    target.recyclerSort = null;
    target.noNetLayout1 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.viewLine1 = null;
    target.viewLine2 = null;
    target.viewLine3 = null;
    target.viewPager = null;

    // Removing each listener releases its anonymous class, which holds the fragment, so the view
    // no longer keeps the fragment reachable.
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    createCircleView.setOnClickListener(null);
    createCircleView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    scanView.setOnClickListener(null);
    scanView = null;
  }
}
