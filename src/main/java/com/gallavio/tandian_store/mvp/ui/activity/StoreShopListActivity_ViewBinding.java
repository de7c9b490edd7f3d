/*
 * Connects StoreShopListActivity to its layout by looking up every required view into the
 * activity's fields. The constructor also routes clicks from eleven views to the activity's single
 * onViewClicked method, which receives the clicked view. Five of those views (tvName, ivRight,
 * tvRight, ivRight2, ivRight3) are both stored on the activity and clickable. The other six (back
 * button, top row and rows ll1 to ll4) are clickable only. Each clickable view is also held in a
 * private field so unbind can detach its listener, and unbind may run only once.
 */
package com.gallavio.tandian_store.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.gallavio.tandian_store.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import me.jessyan.armscomponent.commonres.view.RatingBar;

/**
 * Binds the views and click handlers of StoreShopListActivity and releases them in unbind.
 */
public class StoreShopListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings were already released and makes a second
   * unbind throw.
   */
  private StoreShopListActivity target;

  /**
   * Each of these eleven view references exists only so unbind can remove the click listener that
   * was set on that view.
   */
  private View tvNameView;

  private View ivRightView;

  private View tvRightView;

  private View ivRight2View;

  private View ivRight3View;

  private View ivBackView;

  /**
   * Clickable containers with no matching activity field; their clicks reach onViewClicked with
   * the container itself as the argument.
   */
  private View llTopView;

  private View ll1View;

  private View ll2View;

  private View ll3View;

  private View ll4View;

  @UiThread
  public StoreShopListActivity_ViewBinding(StoreShopListActivity target) {
    // Uses the decor view as the search root, so IDs anywhere in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreShopListActivity_ViewBinding(final StoreShopListActivity target, View source) {
    this.target = target;

    View view;
    target.ablBar = Utils.findRequiredViewAsType(source, R.id.abl_bar, "field 'ablBar'", AppBarLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    // A view that is both a field and a click target is looked up once, cast to its field type and
    // then given the listener. Its description string names both uses, so a missing ID reports
    // which binding failed.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    // Every listener in this constructor calls the same onViewClicked with the clicked view, so
    // any distinction between targets rests on the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // The refresh layout field is bound from the ID smart, which differs from the field name.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
    target.noDataLayout1 = Utils.findRequiredViewAsType(source, R.id.no_data_layout1, "field 'noDataLayout1'", ViewStub.class);
    // txtTitle is filled from the tv_title ID; the field name and the ID differ.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right2, "field 'ivRight2' and method 'onViewClicked'");
    target.ivRight2 = Utils.castView(view, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    ivRight2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right3, "field 'ivRight3' and method 'onViewClicked'");
    target.ivRight3 = Utils.castView(view, R.id.iv_right3, "field 'ivRight3'", ImageView.class);
    ivRight3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvTitleNum is bound for display only and gets no listener.
    target.tvTitleNum = Utils.findRequiredViewAsType(source, R.id.tv_title_num, "field 'tvTitleNum'", TextView.class);
    // The back button must exist in the layout but has no activity field; only its click route is
    // bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_top, "method 'onViewClicked'");
    llTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rows ll1 to ll4 are bound the same way, each only sending its clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll1, "method 'onViewClicked'");
    ll1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll2, "method 'onViewClicked'");
    ll2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll3, "method 'onViewClicked'");
    ll3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll4, "method 'onViewClicked'");
    ll4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set up. Calling it a second time throws
   * IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    StoreShopListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the field resets, so the binder counts as released even if a later
    // step fails.
    this.target = null;

    // Nulling the activity's fields lets the views be collected even if the activity object
    // outlives its layout.
    target.ablBar = null;
    target.ivHead = null;
    target.tvName = null;
    target.ratingBar = null;
    target.tvScore = null;
    target.tvSaleNum = null;
    target.ivRight = null;
    target.tvRight = null;
    target.recycler = null;
    target.smartRefreshLayout = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.iv = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.noDataLayout1 = null;
    target.txtTitle = null;
    target.ivRight2 = null;
    target.ivRight3 = null;
    target.tvTitleNum = null;

    // Each listener is removed first, which breaks the anonymous listener's hold on the activity,
    // and then the private reference is dropped. The order across views differs from binding but
    // has no effect, since each view is handled on its own.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivRight2View.setOnClickListener(null);
    ivRight2View = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivRight3View.setOnClickListener(null);
    ivRight3View = null;
    llTopView.setOnClickListener(null);
    llTopView = null;
    ll1View.setOnClickListener(null);
    ll1View = null;
    ll2View.setOnClickListener(null);
    ll2View = null;
    ll3View.setOnClickListener(null);
    ll3View = null;
    ll4View.setOnClickListener(null);
    ll4View = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
  }
}
