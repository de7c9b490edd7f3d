/*
 * Shows a paged list of collected entries with pull-to-refresh and load-more, backed by a
 * presenter that calls back through the contract's view methods. Each call carries an isRefresh
 * flag: true reloads the first page and replaces the list, false fetches the next page and appends
 * to it. Empty and no-network placeholders come from ViewStubs, and they are inflated once in
 * initView. That method must run after the views are bound. The autoRefresh call at its end starts
 * the first load.
 */
package com.gallavio.tandian_store.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.tandian_store.R;
import com.gallavio.tandian_store.R2;
import com.gallavio.tandian_store.di.component.DaggerShopCollectListComponent;
import com.gallavio.tandian_store.di.module.ShopCollectListModule;
import com.gallavio.tandian_store.mvp.contract.ShopCollectListContract;
import com.gallavio.tandian_store.mvp.presenter.ShopCollectListPresenter;
import com.gallavio.tandian_store.mvp.ui.adapter.ShopCollectListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

/**
 * 收藏列表
 */

@Route(path = "/store/ShopCollectListActivity")
public class ShopCollectListActivity extends MyBaseActivity<ShopCollectListPresenter> implements ShopCollectListContract.View {
    @BindView(R2.id.recycler)
    RecyclerView recycler;

    /**
     * Inflated from noDataLayout1 in initView; null until then.
     */
    private View noDataView;

    ShopCollectListAdapter adapter;

    /**
     * Set by ARouter's injector from the intent extra named "id".
     */
    @Autowired(name = "id")
    String shopId;

    /**
     * Used only by the load-more path; created in initView, so showLoading must not run before it.
     */
    private ProgresDialog progresDialog;
    @BindView(R2.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R2.id.iv)
    ImageView iv;

    @BindView(R2.id.no_data_layout1)
    ViewStub noDataLayout1;

    @BindView(R2.id.no_net_layout1)
    ViewStub noNetLayout1;

    @BindView(R2.id.txt_title)
    TextView txtTitle;
    private View noNetView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the dependency component from the shared app component and a module given this
        // view, then injects into this activity.
        DaggerShopCollectListComponent
                .builder()
                .appComponent(appComponent)
                .shopCollectListModule(new ShopCollectListModule(this))
                .build()
                .inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout resource id instead of inflating it here.
        return R.layout.store_activity_shop_collect_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        txtTitle.setText("收藏");
        // Must run only once: ViewStub.inflate throws IllegalStateException if the stub is
        // inflated a second time.
        initView();

    }

    protected void initView() {
        progresDialog=new ProgresDialog(getActivityF());
        noDataView = noDataLayout1.inflate();
        noNetView = noNetLayout1.inflate();
        ImageView ivNoData = (ImageView) noDataView.findViewById(R.id.iv_no_data);
        TextView tvNoData = (TextView) noDataView.findViewById(R.id.tv_no_data);
        ivNoData.setImageResource(R.drawable.icon_no_collect);
        tvNoData.setText("暂无收藏记录");
        // Both placeholders start hidden; loadCollectShopList shows the empty one only after a
        // refresh returns no rows.
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
        // Tapping the no-network view retries by reloading from the first page.
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadData(true);
            }
        });
        adapter = new ShopCollectListAdapter(R.layout.store_item_shop_collect_list);
        ArmsUtils.configRecyclerView(recycler, new LinearLayoutManager(getActivityF()));
        recycler.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<ShopListEntity>() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position, ShopListEntity entity) {
                // A fast repeat tap is ignored, so one entry does not open the product detail
                // screen twice.
                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                    return;
                }
                // The entity id is turned into a String by concatenation before it is passed to
                // the product detail navigator.
                Utils.sA2ProductDetail(getActivityF(), "" + entity.getId());
            }
        });

        ImageUtil.loadGif(getActivityF(), R.drawable.icon_loading, iv);

        // Pull-down maps to loadData(true) and pull-up to loadData(false); both go through the
        // same presenter call.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }
        });
        // Fires the refresh listener above, so the first load uses the same path as a manual
        // pull-down.
        smartRefreshLayout.autoRefresh();


    }

    private void loadData(boolean isRefresh) {
        // The presenter keeps track of which page to fetch; this class only says whether to start
        // over.
        mPresenter.getCollectShopList(isRefresh);
    }


    @OnClick(R2.id.iv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void loadError() {

    }

    @Override
    public void showLoading(boolean isRefresh) {
        // A refresh already shows the layout's own header animation, so the modal dialog is shown
        // only for load-more.
        if (!isRefresh) {
            progresDialog.show();
        }
    }

    @Override
    public void hideLoading(boolean isRefresh) {
        // The refresh path ends both refresh and load-more states on the layout. The null check
        // covers a callback that arrives after the bound views were cleared.
        if (isRefresh) {

            if (smartRefreshLayout == null) {
                return;
            }
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        } else {
            progresDialog.dismiss();
        }
    }

    @Override
    public void loadCollectShopList(boolean isRefresh, List<ShopListEntity> infos) {
        // On refresh, infos replaces the adapter contents, and a null or empty list shows the
        // placeholder. For example, a first page of 0 rows gives an empty list plus the no-data
        // view. On load-more, an empty page marks the end so further pull-ups stop, and a
        // non-empty page is appended.
        if (isRefresh) {
            adapter.setNewData(infos);
            if (infos == null ||infos.size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.GONE);
            }
        } else {
            if (infos == null || infos.size() == 0) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                adapter.addData(infos);
            }
        }
    }

    @Override
    public Activity getActivityF() {
        // Returns this activity, which serves as the context for the dialog, layout manager, image
        // loading and navigation above.
        return this;
    }
}
