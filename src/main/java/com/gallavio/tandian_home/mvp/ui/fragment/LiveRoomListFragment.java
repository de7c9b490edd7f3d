/*
 * Shows a grid of live rooms that the presenter fetches, with pull-to-refresh, load-more, an
 * empty-state page and a tap-to-retry no-network page. Dagger injects the presenter, adapter and
 * grid layout manager in setupFragmentComponent. onCreateView binds the views with ButterKnife,
 * and initData then inflates the two stubs, wires the list and refresh listeners and asks for the
 * first batch. The presenter reports back through getLiveRoomListSuccess, loadError and
 * hideLoading. A boolean true there means a fresh list that replaces the old one, and false means
 * more items to append.
 */
package com.gallavio.tandian_home.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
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
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.gallavio.tandian_home.R;
import com.gallavio.tandian_home.R2;
import com.gallavio.tandian_home.di.component.DaggerLiveRoomListComponent;
import com.gallavio.tandian_home.di.module.LiveRoomListModule;
import com.gallavio.tandian_home.mvp.contract.LiveRoomListContract;
import com.gallavio.tandian_home.mvp.presenter.LiveRoomListPresenter;
import com.gallavio.tandian_home.mvp.ui.adapter.LiveRoomListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.adapter.SpaceItemDecoration;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.entity.live.LiveListEntity;

/**
 * 直播间列表页面
 */
public class LiveRoomListFragment extends BaseFragment<LiveRoomListPresenter> implements LiveRoomListContract.View {

    /**
     * Filled by Dagger during setupFragmentComponent, and initData attaches both to recycler.
     */
    @Inject
    LiveRoomListAdapter adapter;
    @Inject
    GridLayoutManager gridLayoutManager;


    @BindView(R2.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.iv)
    ImageView iv;
    @BindView(R2.id.recycler)
    RecyclerView recycler;
    //空状态页
    private View noDataView;
    //无网络状态页
    private View noNetView;
    /**
     * A ViewStub leaves the layout once inflated, so each stub is inflated only once. After that,
     * only noDataView and noNetView are used.
     */
    @BindView(R2.id.no_data_layout1)
    ViewStub noDataLayout1;
    @BindView(R2.id.no_net_layout1)
    ViewStub noNetLayout1;

    /**
     * Set in onCreateView and released in onDestroyView, so the bound view fields hold views only
     * between those two calls.
     */
    Unbinder unbinder;

    public static LiveRoomListFragment newInstance() {
        return new LiveRoomListFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerLiveRoomListComponent
                .builder()
                .appComponent(appComponent)
                .liveRoomListModule(new LiveRoomListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.home_fragment_live_room_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both pages are inflated up front and hidden, so loadError and getLiveRoomListSuccess can
        // switch their visibility without null checks.
        noDataView = noDataLayout1.inflate();
        noNetView = noNetLayout1.inflate();
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
        // Tapping the no-network page retries with a fresh-list request, the same one
        // pull-to-refresh makes.
        noNetView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                mPresenter.getFavoriteList(true);
            }
        });

        ArmsUtils.configRecyclerView(recycler, gridLayoutManager);
        recycler.setAdapter(adapter);
        // Spacing is 5 dp converted to pixels for the current screen. For example, 5 dp on a
        // density-3.0 screen gives 15 px.
        recycler.addItemDecoration(new SpaceItemDecoration((int) DeviceUtils.dpToPixel(getContext(), 5), 2));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<LiveListEntity>() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position, LiveListEntity liveListEntity) {
                // Drops taps that VoidRepeatClickUtil treats as a fast repeat, so a double tap
                // does not open two players.
                if (VoidRepeatClickUtil.isFastDoubleClick())
                    return;
                Intent intent = new Intent();
                // The player is named by a class-name string, so renaming or moving that activity
                // is not caught at compile time and only shows up when startActivity runs.
                intent.setClassName(getActivityF(), "com.gallavio.tandian_live.mvp.ui.activity.LivePlayerActivity");
                intent.putExtra("play_url", liveListEntity.getPullUrl());
                // A null user id becomes an empty string, because concatenating null would
                // otherwise produce the text "null".
                intent.putExtra("pusher_id", liveListEntity.getUserId() != null ? ("" + liveListEntity.getUserId()) : "");
                intent.putExtra("pusher_name", liveListEntity.getNickName());
                intent.putExtra("pusher_avatar", liveListEntity.getHeadUrl());
                intent.putExtra("group_id", liveListEntity.getId() + "");
                intent.putExtra("cover_pic", liveListEntity.getCoverUrl());
                intent.putExtra("room_title", liveListEntity.getTitle());
                intent.putExtra("user_explore_no", liveListEntity.getUserExploreNo());
                // The whole entity is sent alongside the separate extras, which putExtra only
                // accepts because LiveListEntity is Parcelable or Serializable.
                intent.putExtra("live_entity", liveListEntity);
                startActivity(intent);
            }
        });

        ImageUtil.loadGif(getActivityF(), R.drawable.icon_loading, iv);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // true asks for a fresh list that replaces the adapter contents, and false asks
                // for more items to append.
                mPresenter.getFavoriteList(true);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getFavoriteList(false);
            }
        });
        // The first load goes through the refresh path, so the empty-state check in
        // getLiveRoomListSuccess also covers first launch.
        mPresenter.getFavoriteList(true);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading(boolean isRefresh) {

    }

    @Override
    public void hideLoading(boolean isRefresh) {
        // When isRefresh is true, both the refresh header and the load-more footer are stopped.
        // When it is false, nothing changes here.
        if (isRefresh) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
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
    public void killMyself() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the ButterKnife-bound fields once the view is torn down, so later code in this
        // fragment must not touch them.
        unbinder.unbind();
    }

    @Override
    public Activity getActivityF() {
        return getActivity();
    }

    @Override
    public void loadError() {
        // Only shows the retry page. The list and the empty page keep their current state.
        noNetView.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void getLiveRoomListSuccess(boolean requestType, List<LiveListEntity> list) {
        // A successful response hides the retry page first, whichever request type it answers.
        noNetView.setVisibility(android.view.View.GONE);
        if (requestType) {//下拉刷新
            // A refresh replaces the adapter data even when the list is empty. For example, a
            // result of 0 items clears the grid and makes the empty page visible.
            adapter.setNewData(list);
            if (list == null || list.size() == 0) {
                noDataView.setVisibility(android.view.View.VISIBLE);
            } else {
                noDataView.setVisibility(android.view.View.GONE);
            }
        } else {
            if (list == null || list.size() == 0) {
                // An empty load-more result marks the footer as having no more data and appends
                // nothing.
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            adapter.addData(list);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name must match the onPageEnd call in onPause so the analytics start and end
        // pair up.
        MobclickAgent.onPageStart("liveRoomFrag");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("liveRoomFrag");
    }
}
