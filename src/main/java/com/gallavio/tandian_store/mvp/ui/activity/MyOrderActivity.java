/*
 * Order hub screen. It shows the user's avatar and nickname, four order tabs with count badges
 * plus an all-orders entry, shortcuts to the cart, collection and address list, and a two-column
 * recommended shop list with load-more. initData wires the views and requests the user info and
 * the first shop page. onResume asks again for order counts each time the screen returns, so
 * badges refresh after the user leaves an order page. Results come back through
 * getUserBasicSuccess, loadOrderCountSuccess and loadShopList.
 */
package com.gallavio.tandian_store.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gallavio.tandian_store.R;
import com.gallavio.tandian_store.di.component.DaggerMyOrderComponent;
import com.gallavio.tandian_store.di.module.MyOrderModule;
import com.gallavio.tandian_store.mvp.contract.MyOrderContract;
import com.gallavio.tandian_store.mvp.model.entity.OrderCountEntity;
import com.gallavio.tandian_store.mvp.presenter.MyOrderPresenter;
import com.gallavio.tandian_store.mvp.ui.adapter.StoreShopListAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import me.jessyan.armscomponent.commonres.adapter.GridSpaceItemDecoration;
import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.view.FullyStaggeredGridLayoutManager;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

/**
 * 我的订单：用户头像昵称、各状态订单数（点进全部订单对应的分页）、购物车、收藏、收货地址，和为你推荐。
 */
@Route(path = "/store/MyOrderActivity")
public class MyOrderActivity extends MyBaseActivity<MyOrderPresenter> implements MyOrderContract.View {

    /**
     * 订单数角标，下标即全部订单页的分页（1 待支付 2 待发货 3 待收货 4 待评价），对应订单状态 "0".."3"。
     */
    private final TextView[] tvCounts = new TextView[5];
    private ImageView ivHead;
    private TextView tvName;
    /**
     * Used only for load-more; refresh is turned off in initData.
     */
    private SmartRefreshLayout smart;
    /**
     * Built here with a fixed item layout rather than injected.
     */
    private StoreShopListAdapter adapter;
    private ProgresDialog progresDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyOrderComponent
                .builder()
                .appComponent(appComponent)
                .myOrderModule(new MyOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.store_activity_my_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        progresDialog = new ProgresDialog(this);
        ((TextView) findViewById(R.id.tv_title)).setText("我的订单");
        ivHead = findViewById(R.id.iv_head);
        tvName = findViewById(R.id.tv_name);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        int[] tabs = {R.id.ll_all_order, R.id.ll_order1, R.id.ll_order2, R.id.ll_order3, R.id.ll_order4};
        // The 0 is a placeholder for the all-orders tab, which has no badge. So tvCounts[0] stays
        // null and every loop over tvCounts starts at 1.
        int[] counts = {0, R.id.tv_order_count1, R.id.tv_order_count2, R.id.tv_order_count3, R.id.tv_order_count4};
        for (int i = 0; i < tabs.length; i++) {
            // Copied to an effectively final local so each lambda captures its own index, e.g.
            // ll_order2 opens page 2.
            int tab = i;
            findViewById(tabs[i]).setOnClickListener(v -> Utils.sA2AllOrder(this, tab));
            if (i > 0) {
                tvCounts[i] = findViewById(counts[i]);
            }
        }
        findViewById(R.id.ll_cart).setOnClickListener(v -> Utils.sA2StoreCartList(this));
        findViewById(R.id.ll_collect).setOnClickListener(v -> ARouter.getInstance().build("/store/ShopCollectListActivity").navigation(this));
        findViewById(R.id.ll_address).setOnClickListener(v -> Utils.sA2AddressList(this, false, null));

        RecyclerView recycler = findViewById(R.id.recycler);
        adapter = new StoreShopListAdapter(R.layout.store_item_store_shop_list);
        // A two-column vertical staggered grid.
        ArmsUtils.configRecyclerView(recycler, new FullyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // An 11dp gap between cells, converted to pixels for this screen's density.
        GridSpaceItemDecoration itemDecoration = new GridSpaceItemDecoration((int) DeviceUtils.dpToPixel(this, 11), false);
        itemDecoration.setStartFrom(0);
        itemDecoration.setEndFromSize(0);
        recycler.addItemDecoration(itemDecoration);
        // Lets the outer scrolling layout do the scrolling.
        recycler.setNestedScrollingEnabled(false);
        recycler.setAdapter(adapter);
        smart = findViewById(R.id.smart);
        // Pull-to-refresh is off; reaching the bottom fetches the next page through
        // getShopList(false).
        smart.setEnableRefresh(false);
        smart.setOnLoadMoreListener(refreshLayout -> mPresenter.getShopList(false));

        // The first shop page is requested with true, which loadShopList treats as replacing the
        // list.
        mPresenter.getUserBasic();
        mPresenter.getShopList(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Counts are fetched on every resume, not once in initData, so orders changed on other
        // screens show up here.
        mPresenter.getOrderCount();
    }

    @Override
    public void getUserBasicSuccess(UserBasicEntity entity) {
        // A null entity leaves the avatar and name untouched.
        if (entity != null) {
            ImageUtil.loadImage(ivHead, entity.getHeadUrl(), true);
            tvName.setText(entity.getNickName());
        }
    }

    @Override
    public void loadOrderCountSuccess(List<OrderCountEntity> list) {
        // All badges are hidden first so that a status missing from the new list does not keep an
        // old count; a null list leaves them all hidden.
        for (int i = 1; i < tvCounts.length; i++) {
            tvCounts[i].setVisibility(View.GONE);
        }
        if (list == null) {
            return;
        }
        for (OrderCountEntity entity : list) {
            // The tab is status + 1: "0" goes to tab 1 (待支付) and "3" to tab 4. "4" and above give
            // 5 or more and are skipped, and a non-numeric status makes parseInt throw.
            int tab = Integer.parseInt(entity.getStatus()) + 1;
            if (tab >= 1 && tab < tvCounts.length && entity.getCount() > 0) {
                // Counts above 99 show as "99+", e.g. 150 shows "99+" and 7 shows "7". A zero
                // count keeps the badge hidden.
                tvCounts[tab].setText(entity.getCount() > 99 ? "99+" : entity.getCount() + "");
                tvCounts[tab].setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void loadShopList(boolean isRefresh, List<ShopListEntity> shopList) {
        // A refresh replaces the list, and null clears it. Otherwise an empty or null page ends
        // load-more for good, and a non-empty page is appended.
        if (isRefresh) {
            adapter.setNewData(shopList);
        } else if (shopList == null || shopList.size() == 0) {
            smart.finishLoadMoreWithNoMoreData();
        } else {
            adapter.addData(shopList);
        }
    }

    @Override
    public void loadError() {
    }

    @Override
    public void showLoading(boolean isRefresh) {
        // The dialog appears only when isRefresh is false.
        if (!isRefresh) {
            progresDialog.show();
        }
    }

    @Override
    public void hideLoading(boolean isRefresh) {
        // True only closes the load-more footer, and false dismisses the dialog opened by
        // showLoading.
        if (isRefresh) {
            smart.finishLoadMore();
        } else {
            progresDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public Activity getActivityF() {
        return this;
    }
}
