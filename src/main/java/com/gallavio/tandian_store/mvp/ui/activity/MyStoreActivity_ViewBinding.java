/*
 * Binds MyStoreActivity's view fields and click listeners from a root view and releases them
 * again. The constructor looks up each required view by id, casting where the field has a type,
 * and routes seven clickable views to target.onViewClicked through DebouncingOnClickListener. It
 * keeps those seven views so unbind can detach their listeners. unbind clears the activity's
 * fields and listeners and may succeed only once.
 */
package com.gallavio.tandian_store.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.tandian_store.R;

import me.jessyan.armscomponent.commonres.view.RatingBar;

public class MyStoreActivity_ViewBinding implements Unbinder {
  private MyStoreActivity target;

  /**
   * The clickable views are held here only so unbind can remove their listeners.
   */
  private View ivBackView;

  private View tvExplainView;

  private View rlOpenStoreView;

  private View layout1View;

  private View layout2View;

  private View layout3View;

  private View layout4View;

  @UiThread
  public MyStoreActivity_ViewBinding(MyStoreActivity target) {
    // Uses the window's decor view as root so every id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStoreActivity_ViewBinding(final MyStoreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the message names the field or method
    // that needed it.
    target.headerParent = Utils.findRequiredView(source, R.id.headerParent, "field 'headerParent'");
    // iv_back is both a field and a click target, so it is found once, cast for the field, and
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Clicks arriving too soon after another are dropped, and all seven listeners call the same
    // handler, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'txtTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvStoreName'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.cvOpenStore = Utils.findRequiredView(source, R.id.cv_open_store, "field 'cvOpenStore'");
    // tv_explain, rl_open_store and layout1 to layout4 have no field; they get only a listener.
    view = Utils.findRequiredView(source, R.id.tv_explain, "method 'onViewClicked'");
    tvExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_open_store, "method 'onViewClicked'");
    rlOpenStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout1, "method 'onViewClicked'");
    layout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout2, "method 'onViewClicked'");
    layout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout3, "method 'onViewClicked'");
    layout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout4, "method 'onViewClicked'");
    layout4View = view;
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
    MyStoreActivity target = this.target;
    // target is nulled first so that a second call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerParent = null;
    target.ivBack = null;
    target.txtTitle = null;
    target.ivHead = null;
    target.tvStoreName = null;
    target.ratingBar = null;
    target.tvScore = null;
    target.cvOpenStore = null;

    // Removing each listener drops the views' references back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvExplainView.setOnClickListener(null);
    tvExplainView = null;
    rlOpenStoreView.setOnClickListener(null);
    rlOpenStoreView = null;
    layout1View.setOnClickListener(null);
    layout1View = null;
    layout2View.setOnClickListener(null);
    layout2View = null;
    layout3View.setOnClickListener(null);
    layout3View = null;
    layout4View.setOnClickListener(null);
    layout4View = null;
  }
}
