/*
 * Binds MineFocusFansActivity's seven view fields and three click targets to views found in its
 * layout, and undoes the binding in unbind. Lookup uses required-view helpers, so a missing id or
 * a view of the wrong type fails at bind time with a message naming the field or method. Each
 * click view is routed through a debouncing listener to onViewClicked, which dispatches on the
 * view id.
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

public class MineFocusFansActivity_ViewBinding implements Unbinder {
  private MineFocusFansActivity target;

  /**
   * Click views are kept in fields only so unbind can detach their listeners later.
   */
  private View view2131493214;

  private View view2131493456;

  private View view2131493454;

  @UiThread
  public MineFocusFansActivity_ViewBinding(MineFocusFansActivity target) {
    // The window's decor view is the lookup root, so ids anywhere in the content view are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineFocusFansActivity_ViewBinding(final MineFocusFansActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvFocus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tvFocus'", TextView.class);
    target.tvFocusNum = Utils.findRequiredViewAsType(source, R.id.tv_focus_num, "field 'tvFocusNum'", TextView.class);
    target.lineFocus = Utils.findRequiredView(source, R.id.line_focus, "field 'lineFocus'");
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    target.lineFans = Utils.findRequiredView(source, R.id.line_fans, "field 'lineFans'");
    // The local is reused for each click view, and the field copy keeps each one for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131493214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_focus, "method 'onViewClicked'");
    view2131493456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fans, "method 'onViewClicked'");
    view2131493454 = view;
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
    MineFocusFansActivity target = this.target;
    // A second unbind throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvFocus = null;
    target.tvFocusNum = null;
    target.lineFocus = null;
    target.tvFans = null;
    target.tvFansNum = null;
    target.lineFans = null;

    // Clearing each listener drops the anonymous listener's reference to target.
    view2131493214.setOnClickListener(null);
    view2131493214 = null;
    view2131493456.setOnClickListener(null);
    view2131493456 = null;
    view2131493454.setOnClickListener(null);
    view2131493454 = null;
  }
}
