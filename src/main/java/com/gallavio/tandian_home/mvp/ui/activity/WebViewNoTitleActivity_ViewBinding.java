/*
 * Binds the root frame of a WebViewNoTitleActivity, found by id in the window's decor view or in a
 * given source view, to its rootView field, and unbind sets that field back to null. The lookup
 * throws when the id is missing or the view has another type, and a second unbind throws because
 * the target was already cleared.
 */
package com.gallavio.tandian_home.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallavio.tandian_home.R;

public class WebViewNoTitleActivity_ViewBinding implements Unbinder {
  private WebViewNoTitleActivity target;

  @UiThread
  public WebViewNoTitleActivity_ViewBinding(WebViewNoTitleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewNoTitleActivity_ViewBinding(WebViewNoTitleActivity target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewNoTitleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
  }
}
