/*
 * Binds MineFragment's profile header, counters, tab labels, indicator lines and pager to fields,
 * and routes clicks from eighteen views to the fragment's onViewClicked(View). Unlike the activity
 * bindings, there is only a constructor that takes an explicit root view, so whoever creates this
 * binding must supply the fragment's inflated view. Each clickable view is also kept in a view_
 * field so unbind can strip its listener after the fragment's fields are nulled.
 */
package com.gallavio.tandian_home.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.allen.library.SuperButton;
import me.jessyan.armscomponent.commonres.view.CustomViewPager4Lock;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.tandian_home.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind and is null afterwards, which unbind uses to refuse a second
   * call.
   */
  private MineFragment target;

  private View view_iv_back;

  private View view_iv_setting;

  private View view_iv_share;

  private View view_iv_more;

  private View view_iv_icon;

  private View view_rl_sp;

  private View view_rl_zb;

  private View view_rl_sc;

  private View view_iv_attestation;

  private View view_ll_collect;

  private View view_ll_focus;

  private View view_ll_fans;

  private View view_ll_gray_bg;

  private View view_ll_red_bg;

  private View view_sb_btn;

  private View view_ll_msg;

  private View view_tv_tdh;

  private View view_tv_intro;

  /**
   * Every lookup must succeed: a missing id or a view of the wrong class throws
   * IllegalStateException and stops binding partway, with earlier fields already assigned.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The description string passed with each lookup appears only in the exception message, where
    // it names the field or method; it has no effect on the binding itself.
    target.ablBar = Utils.findRequiredViewAsType(source, R.id.abl_bar, "field 'ablBar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view_iv_more = view;
    // Through DebouncingOnClickListener, a tap is ignored while a previous tap's re-enable is
    // still queued on the main thread. The guard spans all such listeners, so tapping share and
    // more together reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_icon, "field 'iv_icon' and method 'onViewClicked'");
    target.iv_icon = Utils.castView(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    view_iv_icon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name, sex, counter and title views carry no listener; they are bound only so the
    // fragment can fill them.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_attestation, "field 'ivAttestation' and method 'onViewClicked'");
    target.ivAttestation = Utils.castView(view, R.id.iv_attestation, "field 'ivAttestation'", ImageView.class);
    view_iv_attestation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_intro, "field 'tvIntro' and method 'onViewClicked'");
    target.tvIntro = Utils.castView(view, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    view_tv_intro = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The typed lookup rejects any widget class other than SuperButton for this id.
    view = Utils.findRequiredView(source, R.id.sb_btn, "field 'sbBtn' and method 'onViewClicked'");
    target.sbBtn = Utils.castView(view, R.id.sb_btn, "field 'sbBtn'", SuperButton.class);
    view_sb_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFocusNum = Utils.findRequiredViewAsType(source, R.id.tv_focus_num, "field 'tvFocusNum'", TextView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    target.tvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tvCollectNum'", TextView.class);
    target.tvSpNum = Utils.findRequiredViewAsType(source, R.id.tv_sp_num, "field 'tvSpNum'", TextView.class);
    target.tvScNum = Utils.findRequiredViewAsType(source, R.id.tv_sc_num, "field 'tvScNum'", TextView.class);
    target.tvZbNum = Utils.findRequiredViewAsType(source, R.id.tv_zb_num, "field 'tvZbNum'", TextView.class);
    target.ivGrayBg = Utils.findRequiredViewAsType(source, R.id.iv_gray_bg, "field 'ivGrayBg'", ImageView.class);
    target.tvRedText = Utils.findRequiredViewAsType(source, R.id.tv_red_text, "field 'tvRedText'", TextView.class);
    target.ivRedBg = Utils.findRequiredViewAsType(source, R.id.iv_red_bg, "field 'ivRedBg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // llRedBg, llGrayBg and llMsg are kept as plain View, so only View methods are available on
    // them without a cast.
    view = Utils.findRequiredView(source, R.id.ll_red_bg, "field 'llRedBg' and method 'onViewClicked'");
    target.llRedBg = view;
    view_ll_red_bg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gray_bg, "field 'llGrayBg' and method 'onViewClicked'");
    target.llGrayBg = view;
    view_ll_gray_bg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_msg, "field 'llMsg' and method 'onViewClicked'");
    target.llMsg = view;
    view_ll_msg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSp = Utils.findRequiredViewAsType(source, R.id.tv_sp, "field 'tvSp'", TextView.class);
    target.tvSc = Utils.findRequiredViewAsType(source, R.id.tv_sc, "field 'tvSc'", TextView.class);
    target.tvZb = Utils.findRequiredViewAsType(source, R.id.tv_zb, "field 'tvZb'", TextView.class);
    // Here iv_back is bound as both a field and a click source, whereas the activity bindings
    // treat it as click-only; the fragment can therefore change the back button itself, for
    // example its visibility.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The indicator lines are bound without a type, as plain View.
    target.lineSp = Utils.findRequiredView(source, R.id.line_sp, "field 'lineSp'");
    target.lineSc = Utils.findRequiredView(source, R.id.line_sc, "field 'lineSc'");
    target.lineZb = Utils.findRequiredView(source, R.id.line_zb, "field 'lineZb'");
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    view_iv_setting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // viewPager must be a CustomViewPager4Lock in the layout; a view of another class with this id
    // would fail the typed lookup.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager4Lock.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view_iv_share = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_tdh is the last view bound as both a field and a click source; all the views after it
    // take clicks only.
    view = Utils.findRequiredView(source, R.id.tv_tdh, "field 'tvTdh' and method 'onViewClicked'");
    target.tvTdh = Utils.castView(view, R.id.tv_tdh, "field 'tvTdh'", TextView.class);
    view_tv_tdh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_sp, rl_zb, rl_sc, ll_collect, ll_focus and ll_fans only take clicks; no fragment field
    // refers to them, so their view_ fields are this code's only hold on them.
    view = Utils.findRequiredView(source, R.id.rl_sp, "method 'onViewClicked'");
    view_rl_sp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zb, "method 'onViewClicked'");
    view_rl_zb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sc, "method 'onViewClicked'");
    view_rl_sc = view;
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
    view = Utils.findRequiredView(source, R.id.ll_focus, "method 'onViewClicked'");
    view_ll_focus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fans, "method 'onViewClicked'");
    view_ll_fans = view;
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
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so an exception anywhere below still leaves
    // the binding marked as spent.
    this.target = null;

    // After this block all of the fragment's bound view fields are null, so fragment code that
    // runs after unbind must check them before use.
    target.ablBar = null;
    target.ivMore = null;
    target.iv_icon = null;
    target.tvName = null;
    target.ivSex = null;
    target.tvSex = null;
    target.ivAttestation = null;
    target.tvIntro = null;
    target.sbBtn = null;
    target.tvFocusNum = null;
    target.tvFansNum = null;
    target.tvCollectNum = null;
    target.tvSpNum = null;
    target.tvScNum = null;
    target.tvZbNum = null;
    target.ivGrayBg = null;
    target.tvRedText = null;
    target.ivRedBg = null;
    target.tvTitle = null;
    target.llRedBg = null;
    target.llGrayBg = null;
    target.llMsg = null;
    target.tvSp = null;
    target.tvSc = null;
    target.tvZb = null;
    target.ivBack = null;
    target.lineSp = null;
    target.lineSc = null;
    target.lineZb = null;
    target.ivSetting = null;
    target.tvAge = null;
    target.tvAddress = null;
    target.viewPager = null;
    target.ivShare = null;
    target.tvTdh = null;

    // Each listener is removed before the reference is dropped. The anonymous listeners hold the
    // fragment through target, so leaving them on views that outlive the fragment would keep it
    // reachable.
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_iv_setting.setOnClickListener(null);
    view_iv_setting = null;
    view_iv_share.setOnClickListener(null);
    view_iv_share = null;
    view_iv_more.setOnClickListener(null);
    view_iv_more = null;
    view_iv_icon.setOnClickListener(null);
    view_iv_icon = null;
    view_rl_sp.setOnClickListener(null);
    view_rl_sp = null;
    view_rl_zb.setOnClickListener(null);
    view_rl_zb = null;
    view_rl_sc.setOnClickListener(null);
    view_rl_sc = null;
    view_iv_attestation.setOnClickListener(null);
    view_iv_attestation = null;
    view_ll_collect.setOnClickListener(null);
    view_ll_collect = null;
    view_ll_focus.setOnClickListener(null);
    view_ll_focus = null;
    view_ll_fans.setOnClickListener(null);
    view_ll_fans = null;
    view_ll_gray_bg.setOnClickListener(null);
    view_ll_gray_bg = null;
    view_ll_red_bg.setOnClickListener(null);
    view_ll_red_bg = null;
    view_sb_btn.setOnClickListener(null);
    view_sb_btn = null;
    view_ll_msg.setOnClickListener(null);
    view_ll_msg = null;
    view_tv_tdh.setOnClickListener(null);
    view_tv_tdh = null;
    view_tv_intro.setOnClickListener(null);
    view_tv_intro = null;
  }
}
