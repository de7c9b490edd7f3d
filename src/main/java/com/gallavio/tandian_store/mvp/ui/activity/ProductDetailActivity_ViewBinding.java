/*
 * Looks up the product detail screen's views under a root view, stores them in fields of a
 * ProductDetailActivity, and routes taps on fourteen of those views to the activity's single
 * onViewClicked(View) handler. The constructor does all lookups and listener wiring in one pass,
 * and unbind reverses it. The instance keeps the target and each clickable view between the two
 * calls. Construction must happen after the activity's layout is in place. Calling unbind a second
 * time throws, because the cleared target marks the bindings as gone.
 */
package com.gallavio.tandian_store.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.gallavio.tandian_store.R;
import com.gallavio.tandian_store.mvp.ui.view.IdeaScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

import me.jessyan.armscomponent.commonres.view.RatingBar;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private ProductDetailActivity target;

  /**
   * Every view that gets a click listener is kept here, including ones that have no field on the
   * target (tv_left, tv_right, ll_store, ll_kefu, ll_collect, sb_btn), so unbind can still detach
   * their listeners.
   */
  private View ivBackView;
  private View ivShareView;
  private View ivCartView;
  private View tv1ClickView;
  private View tv2ClickView;
  private View tv3ClickView;
  private View llEvaluateClickView;
  private View ivCart2ClickView;
  private View tvLeftView;
  private View tvRightView;
  private View llStoreView;
  private View llKefuView;
  private View llCollectView;
  private View sbBtnView;

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    // The window's decor view is used as the root, so the lookup covers the whole window content.
    // This constructor only works once the activity's content view is set; otherwise the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    // Reused as a scratch slot for each view that needs both a field and a listener, so the found
    // view is captured once and used for both.
    View view;
    // findRequiredViewAsType finds the view by id and casts it in one step; a view of the wrong
    // class fails with the description in the error.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ideaScrollView = Utils.findRequiredViewAsType(source, R.id.ideaScrollView, "field 'ideaScrollView'", IdeaScrollView.class);
    // Clickable views are found untyped first and cast separately, because the same untyped view
    // is also stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a click that arrives before it re-enables itself on the main
    // thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the tapped view through, so onViewClicked must tell the sources
        // apart by view id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cart, "field 'ivCart' and method 'onViewClicked'");
    target.ivCart = Utils.castView(view, R.id.iv_cart, "field 'ivCart'", ImageView.class);
    ivCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.headerParent = Utils.findRequiredViewAsType(source, R.id.headerParent, "field 'headerParent'", LinearLayout.class);
    // These three are stored as plain View with no type check, so any view class in the layout is
    // accepted.
    target.one = Utils.findRequiredView(source, R.id.one, "field 'one'");
    target.two = Utils.findRequiredView(source, R.id.two, "field 'two'");
    target.three = Utils.findRequiredView(source, R.id.three, "field 'three'");
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onViewClicked'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    tv3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three line views are bound untyped like one/two/three and get no listener.
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    target.viewLine3 = Utils.findRequiredView(source, R.id.view_line3, "field 'viewLine3'");
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    // Only views the activity reads as concrete widgets are cast; containers such as rl_seckill
    // and ll_price stay plain View.
    target.rlSeckill = Utils.findRequiredView(source, R.id.rl_seckill, "field 'rlSeckill'");
    target.tvPriceSeckill = Utils.findRequiredViewAsType(source, R.id.tv_price_seckill, "field 'tvPriceSeckill'", TextView.class);
    target.tvOldPriceSeckill = Utils.findRequiredViewAsType(source, R.id.tv_old_price_seckill, "field 'tvOldPriceSeckill'", TextView.class);
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'countdownView'", CountdownView.class);
    target.llPrice = Utils.findRequiredView(source, R.id.ll_price, "field 'llPrice'");
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    target.tvNoEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_no_evaluate, "field 'tvNoEvaluate'", TextView.class);
    // The evaluation row is stored as a plain View, so no castView step is needed before saving it
    // to both the field and llEvaluateClickView.
    view = Utils.findRequiredView(source, R.id.ll_evaluate, "field 'llEvaluate' and method 'onViewClicked'");
    target.llEvaluate = view;
    llEvaluateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFavorableRate = Utils.findRequiredViewAsType(source, R.id.tv_favorable_rate, "field 'tvFavorableRate'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", TagFlowLayout.class);
    target.ivOval = Utils.findRequiredViewAsType(source, R.id.iv_oval, "field 'ivOval'", ImageView.class);
    target.tvEvaluateName = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_name, "field 'tvEvaluateName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", RecyclerView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvStoreSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_store_sale_num, "field 'tvStoreSaleNum'", TextView.class);
    target.tvTitleNum = Utils.findRequiredViewAsType(source, R.id.tv_title_num, "field 'tvTitleNum'", TextView.class);
    target.recyclerShop = Utils.findRequiredViewAsType(source, R.id.recycler_shop, "field 'recyclerShop'", RecyclerView.class);
    target.webLayout = Utils.findRequiredViewAsType(source, R.id.webLayout, "field 'webLayout'", LinearLayout.class);
    target.sbBottomStatus = Utils.findRequiredView(source, R.id.sb_bottom_status, "field 'sbBottomStatus'");
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.llDetail = Utils.findRequiredView(source, R.id.ll_detail, "field 'llDetail'");
    // The ViewStub is handed over uninflated; inflating it is left to the activity.
    target.noDataLayout1 = Utils.findRequiredViewAsType(source, R.id.no_data_layout1, "field 'noDataLayout1'", ViewStub.class);
    target.constraintLayout = Utils.findRequiredView(source, R.id.constraintLayout, "field 'constraintLayout'");
    target.tabTitle = Utils.findRequiredView(source, R.id.tab_title, "field 'tabTitle'");
    target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
    // The second cart view is also plain View and shares the same click handler as iv_cart; only
    // its id tells them apart in onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_cart2, "field 'ivCart2' and method 'onViewClicked'");
    target.ivCart2 = view;
    ivCart2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on the views are click targets only: nothing is written to the target, and the
    // description mentions just the method.
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_store, "method 'onViewClicked'");
    llStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kefu, "method 'onViewClicked'");
    llKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collect, "method 'onViewClicked'");
    llCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last binding. Listener registration follows the same find, remember, attach order as above,
    // so each remembered view has exactly one listener to remove.
    view = Utils.findRequiredView(source, R.id.sb_btn, "method 'onViewClicked'");
    sbBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailActivity target = this.target;
    // A second call finds target already null and throws rather than nulling the click views
    // twice, which would hit null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the instance stops referring to the activity
    // even if a later step fails.
    this.target = null;

    // After this the activity's view fields all read null. Code in the activity that runs after
    // unbind must check for that, as ShopCollectListActivity.hideLoading does for its refresh
    // layout.
    target.banner = null;
    target.tvNum = null;
    target.ideaScrollView = null;
    target.ivBack = null;
    target.ivShare = null;
    target.ivCart = null;
    target.headerParent = null;
    target.one = null;
    target.two = null;
    target.three = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.viewLine1 = null;
    target.viewLine2 = null;
    target.viewLine3 = null;
    target.smartRefreshLayout = null;
    target.iv = null;
    target.rlSeckill = null;
    target.tvPriceSeckill = null;
    target.tvOldPriceSeckill = null;
    target.tvSale = null;
    target.countdownView = null;
    target.llPrice = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.tvName = null;
    target.tvSaleNum = null;
    target.tvLogistics = null;
    target.tvNoEvaluate = null;
    target.llEvaluate = null;
    target.tvFavorableRate = null;
    target.flowLayout = null;
    target.ivOval = null;
    target.tvEvaluateName = null;
    target.tvDesc = null;
    target.gridView = null;
    target.ivHead = null;
    target.tvStoreName = null;
    target.ratingBar = null;
    target.tvScore = null;
    target.tvStoreSaleNum = null;
    target.tvTitleNum = null;
    target.recyclerShop = null;
    target.webLayout = null;
    target.sbBottomStatus = null;
    target.ivCollect = null;
    target.tvCollect = null;
    target.llDetail = null;
    target.noDataLayout1 = null;
    target.constraintLayout = null;
    target.tabTitle = null;
    target.tvTabTitle = null;
    target.ivCart2 = null;

    // Each listener is an anonymous class that holds the activity, so removing it cuts the path
    // from the view back to the activity. The remembered view reference is then dropped as well.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivCartView.setOnClickListener(null);
    ivCartView = null;
    tv1ClickView.setOnClickListener(null);
    tv1ClickView = null;
    tv2ClickView.setOnClickListener(null);
    tv2ClickView = null;
    tv3ClickView.setOnClickListener(null);
    tv3ClickView = null;
    llEvaluateClickView.setOnClickListener(null);
    llEvaluateClickView = null;
    ivCart2ClickView.setOnClickListener(null);
    ivCart2ClickView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    llStoreView.setOnClickListener(null);
    llStoreView = null;
    llKefuView.setOnClickListener(null);
    llKefuView = null;
    llCollectView.setOnClickListener(null);
    llCollectView = null;
    // sb_btn is the last of the fourteen remembered views; every field set in the constructor is
    // now cleared.
    sbBtnView.setOnClickListener(null);
    sbBtnView = null;
  }
}
