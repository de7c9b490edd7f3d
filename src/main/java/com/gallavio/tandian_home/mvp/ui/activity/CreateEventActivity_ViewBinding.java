/*
 * Connects CreateEventActivity's view fields and clicks to its layout. The constructor finds each
 * required view in the source tree, casts it to the field's type and stores it on the activity. It
 * sends every clickable view to target.onViewClicked through a debouncing listener and keeps those
 * views in its own fields. unbind undoes both halves, first clearing the activity's fields and
 * then removing and dropping each listener, and it may run only once.
 */
package com.gallavio.tandian_home.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import me.jessyan.armscomponent.commonres.view.AitInputEditText;
import me.jessyan.armscomponent.commonres.view.dragView.DragView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.tandian_home.R;

public class CreateEventActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It becomes null after unbind, which is how a second unbind is detected.
   */
  private CreateEventActivity target;

  /**
   * Each view_* field keeps one click target so that unbind can remove its listener even after the
   * activity's own fields are cleared.
   */
  private View view_iv_back;

  private View view_tv_complete2;

  private View view_ll_edit_prize;

  private View view_ll_edit_rules;

  private View view_ll_edit_result;

  private View view_ll_start_time;

  private View view_ll_end_time;

  private View view_tv_ait;

  private View view_iv_close_keyboard;

  @UiThread
  public CreateEventActivity_ViewBinding(CreateEventActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateEventActivity_ViewBinding(final CreateEventActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired* call throws if the id is missing from source, and the message names the
    // field. A layout that drops an id therefore fails at bind time instead of leaving a null
    // field for later.
    target.addPhoto = Utils.findRequiredViewAsType(source, R.id.add_photo, "field 'addPhoto'", DragView.class);
    // tv_complete2 is both a field and a click target, so it is found once, cast for the field and
    // kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_complete2, "field 'txtComplete2' and method 'onViewClicked'");
    target.txtComplete2 = Utils.castView(view, R.id.tv_complete2, "field 'txtComplete2'", TextView.class);
    view_tv_complete2 = view;
    // The debouncing listener ignores clicks that arrive before the main thread re-enables it
    // after the first one, so a quick double tap runs onViewClicked once. All nine targets call
    // that one method, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etResult = Utils.findRequiredViewAsType(source, R.id.et_result, "field 'etResult'", AitInputEditText.class);
    target.etPrize = Utils.findRequiredViewAsType(source, R.id.et_prize, "field 'etPrize'", EditText.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.bottomView = Utils.findRequiredView(source, R.id.content_view, "field 'bottomView'");
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'txtTitle'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.llPrize = Utils.findRequiredView(source, R.id.ll_prize, "field 'llPrize'");
    target.llResult = Utils.findRequiredView(source, R.id.ll_result, "field 'llResult'");
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // From here on the clickable views are bound only for the method. The activity has no field
    // for them, so this binding is what holds them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit_prize, "method 'onViewClicked'");
    view_ll_edit_prize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit_rules, "method 'onViewClicked'");
    view_ll_edit_rules = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit_result, "method 'onViewClicked'");
    view_ll_edit_result = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_start_time, "method 'onViewClicked'");
    view_ll_start_time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_time, "method 'onViewClicked'");
    view_ll_end_time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ait, "method 'onViewClicked'");
    view_tv_ait = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_keyboard, "method 'onViewClicked'");
    view_iv_close_keyboard = view;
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
    CreateEventActivity target = this.target;
    // A second unbind throws here instead of failing later on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that the guard above catches every later call.
    this.target = null;

    target.addPhoto = null;
    target.txtComplete2 = null;
    target.etResult = null;
    target.etPrize = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.etContent = null;
    target.bottomView = null;
    target.txtTitle = null;
    target.radioGroup = null;
    target.llPrize = null;
    target.llResult = null;
    target.etName = null;

    // Listeners capture target, so removing them stops the views from keeping the activity
    // reachable.
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_tv_complete2.setOnClickListener(null);
    view_tv_complete2 = null;
    view_ll_edit_prize.setOnClickListener(null);
    view_ll_edit_prize = null;
    view_ll_edit_rules.setOnClickListener(null);
    view_ll_edit_rules = null;
    view_ll_edit_result.setOnClickListener(null);
    view_ll_edit_result = null;
    view_ll_start_time.setOnClickListener(null);
    view_ll_start_time = null;
    view_ll_end_time.setOnClickListener(null);
    view_ll_end_time = null;
    view_tv_ait.setOnClickListener(null);
    view_tv_ait = null;
    view_iv_close_keyboard.setOnClickListener(null);
    view_iv_close_keyboard = null;
  }
}
