/*
 * Shows a paged list of likes under the title "喜欢", reusing the fans-list layout and the same
 * refresh, load-more, retry and empty-state handling. Dagger injection in setupActivityComponent
 * supplies the presenter, adapter and layout manager. initData then inflates the state stubs and
 * wires every load to mPresenter.getCollectList, whose boolean comes back as isFirst. Results
 * arrive in getCollectListSuccess, which replaces or appends rows and reports each page's
 * expShopId values as read. A tapped row routes to LikePeopleActivity with that row's expShopId.
 */
package com.gallavio.tandian_message.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.gallavio.tandian_message.R;
import com.gallavio.tandian_message.R2;
import com.gallavio.tandian_message.di.component.DaggerLikeListComponent;
import com.gallavio.tandian_message.di.module.LikeListModule;
import com.gallavio.tandian_message.mvp.contract.LikeListContract;
import com.gallavio.tandian_message.mvp.presenter.LikeListPresenter;
import com.gallavio.tandian_message.mvp.ui.adapter.LikeListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.entity.message.MsgCollectListEntity;

@Route(path = "/message/LikeListActivity")
public class LikeListActivity extends MyBaseActivity<LikeListPresenter> implements LikeListContract.View {
    @BindView(R2.id.iv)
    ImageView iv;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recycler)
    RecyclerView recycler;

    @BindView(R2.id.no_data_layout1)
    ViewStub noDataLayout1;
    private View noDataView;
    @BindView(R2.id.no_net_layout1)
    ViewStub noNetLayout1;
    private View noNetView;

    /**
     * Holds the ids of the latest page for the read report; it is cleared before each refill.
     */
    private List<String> lists = new ArrayList<>();
    @Inject
    LikeListAdapter adapter;
    @Inject
    LinearLayoutManager linearLayoutManager;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLikeListComponent
                .builder()
                .appComponent(appComponent)
                .likeListModule(new LikeListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Reuses the fans-list layout, so this screen depends on the same view ids that the
        // binding looks up there.
        return R.layout.message_activity_fans_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both stubs are inflated once here, before any presenter call, because loadError and
        // getCollectListSuccess change their visibility directly.
        tvTitle.setText("喜欢");

        //无数据
        noDataView = noDataLayout1.inflate();
        //无网络
        noNetView = noNetLayout1.inflate();
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);

        // Tapping the no-network view retries a fresh first-page load.
        noNetView.setOnClickListener(v -> {
            //点击重新加载
            mPresenter.getCollectList(true);
        });

        //设置recycler
        ArmsUtils.configRecyclerView(recycler, linearLayoutManager);
        recycler.setAdapter(adapter);

        // A row opens the people who liked that work.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<MsgCollectListEntity>() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position, MsgCollectListEntity data) {
                // The route's "id" extra is the row's expShopId, the same value that is later
                // reported as read.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/message/LikePeopleActivity").withString("id", data.getExpShopId()).navigation(getActivityF());
            }
        });

        //初始化加载动画
        ImageUtil.loadGif(getActivityF(), R.drawable.icon_loading, iv);
        //下拉刷新上拉加载
        smartRefreshLayout.setEnableRefresh(true);//是否开启下拉刷新功能
        // A pull-to-refresh asks for the first page again, so the adapter's data is replaced when
        // the result arrives.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新
                mPresenter.getCollectList(true);
            }
        });
        // Load-more asks for the next page, which is appended, or which ends paging when it comes
        // back empty.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多
                mPresenter.getCollectList(false);
            }
        });

        //获取列表数据
        mPresenter.getCollectList(true);
    }

    @Override
    public void showLoading(boolean isFirst) {

    }

    @Override
    public void hideLoading(boolean isFirst) {
        // Finishes the refresh and load-more animations only when isFirst is true.
        if (isFirst) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void loadError() {
        // Shows only the retry view and leaves the loaded rows in place.
        noNetView.setVisibility(View.VISIBLE);
    }

    @Override
    public void getCollectListSuccess(boolean isFirst, List<MsgCollectListEntity> list) {
        // A first page replaces the rows and toggles the no-data view on whether the list is null
        // or empty. A later page that is null or empty signals that there is no more data and
        // returns before the read report.
        noNetView.setVisibility(View.GONE);
        if (isFirst) {
            adapter.setNewData(list);
            if (list == null || list.size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.GONE);
            }
        } else {
            if (list == null || list.size() == 0) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();//提示没有更多数据了
                return;
            }
            adapter.addData(list);
        }

        //上报已读
        if (list != null) {
            // The read report carries the expShopId of each row in this page only; an empty first
            // page still sends an empty list.
            lists.clear();
            for (int i = 0; i < list.size(); i++) {
                lists.add(list.get(i).getExpShopId());
            }
            mPresenter.submitRead(lists);
        }
    }

    @Override
    public Activity getActivityF() {
        // Used as the context for the loading GIF and for the route started from a row tap.
        return LikeListActivity.this;
    }

    @OnClick(R2.id.iv_back)
    public void onViewClicked(View view) {
        // The back icon is the only view bound here, so a tap always finishes the screen.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
