/*
 * Holds the bindings for one EditUserInfoActivity. The constructor looks up nine display fields
 * and eight click targets under the given root, and unbind releases them. The click views are kept
 * in their own fields so that unbind can detach the listeners. unbind may run only once; a second
 * call throws.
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

/**
 * Binds the profile screen's views and routes its eight clickable rows to onViewClicked, in the
 * shape ButterKnife generates for the other screens.
 */
public class EditUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private EditUserInfoActivity target;
  private View viewIvBack;
  private View viewLlIcon;
  private View viewLlNc;
  private View viewLlSex;
  private View viewLlDq;
  private View viewLlAge;
  private View viewLlIntro;
  private View viewLlLove;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * window; this must run on the main thread after the content view is set.
   */
  @UiThread
  public EditUserInfoActivity_ViewBinding(EditUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditUserInfoActivity_ViewBinding(final EditUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the requested class; the quoted
    // text names the field in that error.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvNc = Utils.findRequiredViewAsType(source, R.id.tv_nc, "field 'tvNc'", TextView.class);
    target.tvTdh = Utils.findRequiredViewAsType(source, R.id.tv_tdh, "field 'tvTdh'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvDq = Utils.findRequiredViewAsType(source, R.id.tv_dq, "field 'tvDq'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLove = Utils.findRequiredViewAsType(source, R.id.tv_love, "field 'tvLove'", TextView.class);
    // The same local variable is reused for each click target; the field assignment right after it
    // is what keeps each view for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // The debouncing listener drops a click that arrives before ButterKnife has reset its shared
    // click gate on the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight targets share this one handler, which receives the clicked view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_icon, "method 'onViewClicked'");
    viewLlIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nc, "method 'onViewClicked'");
    viewLlNc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sex, "method 'onViewClicked'");
    viewLlSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dq, "method 'onViewClicked'");
    viewLlDq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_age, "method 'onViewClicked'");
    viewLlAge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_intro, "method 'onViewClicked'");
    viewLlIntro = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_love, "method 'onViewClicked'");
    viewLlLove = view;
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
    EditUserInfoActivity target = this.target;
    // Clearing target first makes a second unbind throw an IllegalStateException instead of
    // passing as a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields, so code that touches them after unbind fails at once
    // rather than using detached views.
    target.ivIcon = null;
    target.tvNc = null;
    target.tvTdh = null;
    target.tvSex = null;
    target.tvAge = null;
    target.tvDq = null;
    target.tvIntro = null;
    target.tvTitle = null;
    target.tvLove = null;

    // Detaching the listeners matters because each anonymous listener captures the activity;
    // without this, the views would keep the activity reachable.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlIcon.setOnClickListener(null);
    viewLlIcon = null;
    viewLlNc.setOnClickListener(null);
    viewLlNc = null;
    viewLlSex.setOnClickListener(null);
    viewLlSex = null;
    viewLlDq.setOnClickListener(null);
    viewLlDq = null;
    viewLlAge.setOnClickListener(null);
    viewLlAge = null;
    viewLlIntro.setOnClickListener(null);
    viewLlIntro = null;
    viewLlLove.setOnClickListener(null);
    viewLlLove = null;
  }
}
