/*
 * Connects UpNickNameActivity's layout to its fields and click handler using ButterKnife.
 * tv_complete is both a field and a click target, while iv_back and iv_clear are click targets
 * only. All three clicks go to onViewClicked. unbind clears the fields and listeners and cannot
 * run twice.
 */
package com.gallavio.tandian_mine.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.tandian_mine.R;

public class UpNickNameActivity_ViewBinding implements Unbinder {
  private UpNickNameActivity target;

  private View view2131493604;

  private View view2131493214;

  private View view2131493215;

  @UiThread
  public UpNickNameActivity_ViewBinding(UpNickNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpNickNameActivity_ViewBinding(final UpNickNameActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The view is looked up once and used both for the tvComplete field and for its click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    // castView throws if tv_complete is not a TextView. The quoted name appears in that error
    // message.
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    view2131493604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edt = Utils.findRequiredViewAsType(source, R.id.edt, "field 'edt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131493214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "method 'onViewClicked'");
    view2131493215 = view;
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
    UpNickNameActivity target = this.target;
    // A second unbind call fails here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvComplete = null;
    target.edt = null;

    // Each listener is removed before the view reference is dropped, so no click reaches the
    // activity after unbind.
    view2131493604.setOnClickListener(null);
    view2131493604 = null;
    view2131493214.setOnClickListener(null);
    view2131493214 = null;
    view2131493215.setOnClickListener(null);
    view2131493215 = null;
  }
}
