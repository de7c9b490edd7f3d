/*
 * Connects SettingActivity's layout to its fields and click handler using ButterKnife. The
 * constructor looks up three fields and nine clickable views in the source view. It routes every
 * one of those clicks to target.onViewClicked, and keeps each clickable view so unbind can detach
 * it. unbind clears the fields and listeners and can run only once.
 */
package com.gallavio.tandian_mine.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.tandian_mine.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * One field per clickable view, kept only so unbind can remove its listener.
   */
  private View view2131493214;

  private View view2131493278;

  private View view2131493276;

  private View view2131493294;

  private View view2131493295;

  private View view2131493279;

  private View view2131493271;

  private View view2131493274;

  private View view2131493296;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // With no source given, the activity's decor view is searched, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView. The quoted
    // name appears in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.redDot = Utils.findRequiredView(source, R.id.red_dot, "field 'redDot'");
    // All nine clickable views share onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131493214 = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before it re-enables
    // itself, which happens on the next main-thread pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ghsj, "method 'onViewClicked'");
    view2131493278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fkybz, "method 'onViewClicked'");
    view2131493276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yhxy, "method 'onViewClicked'");
    view2131493294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yszc, "method 'onViewClicked'");
    view2131493295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gytd, "method 'onViewClicked'");
    view2131493279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear, "method 'onViewClicked'");
    view2131493271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exit, "method 'onViewClicked'");
    view2131493274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zxzh, "method 'onViewClicked'");
    view2131493296 = view;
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
    SettingActivity target = this.target;
    // A second unbind call fails here, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a failed unbind cannot be retried on half-cleared state.
    this.target = null;

    target.tvTitle = null;
    target.tvClear = null;
    target.redDot = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the activity.
    view2131493214.setOnClickListener(null);
    view2131493214 = null;
    view2131493278.setOnClickListener(null);
    view2131493278 = null;
    view2131493276.setOnClickListener(null);
    view2131493276 = null;
    view2131493294.setOnClickListener(null);
    view2131493294 = null;
    view2131493295.setOnClickListener(null);
    view2131493295 = null;
    view2131493279.setOnClickListener(null);
    view2131493279 = null;
    view2131493271.setOnClickListener(null);
    view2131493271 = null;
    view2131493274.setOnClickListener(null);
    view2131493274 = null;
    view2131493296.setOnClickListener(null);
    view2131493296 = null;
  }
}
