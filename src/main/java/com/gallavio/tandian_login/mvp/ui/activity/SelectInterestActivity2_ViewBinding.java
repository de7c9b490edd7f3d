/*
 * Connects SelectInterestActivity2 to its layout. The constructor finds the title text, the
 * complete button, the recycler and the back icon under a root view, and stores the first three on
 * the activity. Clicks on the complete and back views go to the same onViewClicked method. unbind
 * undoes all of this and works only once.
 */
package com.gallavio.tandian_login.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.tandian_login.R;

public class SelectInterestActivity2_ViewBinding implements Unbinder {
  private SelectInterestActivity2 target;

  private View tvCompleteView;

  private View ivBackView;

  @UiThread
  public SelectInterestActivity2_ViewBinding(SelectInterestActivity2 target) {
    // With only the activity given, the window's decor view is the search root, so the layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectInterestActivity2_ViewBinding(final SelectInterestActivity2 target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_complete is both stored on the activity and wired for clicks, so the found view is kept
    // in tvCompleteView for unbind to detach.
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    tvCompleteView = view;
    // The debouncing listener ignores a click that arrives too soon after another, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // iv_back is only wired for clicks and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    SelectInterestActivity2 target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvComplete = null;
    target.recycler = null;

    // Listeners are removed so the views stop holding a reference back to the activity.
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
