/*
 * Binds CertificationStatusActivity's title, status image, company and status text views by id
 * under a root view. It sends clicks on the back image to target.onViewClicked through a
 * debouncing listener. The one-argument constructor takes the window's decor view as the root, so
 * the content view must already be set. Every lookup is required, so a missing view fails at bind
 * time.
 */
package com.gallavio.tandian_mine.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.tandian_mine.R;

public class CertificationStatusActivity_ViewBinding implements Unbinder {
  private CertificationStatusActivity target;

  /**
   * Kept so unbind can remove the listener set on the back image.
   */
  private View view2131493208;

  @UiThread
  public CertificationStatusActivity_ViewBinding(CertificationStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationStatusActivity_ViewBinding(final CertificationStatusActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131493208 = view;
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
    CertificationStatusActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivStatus = null;
    target.tvCompany = null;
    target.tvStatus = null;

    view2131493208.setOnClickListener(null);
    view2131493208 = null;
  }
}
