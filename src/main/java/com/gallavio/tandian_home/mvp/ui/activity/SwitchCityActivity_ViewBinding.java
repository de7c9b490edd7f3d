/*
 * Binds SwitchCityActivity's title, city text, list and open row, and routes clicks on the city
 * text, the open row and the back button to the activity's onViewClicked(View). The constructor
 * resolves everything under one root view; unbind reverses it and may be called only once.
 */
package com.gallavio.tandian_home.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.tandian_home.R;

public class SwitchCityActivity_ViewBinding implements Unbinder {
  private SwitchCityActivity target;

  private View view_iv_back;

  private View view_ll_open;

  private View view_tv_city;

  @UiThread
  public SwitchCityActivity_ViewBinding(SwitchCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwitchCityActivity_ViewBinding(final SwitchCityActivity target, View source) {
    this.target = target;

    View view;
    // The field named txtTitle is looked up with the id tv_title; renaming either side breaks the
    // link.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    view_tv_city = view;
    // Debounced: a second click that comes before the main thread re-enables the shared guard is
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_open, "field 'llOpen' and method 'onViewClicked'");
    target.llOpen = Utils.castView(view, R.id.ll_open, "field 'llOpen'", LinearLayout.class);
    view_ll_open = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view has no activity field; view_iv_back is its only reference here and exists so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view_iv_back = view;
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
    SwitchCityActivity target = this.target;
    // Calling unbind twice throws IllegalStateException, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.tvCity = null;
    target.recycler = null;
    target.llOpen = null;

    // Listeners are cleared through the stored views rather than the activity fields, which were
    // nulled just above.
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_ll_open.setOnClickListener(null);
    view_ll_open = null;
    view_tv_city.setOnClickListener(null);
    view_tv_city = null;
  }
}
