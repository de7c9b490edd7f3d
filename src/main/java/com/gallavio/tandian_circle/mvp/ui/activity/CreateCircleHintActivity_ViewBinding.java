/*
 * Binds the hint screen's title, tv1 and viewLine1 to CreateCircleHintActivity fields and wires
 * clicks on iv_back and sb_btn to onViewClicked. The constructor throws if a view is missing or
 * has the wrong type. unbind releases both the fields and the listeners and may run only once.
 */
package com.gallavio.tandian_circle.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.tandian_circle.R;

public class CreateCircleHintActivity_ViewBinding implements Unbinder {
  private CreateCircleHintActivity target;

  private View view1436;

  private View view1713;

  @UiThread
  public CreateCircleHintActivity_ViewBinding(CreateCircleHintActivity target) {
    // Looks up under the decor view, so setContentView must already have happened.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateCircleHintActivity_ViewBinding(final CreateCircleHintActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'txtTitle'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    // Bound as a plain View with no type check, unlike the other fields.
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view1436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_btn, "method 'onViewClicked'");
    view1713 = view;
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
    CreateCircleHintActivity target = this.target;
    // Calling unbind twice throws here instead of touching a released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.tv1 = null;
    target.viewLine1 = null;

    // Listeners capture target, so they are removed before the references are dropped.
    view1436.setOnClickListener(null);
    view1436 = null;
    view1713.setOnClickListener(null);
    view1713 = null;
  }
}
