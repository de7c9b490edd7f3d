/*
 * Binds the event detail layout's views to fields on an EventDetailActivity and wires seven
 * clickable views to the activity's single onViewClicked method. Views are looked up once by id in
 * the constructor, starting from either a given root or the window's decor view. Every click
 * listener forwards the clicked view, so onViewClicked must tell the sources apart by view id.
 * unbind reverses everything: it nulls the activity's view fields and detaches each listener. It
 * may run only once per binding.
 */
package com.gallavio.tandian_circle.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.gallavio.tandian_circle.R;

public class EventDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind; that null is what makes a second unbind call fail instead of
   * clearing twice.
   */
  private EventDetailActivity target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener later; the activity
   * may have no field of its own for it.
   */
  private View rightClickView;
  private View headClickView;
  private View ruleClickView;
  private View publishClickView;
  private View backClickView;
  private View eventRuleClickView;
  private View resultClickView;

  @UiThread
  public EventDetailActivity_ViewBinding(EventDetailActivity target) {
    // Uses the decor view as the lookup root, so the content view must already be set; otherwise
    // the required lookups below find nothing and fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventDetailActivity_ViewBinding(final EventDetailActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'txtTitle'", TextView.class);
    // The view is looked up once and then cast, so the same instance becomes both the ivRight2
    // field and the click source. A missing id fails here with the quoted description.
    view = Utils.findRequiredView(source, R.id.iv_right2, "field 'ivRight2' and method 'onViewClicked'");
    target.ivRight2 = Utils.castView(view, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    rightClickView = view;
    // The debouncing listener filters rapid repeat taps, so a quick double tap reaches
    // onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    headClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.sbBtn = Utils.findRequiredViewAsType(source, R.id.sb_btn, "field 'sbBtn'", SuperButton.class);
    target.ivEventType = Utils.findRequiredViewAsType(source, R.id.iv_event_type, "field 'ivEventType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_rule, "field 'llRule' and method 'onViewClicked'");
    target.llRule = Utils.castView(view, R.id.ll_rule, "field 'llRule'", LinearLayout.class);
    ruleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    target.cvResult = Utils.findRequiredViewAsType(source, R.id.cv_result, "field 'cvResult'", CardView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.noNetLayout1 = Utils.findRequiredViewAsType(source, R.id.no_net_layout1, "field 'noNetLayout1'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.iv_publish, "field 'ivPublish' and method 'onViewClicked'");
    // Assigned without a cast, so ivPublish is used as a plain View.
    target.ivPublish = view;
    publishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button and the next two views are bound only for clicks; the activity gets no field
    // for them, and only the private reference lets unbind detach them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_event_rule, "method 'onViewClicked'");
    eventRuleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_result, "method 'onViewClicked'");
    resultClickView = view;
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
    EventDetailActivity target = this.target;
    // A second unbind, or one after the bindings are already cleared, throws rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call sees the bindings as gone, even if
    // something below fails.
    this.target = null;

    target.txtTitle = null;
    target.ivRight2 = null;
    target.tvName = null;
    target.ivHead = null;
    target.tvNum = null;
    target.sbBtn = null;
    target.ivEventType = null;
    target.llRule = null;
    target.tvRule = null;
    target.cvResult = null;
    target.tvResult = null;
    target.tvUser = null;
    target.noNetLayout1 = null;
    target.ivPublish = null;

    // Removing the listeners drops the anonymous listeners' references to the activity. Each of
    // the seven views must be non-null here, which the constructor guarantees.
    rightClickView.setOnClickListener(null);
    rightClickView = null;
    headClickView.setOnClickListener(null);
    headClickView = null;
    ruleClickView.setOnClickListener(null);
    ruleClickView = null;
    publishClickView.setOnClickListener(null);
    publishClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    eventRuleClickView.setOnClickListener(null);
    eventRuleClickView = null;
    resultClickView.setOnClickListener(null);
    resultClickView = null;
  }
}
