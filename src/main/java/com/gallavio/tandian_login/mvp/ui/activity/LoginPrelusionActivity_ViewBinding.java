/*
 * Wires LoginPrelusionActivity to its layout. It puts the edit view, button and agreement text
 * into the activity's fields and sends clicks on four views to onViewClicked. The constructor does
 * all lookups, and unbind reverses them once. The view references are kept only so unbind can
 * detach their listeners.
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
import com.gallavio.tandian_login.view.SpinnerEditView;

public class LoginPrelusionActivity_ViewBinding implements Unbinder {
  private LoginPrelusionActivity target;

  private View btnView;

  private View tvAgreementView;

  private View ivBackView;

  private View tvPolicyView;

  @UiThread
  public LoginPrelusionActivity_ViewBinding(LoginPrelusionActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginPrelusionActivity_ViewBinding(final LoginPrelusionActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout or has the wrong type, and name
    // the field in the message.
    target.spinnerEdit = Utils.findRequiredViewAsType(source, R.id.spinner_edit, "field 'spinnerEdit'", SpinnerEditView.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon and policy text get only a click listener and no activity field, so the
    // activity never holds a reference to them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_policy, "method 'onViewClicked'");
    tvPolicyView = view;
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
    LoginPrelusionActivity target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerEdit = null;
    target.btn = null;
    target.tvAgreement = null;

    // Detaching each listener stops later clicks from calling into the closed activity.
    btnView.setOnClickListener(null);
    btnView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvPolicyView.setOnClickListener(null);
    tvPolicyView = null;
  }
}
