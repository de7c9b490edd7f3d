/*
 * Binds CircleDetailActivity's views from a root view. The constructor looks up each id and stores
 * typed views in the activity's fields. Fourteen views get a click listener that forwards to
 * onViewClicked, and the views behind those listeners are also kept here. unbind reverses both
 * steps: it nulls the activity's fields and detaches every listener. It may run only once per
 * binding.
 */
package com.gallavio.tandian_circle.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.allen.library.SuperButton;
import com.gallavio.tandian_circle.R;
import me.jessyan.armscomponent.commonres.view.CustomViewPager4Lock;

/**
 * Looks up the activity's views, stores them in its fields and wires the click handlers (in the
 * shape of the other checked-in bindings). unbind clears all of it again.
 */
public class CircleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks it to refuse a second call.
   */
  private CircleDetailActivity target;

  /**
   * This field and the thirteen below hold the views that got a click listener, so that unbind can
   * detach each one.
   */
  private View ivTopView;

  private View ivHeadView;

  private View sbBtnView;

  private View tv1View;

  private View tv2View;

  private View tv3View;

  private View sbBtn2View;

  /**
   * Holds the same view object as the activity's ivBack field; unbind clears both.
   */
  private View ivBackView;

  private View ivShareView;

  /**
   * iv_publish, like the four layouts after it, has a listener but no activity field, so this is
   * the only reference kept to it.
   */
  private View ivPublishView;

  private View llNoticeView;

  private View llIntroView;

  private View llCircleFriendsView;

  private View llCircleEventView;

  @UiThread
  public CircleDetailActivity_ViewBinding(CircleDetailActivity target) {
    // Searches the window's decor view, so an id placed anywhere in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleDetailActivity_ViewBinding(final CircleDetailActivity target, View source) {
    this.target = target;

    // Reused for each view that needs a listener. Before it is overwritten, its value has already
    // been saved in one of the View fields above.
    View view;
    // Field-only bindings use findRequiredViewAsType: a missing id or a view of another class
    // stops binding with an exception naming the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.ablBar = Utils.findRequiredViewAsType(source, R.id.abl_bar, "field 'ablBar'", AppBarLayout.class);
    // Combined bindings look up the view once, with a description naming both the field and the
    // method. castView then checks the type before the view is stored.
    view = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop' and method 'onViewClicked'");
    target.ivTop = Utils.castView(view, R.id.iv_top, "field 'ivTop'", ImageView.class);
    ivTopView = view;
    // Each listener captures the final target, so the activity stays reachable through the view
    // until unbind sets the listener to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCircleTitle = Utils.findRequiredViewAsType(source, R.id.tv_circle_title, "field 'tvCircleTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sb_btn, "field 'sbBtn' and method 'onViewClicked'");
    // The cast target is SuperButton, so sb_btn in the layout must be that class or a subclass, or
    // binding fails.
    target.sbBtn = Utils.castView(view, R.id.sb_btn, "field 'sbBtn'", SuperButton.class);
    sbBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.tvFriendsNum = Utils.findRequiredViewAsType(source, R.id.tv_friends_num, "field 'tvFriendsNum'", TextView.class);
    target.recyclerFriend = Utils.findRequiredViewAsType(source, R.id.recycler_friend, "field 'recyclerFriend'", RecyclerView.class);
    target.tvEventNum = Utils.findRequiredViewAsType(source, R.id.tv_event_num, "field 'tvEventNum'", TextView.class);
    target.recyclerEvent = Utils.findRequiredViewAsType(source, R.id.recycler_event, "field 'recyclerEvent'", RecyclerView.class);
    // tv1, tv2 and tv3 share onViewClicked with every other clickable view here; the handler has
    // to tell them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onViewClicked'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The line views are bound as plain View, so any view class in the layout fits.
    target.viewLine1 = Utils.findRequiredViewAsType(source, R.id.view_line1, "field 'viewLine1'", View.class);
    target.viewLine2 = Utils.findRequiredViewAsType(source, R.id.view_line2, "field 'viewLine2'", View.class);
    target.viewLine3 = Utils.findRequiredViewAsType(source, R.id.view_line3, "field 'viewLine3'", View.class);
    // viewPager must be a CustomViewPager4Lock or a subclass of it.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", CustomViewPager4Lock.class);
    view = Utils.findRequiredView(source, R.id.sb_btn2, "field 'sbBtn2' and method 'onViewClicked'");
    target.sbBtn2 = Utils.castView(view, R.id.sb_btn2, "field 'sbBtn2'", SuperButton.class);
    sbBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the ids get only a listener; the description names no field because none is
    // set.
    view = Utils.findRequiredView(source, R.id.iv_publish, "method 'onViewClicked'");
    ivPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_notice, "method 'onViewClicked'");
    llNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_intro, "method 'onViewClicked'");
    llIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_circle_friends, "method 'onViewClicked'");
    llCircleFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_circle_event, "method 'onViewClicked'");
    llCircleEventView = view;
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
    CircleDetailActivity target = this.target;
    // The field is read into a local and nulled before the rest runs, so the binding counts as
    // cleared even if a later line throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 23 activity fields set in the constructor are nulled, so the activity no longer holds
    // these views.
    target.toolbar = null;
    target.txtTitle = null;
    target.ablBar = null;
    target.ivTop = null;
    target.ivHead = null;
    target.tvCircleTitle = null;
    target.sbBtn = null;
    target.tvNotice = null;
    target.tvIntro = null;
    target.tvFriendsNum = null;
    target.recyclerFriend = null;
    target.tvEventNum = null;
    target.recyclerEvent = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.viewLine1 = null;
    target.viewLine2 = null;
    target.viewLine3 = null;
    target.viewPager = null;
    target.sbBtn2 = null;
    target.ivBack = null;
    target.ivShare = null;

    // Listeners are removed before the references are dropped; afterwards the views hold nothing
    // of the activity or of this binding.
    ivTopView.setOnClickListener(null);
    ivTopView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    sbBtnView.setOnClickListener(null);
    sbBtnView = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    sbBtn2View.setOnClickListener(null);
    sbBtn2View = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivPublishView.setOnClickListener(null);
    ivPublishView = null;
    llNoticeView.setOnClickListener(null);
    llNoticeView = null;
    llIntroView.setOnClickListener(null);
    llIntroView = null;
    llCircleFriendsView.setOnClickListener(null);
    llCircleFriendsView = null;
    llCircleEventView.setOnClickListener(null);
    llCircleEventView = null;
  }
}
