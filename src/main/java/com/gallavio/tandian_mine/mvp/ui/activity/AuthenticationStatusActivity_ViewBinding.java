/*
 * Binds AuthenticationStatusActivity's title, status image, name and code views by id under a root
 * view. It sends clicks on the back image to target.onViewClicked through a debouncing listener,
 * and unbind undoes both steps. The one-argument constructor takes the window's decor view as the
 * root, so the activity's content view must already be set when it runs. Each lookup is required,
 * so a missing id fails in the constructor instead of leaving a null field to crash later.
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

public class AuthenticationStatusActivity_ViewBinding implements Unbinder {
  private AuthenticationStatusActivity target;

  /**
   * Held only so unbind can remove the click listener that the constructor set on the back image.
   */
  private View view2131493208;

  @UiThread
  public AuthenticationStatusActivity_ViewBinding(AuthenticationStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationStatusActivity_ViewBinding(final AuthenticationStatusActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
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
    AuthenticationStatusActivity target = this.target;
    // The first unbind nulls target, so a second call throws here; each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivStatus = null;
    target.tvName = null;
    target.tvCode = null;

    view2131493208.setOnClickListener(null);
    view2131493208 = null;
  }
}
