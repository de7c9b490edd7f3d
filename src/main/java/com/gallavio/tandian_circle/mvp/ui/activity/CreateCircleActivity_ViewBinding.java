/*
 * Binds the create-circle screen's views to fields of a CreateCircleActivity and sends clicks on
 * four views to its onViewClicked. The constructor looks up each view by id under a source view
 * and throws if a required view is missing or has the wrong type. It also keeps the four clickable
 * views so that unbind can remove their listeners. unbind may run only once, and afterwards the
 * activity's bound fields and this object's view references are null.
 */
package com.gallavio.tandian_circle.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.tandian_circle.R;

import me.jessyan.armscomponent.commonres.view.dragView.DragView;

public class CreateCircleActivity_ViewBinding implements Unbinder {
  private CreateCircleActivity target;

  /**
   * Kept only so unbind can remove the listener set on it; the same view also backs the
   * txtComplete2 field.
   */
  private View view1721;

  private View view1436;

  private View view1175;

  private View view1140;

  @UiThread
  public CreateCircleActivity_ViewBinding(CreateCircleActivity target) {
    // Uses the window's decor view as the root for every lookup, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateCircleActivity_ViewBinding(final CreateCircleActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'txtTitle'", TextView.class);
    // tv_complete2 is both a bound field and a click target, so it is found once, cast for the
    // field and also kept in view1721.
    view = Utils.findRequiredView(source, R.id.tv_complete2, "field 'txtComplete2' and method 'onViewClicked'");
    target.txtComplete2 = Utils.castView(view, R.id.tv_complete2, "field 'txtComplete2'", TextView.class);
    view1721 = view;
    // The debouncing listener suppresses rapid repeat clicks. Each of the four listeners passes
    // the clicked view on, so onViewClicked must branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.tvCircleNameHint = Utils.findRequiredViewAsType(source, R.id.tv_circle_name_hint, "field 'tvCircleNameHint'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etName2 = Utils.findRequiredViewAsType(source, R.id.et_name2, "field 'etName2'", EditText.class);
    target.etName3 = Utils.findRequiredViewAsType(source, R.id.et_name3, "field 'etName3'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.addPhoto = Utils.findRequiredViewAsType(source, R.id.add_photo, "field 'addPhoto'", DragView.class);
    // iv_back, ll_sort and ll_edit have no field; they are looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view1436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sort, "method 'onViewClicked'");
    view1175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit, "method 'onViewClicked'");
    view1140 = view;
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
    CreateCircleActivity target = this.target;
    // A second unbind call fails here instead of clearing fields on a target that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so any later call hits the guard above.
    this.target = null;

    target.txtTitle = null;
    target.txtComplete2 = null;
    target.tvSort = null;
    target.tvCircleNameHint = null;
    target.etName = null;
    target.etName2 = null;
    target.etName3 = null;
    target.etContent = null;
    target.addPhoto = null;

    // Each listener captures target, so removing them keeps the views from holding the activity
    // reachable.
    view1721.setOnClickListener(null);
    view1721 = null;
    view1436.setOnClickListener(null);
    view1436 = null;
    view1175.setOnClickListener(null);
    view1175 = null;
    view1140.setOnClickListener(null);
    view1140 = null;
  }
}
