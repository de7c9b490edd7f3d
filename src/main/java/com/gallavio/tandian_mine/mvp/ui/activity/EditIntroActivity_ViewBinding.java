/*
 * Binds EditIntroActivity's views and click handlers from a view tree and clears them again in
 * unbind. The constructor finds each required view by id and assigns the four view fields. It
 * attaches a debouncing click listener to the save button, back icon and root layout, each calling
 * onViewClicked. Those three views are kept in fields so unbind can detach their listeners. unbind
 * may run only once per binding.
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

public class EditIntroActivity_ViewBinding implements Unbinder {
  private EditIntroActivity target;

  private View txtComplete2View;

  private View ivBackView;

  private View rlRootView;

  @UiThread
  public EditIntroActivity_ViewBinding(EditIntroActivity target) {
    // Binding against the window's decor view searches the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditIntroActivity_ViewBinding(final EditIntroActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'txtTitle'", TextView.class);
    // tv_complete2 is both a bound field and a click target, so it is looked up once and then cast
    // to TextView.
    view = Utils.findRequiredView(source, R.id.tv_complete2, "field 'txtComplete2' and method 'onViewClicked'");
    target.txtComplete2 = Utils.castView(view, R.id.tv_complete2, "field 'txtComplete2'", TextView.class);
    txtComplete2View = view;
    // A click that follows right after an accepted one is ignored, so a fast double tap on save
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edt = Utils.findRequiredViewAsType(source, R.id.edt, "field 'edt'", EditText.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
    // The back icon and root layout are only click targets, so no activity field receives them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_root, "method 'onViewClicked'");
    rlRootView = view;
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
    EditIntroActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtComplete2 = null;
    target.edt = null;
    target.tvLength = null;

    // Removing the listeners drops their references to the activity held through the anonymous
    // classes.
    txtComplete2View.setOnClickListener(null);
    txtComplete2View = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlRootView.setOnClickListener(null);
    rlRootView = null;
  }
}
