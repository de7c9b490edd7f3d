/*
 * Connects ScanActivity to its layout: finds the scanner view and three clickable views by id, and
 * routes their clicks to onViewClicked through debouncing listeners. The clickable views are kept
 * so unbind can detach their listeners and clear every reference; unbind works only once.
 */
package com.gallavio.tandian_home.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.gallavio.tandian_home.R;

public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  private View view2131493486;

  private View view2131494226;

  private View view2131493622;

  @UiThread
  public ScanActivity_ViewBinding(ScanActivity target) {
    // With no explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    View view;
    // The find methods throw if the view is missing or has the wrong type, so the layout must
    // contain every id.
    target.zxing = Utils.findRequiredViewAsType(source, R.id.zxing, "field 'zxing'", ZXingView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131493486 = view;
    // DebouncingOnClickListener drops clicks that arrive too quickly after one another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xc, "method 'onViewClicked'");
    view2131494226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_light, "method 'onViewClicked'");
    view2131493622 = view;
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
    ScanActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zxing = null;

    view2131493486.setOnClickListener(null);
    view2131493486 = null;
    view2131494226.setOnClickListener(null);
    view2131494226 = null;
    view2131493622.setOnClickListener(null);
    view2131493622 = null;
  }
}
