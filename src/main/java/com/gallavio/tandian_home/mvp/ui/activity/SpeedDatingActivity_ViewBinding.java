/*
 * Binds the views and click handlers of SpeedDatingActivity against a root view, and clears them
 * again in unbind. The constructor looks up each required id and stores the title, right button
 * and list on the target. It routes clicks on the right button, back icon and submit button
 * through debouncing listeners to onViewClicked. unbind sets those fields to null and removes the
 * listeners.
 */
package com.gallavio.tandian_home.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.tandian_home.R;

public class SpeedDatingActivity_ViewBinding implements Unbinder {
  private SpeedDatingActivity target;

  private View tvRightView;

  private View ivBackView;

  private View sbBtnView;

  /**
   * Uses the window's decor view as the root, so the content layout must already be set.
   */
  @UiThread
  public SpeedDatingActivity_ViewBinding(SpeedDatingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeedDatingActivity_ViewBinding(final SpeedDatingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when an id is missing from the layout, and the description string
    // names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    // The view is kept so unbind can remove its listener later.
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_btn, "method 'onViewClicked'");
    sbBtnView = view;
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
    SpeedDatingActivity target = this.target;
    // A second unbind call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.recycler = null;

    // Listeners are removed from the kept views so they no longer point back to the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    sbBtnView.setOnClickListener(null);
    sbBtnView = null;
  }
}
