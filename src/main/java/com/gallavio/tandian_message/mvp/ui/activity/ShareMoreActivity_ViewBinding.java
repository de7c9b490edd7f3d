/*
 * Binds the views of a ShareMoreActivity layout to the activity's fields and routes the clicks of
 * five views to the activity's onViewClicked. The constructor looks up each id under a root view,
 * casts the view to the field's type and stores it on the target. It also keeps the five clickable
 * views in this object's own fields. unbind clears the target's fields, removes the click
 * listeners and drops the target, and it can succeed only once per binding.
 */
package com.gallavio.tandian_message.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.tandian_message.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShareMoreActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here marks the binding as already
   * cleared.
   */
  private ShareMoreActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners, including the ones the
   * activity has no field for.
   */
  private View tvSendView;
  private View ivDeleteView;
  private View ivBackView;
  private View llEdtView;
  private View cvSearchView;

  @UiThread
  public ShareMoreActivity_ViewBinding(ShareMoreActivity target) {
    // Uses the window's decor view as the lookup root, so every id below must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareMoreActivity_ViewBinding(final ShareMoreActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws an exception naming the field when the id is absent or has
    // another view type, so a layout change that drops one of these ids fails at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.recyclerFriend = Utils.findRequiredViewAsType(source, R.id.recycler_friend, "field 'recyclerFriend'", RecyclerView.class);
    target.noDataLayout1 = Utils.findRequiredViewAsType(source, R.id.no_data_layout1, "field 'noDataLayout1'", ViewStub.class);
    target.noNetLayout1 = Utils.findRequiredViewAsType(source, R.id.no_net_layout1, "field 'noNetLayout1'", ViewStub.class);
    target.llMsg = Utils.findRequiredView(source, R.id.ll_msg, "field 'llMsg'");
    target.etMsg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'etMsg'", EditText.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // tv_send is both a field and a click target, so it is found once and then cast, and the
    // description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    // The debouncing listener drops a click that arrives before its reset has run, so rapid taps
    // reach onViewClicked once. All five clickable views feed the same method, which has to tell
    // them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back, ll_edt and cv_search have no activity field and are bound only for clicks.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edt, "method 'onViewClicked'");
    llEdtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_search, "method 'onViewClicked'");
    cvSearchView = view;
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
    ShareMoreActivity target = this.target;
    // A second unbind call throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.smartRefreshLayout = null;
    target.iv = null;
    target.recycler = null;
    target.recyclerFriend = null;
    target.noDataLayout1 = null;
    target.noNetLayout1 = null;
    target.llMsg = null;
    target.etMsg = null;
    target.img = null;
    target.tvSend = null;
    target.etSearch = null;
    target.ivDelete = null;

    // Removing each listener drops the view's reference to an anonymous class that holds the
    // target activity.
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llEdtView.setOnClickListener(null);
    llEdtView = null;
    cvSearchView.setOnClickListener(null);
    cvSearchView = null;
  }
}
