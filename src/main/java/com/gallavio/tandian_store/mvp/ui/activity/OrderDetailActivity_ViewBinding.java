/*
 * Binds OrderDetailActivity to its layout. It finds every required view under the source view,
 * casts it into the matching activity field, and routes clicks to the one onViewClicked method.
 * The clicks come from the back button, logistics row, order number, buttons sb1–sb3, ll_to_im and
 * the store row. onViewClicked gets the clicked view, which is how it can tell the eight sources
 * apart. unbind nulls the fields, detaches the eight listeners and clears target, so a second call
 * throws. After unbind the activity's bound fields are null.
 */
package com.gallavio.tandian_store.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.iwgang.countdownview.CountdownView;
import com.allen.library.SuperButton;
import com.gallavio.tandian_store.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views and click handlers of OrderDetailActivity and releases them in unbind.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means already unbound.
   */
  private OrderDetailActivity target;

  /**
   * Each view field below is kept only so unbind can remove the click listener from the same view.
   */
  private View ivBackView;

  private View rlLogisticsTypeView;

  private View tvOrderNumView;

  private View sb1View;

  private View sb2View;

  private View sb3View;

  /**
   * ll_to_im and rl_store have no activity field, so these two are the only references to them.
   */
  private View llToImView;

  private View rlStoreView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // The decor view lets ids anywhere in the window be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // For a view that is both a field and a click source, findRequiredView takes the raw view,
    // castView checks its type for the field, and the same view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The listener captures target, so it must be detached in unbind to release the activity;
    // debouncing drops a second click until the main thread has handled the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_logistics_type, "field 'rlLogisticsType' and method 'onViewClicked'");
    // rlLogisticsType is a plain View field, so no cast is needed.
    target.rlLogisticsType = view;
    rlLogisticsTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLogisticsType = Utils.findRequiredViewAsType(source, R.id.tv_logistics_type, "field 'tvLogisticsType'", TextView.class);
    target.ivLogisticsType = Utils.findRequiredViewAsType(source, R.id.iv_logistics_type, "field 'ivLogisticsType'", ImageView.class);
    // llOverTime, llTimeBottom, headerParent, cvAddress, viewShade, llBottom, llLoseEfficacy and
    // rlCode are plain View fields, bound with findRequiredView and no type check.
    target.llOverTime = Utils.findRequiredView(source, R.id.ll_overTime, "field 'llOverTime'");
    // A missing id or a view of another type throws at bind time with the field name in the
    // message, e.g. a layout without R.id.recycler fails here, not on first use.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // Two separate countdown views are bound: cd_time_bottom here and cd_time further down.
    target.countdownViewBottom = Utils.findRequiredViewAsType(source, R.id.cd_time_bottom, "field 'countdownViewBottom'", CountdownView.class);
    target.llTimeBottom = Utils.findRequiredView(source, R.id.ll_time_bottom, "field 'llTimeBottom'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.headerParent = Utils.findRequiredView(source, R.id.header_parent, "field 'headerParent'");
    target.txtDetailAddress = Utils.findRequiredViewAsType(source, R.id.txt_detail_address, "field 'txtDetailAddress'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.cvAddress = Utils.findRequiredView(source, R.id.cv_address, "field 'cvAddress'");
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.ivOrderType = Utils.findRequiredViewAsType(source, R.id.iv_order_type, "field 'ivOrderType'", ImageView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.llShopChild = Utils.findRequiredViewAsType(source, R.id.ll_shop_child, "field 'llShopChild'", LinearLayout.class);
    target.viewShade = Utils.findRequiredView(source, R.id.v_shade, "field 'viewShade'");
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvFreightMoney = Utils.findRequiredViewAsType(source, R.id.tv_freight_money, "field 'tvFreightMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum' and method 'onViewClicked'");
    target.tvOrderNum = Utils.castView(view, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    tvOrderNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOrderType2 = Utils.findRequiredViewAsType(source, R.id.tv_order_type2, "field 'tvOrderType2'", TextView.class);
    // sb1, sb2 and sb3 share one handler; onViewClicked tells them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.sb1, "field 'sb1' and method 'onViewClicked'");
    target.sb1 = Utils.castView(view, R.id.sb1, "field 'sb1'", SuperButton.class);
    sb1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb2, "field 'sb2' and method 'onViewClicked'");
    target.sb2 = Utils.castView(view, R.id.sb2, "field 'sb2'", SuperButton.class);
    sb2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb3, "field 'sb3' and method 'onViewClicked'");
    target.sb3 = Utils.castView(view, R.id.sb3, "field 'sb3'", SuperButton.class);
    sb3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLogisticsRight = Utils.findRequiredViewAsType(source, R.id.iv_logistics_right, "field 'ivLogisticsRight'", ImageView.class);
    target.llBottom = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llLoseEfficacy = Utils.findRequiredView(source, R.id.ll_loseEfficacy, "field 'llLoseEfficacy'");
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.cd_time, "field 'countdownView'", CountdownView.class);
    target.rlCode = Utils.findRequiredView(source, R.id.rl_code, "field 'rlCode'");
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    // Only the click is bound for this view and for rl_store below.
    view = Utils.findRequiredView(source, R.id.ll_to_im, "method 'onViewClicked'");
    llToImView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_store, "method 'onViewClicked'");
    rlStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must run once. target is cleared first, so a repeated call hits the guard and throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity holds no views once unbound; any later use of them
    // throws NullPointerException.
    target.ivBack = null;
    target.tvShopName = null;
    target.txtTitle = null;
    target.rlLogisticsType = null;
    target.tvLogisticsType = null;
    target.ivLogisticsType = null;
    target.llOverTime = null;
    target.recycler = null;
    target.smartRefreshLayout = null;
    target.countdownViewBottom = null;
    target.llTimeBottom = null;
    target.scrollView = null;
    target.headerParent = null;
    target.txtDetailAddress = null;
    target.txtPhone = null;
    target.txtName = null;
    target.cvAddress = null;
    target.ivHead = null;
    target.ivOrderType = null;
    target.tvOrderType = null;
    target.llShopChild = null;
    target.viewShade = null;
    target.tvTotalNum = null;
    target.tvTotalMoney = null;
    target.tvFreightMoney = null;
    target.tvOrderNum = null;
    target.tvTime = null;
    target.tvOrderType2 = null;
    target.sb1 = null;
    target.sb2 = null;
    target.sb3 = null;
    target.ivLogisticsRight = null;
    target.llBottom = null;
    target.llLoseEfficacy = null;
    target.iv = null;
    target.countdownView = null;
    target.rlCode = null;
    target.ivCode = null;
    target.tvCode = null;

    // Listeners are detached before the references are dropped, because each one captures target
    // and would keep a link from the view back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlLogisticsTypeView.setOnClickListener(null);
    rlLogisticsTypeView = null;
    tvOrderNumView.setOnClickListener(null);
    tvOrderNumView = null;
    sb1View.setOnClickListener(null);
    sb1View = null;
    sb2View.setOnClickListener(null);
    sb2View = null;
    sb3View.setOnClickListener(null);
    sb3View = null;
    llToImView.setOnClickListener(null);
    llToImView = null;
    rlStoreView.setOnClickListener(null);
    rlStoreView = null;
  }
}
