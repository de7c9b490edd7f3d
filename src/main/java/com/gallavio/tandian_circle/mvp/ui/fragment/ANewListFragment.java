/*
 * Shows a paged list of circle entries for one numeric type, which is read from the fragment
 * arguments and sent to the presenter as a string. The list, a loading GIF and two placeholder
 * views come from the bound layout. onCreateView binds the views, and initData then wires them up
 * and asks for the first page. Presenter results come back through
 * getNewCircleShopListPageSuccess, hideLoading and loadError. A refresh result replaces the list
 * and an empty refresh shows the no-data view. A load-more result appends, and an empty page stops
 * further loading. Tapping the no-network view retries from the first page.
 */
package com.gallavio.tandian_circle.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.gallavio.tandian_circle.R;
import com.gallavio.tandian_circle.R2;
import com.gallavio.tandian_circle.di.component.DaggerANewListComponent;
import com.gallavio.tandian_circle.di.module.ANewListModule;
import com.gallavio.tandian_circle.mvp.contract.ANewListContract;
import com.gallavio.tandian_circle.mvp.presenter.ANewListPresenter;
import com.gallavio.tandian_circle.mvp.ui.adapter.ANewListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleListEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

/**
 * Views are set by ButterKnife in onCreateView, while the adapter, layout manager and presenter
 * are set by Dagger in setupFragmentComponent.
 */
public class ANewListFragment extends BaseFragment<ANewListPresenter> implements ANewListContract.View {

    @BindView(R2.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    @Inject
    ANewListAdapter adapter;
    @Inject
    LinearLayoutManager gridLayoutManager;
    @BindView(R2.id.iv)
    ImageView iv;
    @BindView(R2.id.recycler)
    RecyclerView recycler;
    @BindView(R2.id.no_data_layout1)
    ViewStub noDataLayout1;
    /**
     * Inflated once from noDataLayout1 in initData and null until then.
     */
    private View noDataView;
    @BindView(R2.id.no_net_layout1)
    ViewStub noNetLayout1;
    Unbinder unbinder;

    private View noNetView;
    /**
     * Sent as its decimal text, so 3 becomes "3"; defaults to 0 when neither newInstance nor the
     * arguments set it.
     */
    private int type;

    @Override
    public void killMyself() {

    }

    public static ANewListFragment newInstance(int type) {
        ANewListFragment fragment = new ANewListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        // Set now as well: the circle tab may call loadData before initData reads the arguments.
        fragment.type = type;
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reloads from the first page, which replaces the current adapter contents.
     */
    public void refreshCollect() {
        loadData(true);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerANewListComponent
                .builder()
                .appComponent(appComponent)
                .aNewListModule(new ANewListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.circle_fragment_circle_detail_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        Bundle arguments = getArguments();
        // With no arguments, the value set by newInstance, or 0, is kept.
        if(arguments!=null){
            type = arguments.getInt("type");
        }

        // A ViewStub can be inflated only once, so initData must run at most once per bound view.
        noDataView = noDataLayout1.inflate();
        noNetView = noNetLayout1.inflate();
        noDataView.findViewById(R.id.ll_root).setBackgroundColor(getContext().getResources().getColor(R.color.public_gray11));
        noDataView.findViewById(R.id.tv_no_data).setVisibility(View.GONE);
        noDataView.setVisibility(View.GONE);

        noNetView.setVisibility(View.GONE);
        // A tap on the no-network view retries the first page. The view is hidden again only when
        // a success result arrives.
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(true);
            }
        });
        ArmsUtils.configRecyclerView(recycler, gridLayoutManager);
        recycler.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<CircleListEntity>() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position, CircleListEntity entity) {
                // Drops a quick second tap so the detail screen is not opened twice.
                if (VoidRepeatClickUtil.isFastDoubleClick()) return;
                Utils.sA2CircleDetail(getActivityF(), entity.getId());
            }
        });
        ImageUtil.loadGif(getActivityF(), R.drawable.icon_loading, iv);
        // Pull-down refresh is turned off, so the refresh listener below fires only if refresh is
        // enabled again; load-more stays active.
        smartRefreshLayout.setEnableRefresh(false);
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
        loadData(true);
    }

    public void loadData(boolean isRefresh) {
        // Calls made before the presenter is injected are dropped, not queued.
        if (mPresenter == null) return;
        mPresenter.getNewCircleShopListPage(isRefresh,type+"");
    }

    @Override
    public void hideLoading(boolean isRefresh) {
        // For load-more (false) nothing is finished here. In this class, a load-more ends only
        // through finishLoadMoreWithNoMoreData on an empty page.
        if (isRefresh) {
            // The field is null after onDestroyView unbinds the views, so a response that arrives
            // late is ignored.
            if (smartRefreshLayout == null) {
                return;
            }
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showLoading(boolean isRefresh) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Binds after super so the layout inflated by initView is present. The Unbinder is kept for
     * onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view field. A second unbind call throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public Activity getActivityF() {
        return getActivity();
    }

    @Override
    public void loadError() {
        // Only shows the retry view. The list and the no-data view are left as they were.
        noNetView.setVisibility(View.VISIBLE);
    }

    @Override
    public void getNewCircleShopListPageSuccess(boolean isRefresh, List<CircleListEntity> mList) {
        noNetView.setVisibility(View.GONE);
        // On refresh, the list is replaced and the no-more-data flag is reset so load-more works
        // again. For example, a refresh with 0 items empties the adapter and shows the no-data
        // view, while 5 items hide it.
        if (isRefresh) {
            adapter.setNewData(mList);
            smartRefreshLayout.setNoMoreData(false);
            if (mList == null || mList.size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.GONE);
            }
        } else {
            // An empty or null load-more page marks the end of the list without touching the
            // adapter; a non-empty page is appended after the current items.
            if (mList == null || mList.size() == 0) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            adapter.addData(mList);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts and ends the analytics page under the same name so the pair matches across resume
        // and pause.
        MobclickAgent.onPageStart("ANewListFrag");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ANewListFrag");
    }
}
