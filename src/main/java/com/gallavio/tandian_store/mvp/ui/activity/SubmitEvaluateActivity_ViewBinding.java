/*
 * Finds the evaluation screen's views under a root view, stores them in the target activity's
 * fields, and wires three clickable views to the activity's single onViewClicked handler. The
 * constructor must run before anything reads those fields. unbind reverses it: it clears every
 * assigned field, removes the three click listeners and nulls the target, so a second unbind
 * throws. Every lookup is required, so a missing id or a view of the wrong class fails here during
 * construction, not later when the field is used.
 */
package com.gallavio.tandian_store.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.tandian_store.R;

import me.jessyan.armscomponent.commonres.view.RatingBar;
import me.jessyan.armscomponent.commonres.view.dragView.DragView;

public class SubmitEvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the marker that bindings are already cleared.
   */
  private SubmitEvaluateActivity target;

  /**
   * Keeps the tv_right view so unbind can remove the click listener set on it.
   */
  private View view7f0c0341;

  /**
   * Keeps the iv_back view only so its listener can be removed in unbind.
   */
  private View view7f0c0146;

  /**
   * Keeps the ll_edit view only so its listener can be removed in unbind.
   */
  private View view7f0c0194;

  @UiThread
  public SubmitEvaluateActivity_ViewBinding(SubmitEvaluateActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitEvaluateActivity_ViewBinding(final SubmitEvaluateActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'txtTitle'", TextView.class);
    // tv_right is both a field and a click source, so it is found once as a plain View and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.tv_right, "field 'txtRight'", TextView.class);
    view7f0c0341 = view;
    // A debounced listener forwards a click only when no other debounced click is being handled in
    // the same frame, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onViewClicked, which has to tell the views apart by
        // the passed view.
        target.onViewClicked(p0);
      }
    });
    target.ivOval = Utils.findRequiredViewAsType(source, R.id.iv_oval, "field 'ivOval'", ImageView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.ckSelect = Utils.findRequiredViewAsType(source, R.id.ck_select, "field 'ckSelect'", CheckBox.class);
    target.addPhoto = Utils.findRequiredViewAsType(source, R.id.add_photo, "field 'addPhoto'", DragView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.ratingBar2 = Utils.findRequiredViewAsType(source, R.id.ratingBar2, "field 'ratingBar2'", RatingBar.class);
    target.ratingBar3 = Utils.findRequiredViewAsType(source, R.id.ratingBar3, "field 'ratingBar3'", RatingBar.class);
    target.tvScore1 = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore1'", TextView.class);
    target.tvScore2 = Utils.findRequiredViewAsType(source, R.id.tv_score2, "field 'tvScore2'", TextView.class);
    target.tvScore3 = Utils.findRequiredViewAsType(source, R.id.tv_score3, "field 'tvScore3'", TextView.class);
    // iv_back and ll_edit are only click sources; no activity field receives them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0c0146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit, "method 'onViewClicked'");
    view7f0c0194 = view;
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
    SubmitEvaluateActivity target = this.target;
    // Throws on a second unbind because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtRight = null;
    target.ivOval = null;
    target.etContent = null;
    target.ckSelect = null;
    target.addPhoto = null;
    target.ratingBar = null;
    target.ratingBar2 = null;
    target.ratingBar3 = null;
    target.tvScore1 = null;
    target.tvScore2 = null;
    target.tvScore3 = null;

    // Removing the listeners drops the views' references to the activity held through the
    // anonymous listener classes.
    view7f0c0341.setOnClickListener(null);
    view7f0c0341 = null;
    view7f0c0146.setOnClickListener(null);
    view7f0c0146 = null;
    view7f0c0194.setOnClickListener(null);
    view7f0c0194 = null;
  }
}
