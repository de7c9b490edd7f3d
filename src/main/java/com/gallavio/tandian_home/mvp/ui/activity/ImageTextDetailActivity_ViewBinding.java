/*
 * Connects ImageTextDetailActivity's view fields to views found by id under one root view. Clicks
 * on ten views go to the activity's single onViewClicked(View), which must tell them apart by the
 * view it receives. The constructor does every lookup at once, so the hierarchy holding all the
 * ids must already exist; unbind later clears the fields and the listeners. Each view with a
 * listener is also kept in a view_ field of this binding, so unbind can detach it even where the
 * activity has no field for it, as with the back, avatar, share and input views.
 */
package com.gallavio.tandian_home.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;
import com.allen.library.SuperButton;
import com.jidcoo.android.widget.commentview.CommentView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.tandian_home.R;

public class ImageTextDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind treats null here as a sign that it
   * has already run.
   */
  private ImageTextDetailActivity target;

  private View view_iv_back;

  private View view_rl_icon;

  private View view_tv_name;

  private View view_btn;

  private View view_iv_share;

  private View view_btn_message_input;

  private View view_ll_collect;

  private View view_ll_like;

  private View view_ll_comment;

  private View view_iv_shop;

  @UiThread
  public ImageTextDetailActivity_ViewBinding(ImageTextDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageTextDetailActivity_ViewBinding(final ImageTextDetailActivity target, View source) {
    this.target = target;

    View view;
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_view, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.myCommentView = Utils.findRequiredViewAsType(source, R.id.my_cv, "field 'myCommentView'", CommentView.class);
    target.noNetLayout1 = Utils.findRequiredViewAsType(source, R.id.no_net_layout1, "field 'noNetLayout1'", ViewStub.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.ivAttestation = Utils.findRequiredViewAsType(source, R.id.iv_attestation, "field 'ivAttestation'", ImageView.class);
    // tvName is both a field and a click source: the raw view is fetched once, cast for the field
    // and kept in view_tv_name for unbind.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    view_tv_name = view;
    // The debouncing listener drops a click that arrives while an earlier one, from any listener
    // of this kind, is still waiting for its re-enable to be posted to the main thread, so rapid
    // double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", SuperButton.class);
    view_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", ImageView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.tvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tvCollectNum'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_shop, "field 'ivShop' and method 'onViewClicked'");
    target.ivShop = Utils.castView(view, R.id.iv_shop, "field 'ivShop'", ImageView.class);
    view_iv_shop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back, avatar container, share, message input, collect, like and comment views have no field
    // on the activity; only the listener and the view_ reference exist for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_icon, "method 'onViewClicked'");
    view_rl_icon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    view_iv_share = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_message_input, "method 'onViewClicked'");
    view_btn_message_input = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collect, "method 'onViewClicked'");
    view_ll_collect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_like, "method 'onViewClicked'");
    view_ll_like = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comment, "method 'onViewClicked'");
    view_ll_comment = view;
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
    ImageTextDetailActivity target = this.target;
    // A second call throws instead of doing nothing, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the rest means that a failure partway through still leaves later
    // unbind calls throwing rather than half-repeating the work.
    this.target = null;

    target.smartRefreshLayout = null;
    target.myCommentView = null;
    target.noNetLayout1 = null;
    target.ivIcon = null;
    target.ivAttestation = null;
    target.tvName = null;
    target.btn = null;
    target.iv = null;
    target.ivGif = null;
    target.ivCollect = null;
    target.tvCollectNum = null;
    target.ivLike = null;
    target.tvLikeNum = null;
    target.tvCommentNum = null;
    target.ivShop = null;

    // Setting the listener to null drops the anonymous listener that captured the activity, so a
    // view that outlives the binding no longer holds the activity.
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_rl_icon.setOnClickListener(null);
    view_rl_icon = null;
    view_tv_name.setOnClickListener(null);
    view_tv_name = null;
    view_btn.setOnClickListener(null);
    view_btn = null;
    view_iv_share.setOnClickListener(null);
    view_iv_share = null;
    view_btn_message_input.setOnClickListener(null);
    view_btn_message_input = null;
    view_ll_collect.setOnClickListener(null);
    view_ll_collect = null;
    view_ll_like.setOnClickListener(null);
    view_ll_like = null;
    view_ll_comment.setOnClickListener(null);
    view_ll_comment = null;
    view_iv_shop.setOnClickListener(null);
    view_iv_shop = null;
  }
}
