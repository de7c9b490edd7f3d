/*
 * Binds LoginActivity to its layout with ButterKnife. The constructor looks up four views by id,
 * stores them in the activity's fields, and attaches debounced click listeners that all route to
 * onViewClicked(). unbind() reverses all of this. The three clickable views are kept in fields so
 * unbind() can remove their listeners. Every lookup is required, so a layout missing one of these
 * ids fails during construction.
 */
package com.gallavio.tandian_login.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.tandian_login.R;
import com.gallavio.tandian_login.view.VerificationView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131493225;

  private View view2131492979;

  private View view2131493598;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Fails when the id is absent or the view has another type. The description string names the
    // field in that error.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    view2131493225 = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap does not run
    // onViewClicked() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.verificationView = Utils.findRequiredViewAsType(source, R.id.verificationView, "field 'verificationView'", VerificationView.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    view2131493598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back is bound only for its click and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131492979 = view;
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
    LoginActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners drops the references between views and activity once
    // unbinding is done.
    target.tvPhone = null;
    target.btn = null;
    target.verificationView = null;
    target.tvSend = null;

    view2131493225.setOnClickListener(null);
    view2131493225 = null;
    view2131493598.setOnClickListener(null);
    view2131493598 = null;
    view2131492979.setOnClickListener(null);
    view2131492979 = null;
  }
}
