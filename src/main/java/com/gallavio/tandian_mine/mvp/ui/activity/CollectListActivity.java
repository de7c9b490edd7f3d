/*
 * Lists the user's collected videos, image-text posts and live rooms in a grid with
 * pull-to-refresh and load-more paging. initData wires the views and asks the presenter for the
 * first batch. The presenter answers through getCollectListSuccess, loadError and hideLoading,
 * which swap the adapter data and show or hide the inflated empty and no-network views. Tapping a
 * row opens a live player, an image-text detail or a video detail depending on the row's type.
 * Like toggles go to the presenter, their successes are rebroadcast on the event bus, and
 * event-bus subscribers keep rows in step with follow, counter and delete changes.
 */
package com.gallavio.tandian_mine.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.gallavio.tandian_mine.R;
import com.gallavio.tandian_mine.R2;
import com.gallavio.tandian_mine.di.component.DaggerCollectListComponent;
import com.gallavio.tandian_mine.di.module.CollectListModule;
import com.gallavio.tandian_mine.mvp.contract.CollectListContract;
import com.gallavio.tandian_mine.mvp.presenter.CollectListPresenter;
import com.gallavio.tandian_mine.mvp.ui.adapter.CollectListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.adapter.SpaceItemDecoration;
import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * The screen is registered under this route path, so other modules can open it by path without
 * referring to the class.
 */
@Route(path = "/mine/CollectListActivity")
public class CollectListActivity extends MyBaseActivity<CollectListPresenter> implements CollectListContract.View {

    /**
     * The adapter and the grid layout manager come from the injected component, not from the
     * layout, and stay null until setupActivityComponent has run.
     */
    @Inject
    CollectListAdapter adapter;
    @BindView(R2.id.recycler)
    RecyclerView recycler;
    @Inject
    GridLayoutManager gridLayoutManager;
    @BindView(R2.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.iv)
    ImageView iv;
    @BindView(R2.id.no_data_layout1)
    ViewStub noDataLayout1;
    @BindView(R2.id.no_net_layout1)
    ViewStub noNetLayout1;

    /**
     * These hold the views inflated from the two stubs in initData; loadError and
     * getCollectListSuccess use them, so those callbacks must not run before initData.
     */
    private View noDataView;
    private View noNetView;
    @BindView(R2.id.tv_title)
    TextView tvTitle;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module that holds this activity as the view, then injects
        // the presenter, adapter and layout manager fields.
        DaggerCollectListComponent
                .builder()
                .appComponent(appComponent)
                .collectListModule(new CollectListModule(this))
                .build()
                .inject(this);
    }

    private List<String> lists = new ArrayList<>();

    /**
     * Copies the like, favorite and counter fields from a broadcast entity onto every loaded row
     * with the same id and redraws each such row. This screen's own addLikeSuccess and
     * unLikeSuccess also post to this tag, so toggles made here arrive here too.
     */
    @Subscriber(tag = "video/update_number_success")
    public void refreshVideo(VideoListEntity videoListEntity) {
        if (videoListEntity == null) {
            return;
        }
        // A missing or empty list has nothing to match, so the event is ignored.
        if (adapter == null || adapter.getData() == null || adapter.getData().size() < 1) {
            return;
        }
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (videoListEntity.getId() == adapter.getData().get(i).getId()) {
                adapter.getData().get(i).setFabulousStatus(videoListEntity.getFabulousStatus());
                adapter.getData().get(i).setFavorStatus(videoListEntity.getFavorStatus());
                adapter.getData().get(i).setFavorite(videoListEntity.getFavorite());
                adapter.getData().get(i).setComment(videoListEntity.getComment());
                adapter.getData().get(i).setForword(videoListEntity.getForword());
                adapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Follow changes on this tag are handled exactly as on add_follow.
     */
    @Subscriber(tag = "mine_add_follow")
    public void mineAddFollow(String userId) {
        addFollow(userId);
    }

    @Subscriber(tag = "mine_cancel_follow")
    public void mineCancelFollow(String userId) {
        cancelFollow(userId);
    }

    /**
     * 添加关注刷新列表
     */
    @Subscriber(tag = "add_follow")
    public void addFollow(String userId) {
        if (recycler == null || adapter == null || adapter.getData() == null || adapter.getData().size() < 1) {
            return;
        }
        // The cast holds because GridLayoutManager extends LinearLayoutManager. Only rows inside
        // the visible range are redrawn; off-screen rows get the new status in data and show it
        // when next bound. When nothing is laid out, both indices are -1, so i <= lastIndex fails
        // for every i and no row is notified.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recycler.getLayoutManager();
        int lastIndex = layoutManager.findLastVisibleItemPosition();
        int firstIndex = layoutManager.findFirstVisibleItemPosition();
        for (int i = 0; i < adapter.getData().size(); i++) {
            VideoListEntity videoListEntity = adapter.getData().get(i);
            // Ids are compared as text, so userId must equal the decimal form of getUserId; a null
            // or empty userId matches no row.
            if (!TextUtils.isEmpty(userId) && userId.equals("" + videoListEntity.getUserId())) {
                videoListEntity.setFollowStatus(true);
                if (i - firstIndex >= 0 && i <= lastIndex) {
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * 取消关注刷新列表
     */
    @Subscriber(tag = "cancel_follow")
    public void cancelFollow(String userId) {
        if (recycler == null || adapter == null || adapter.getData() == null || adapter.getData().size() < 1) {
            return;
        }
        // Uses the same visible-range rule as addFollow, but clears the follow flag instead of
        // setting it.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recycler.getLayoutManager();
        int lastIndex = layoutManager.findLastVisibleItemPosition();
        int firstIndex = layoutManager.findFirstVisibleItemPosition();
        for (int i = 0; i < adapter.getData().size(); i++) {
            VideoListEntity videoListEntity = adapter.getData().get(i);
            if (!TextUtils.isEmpty(userId) && userId.equals("" + videoListEntity.getUserId())) {
                videoListEntity.setFollowStatus(false);
                if (i - firstIndex >= 0 && i <= lastIndex) {
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Subscriber(tag = "delete_video_or_img_text")
    public void deleteVideoOrImgText(int videoId) {
        if (adapter == null || adapter.getData() == null || adapter.getData().size() < 1) {
            return;
        }
        // Every row with the id is removed. After a removal the next item shifts into index i, so
        // i-- makes the loop check that slot again. For example, with ids 5, 5, 7 and videoId 5,
        // both fives are removed and 7 stays.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (videoId == adapter.getData().get(i).getId()) {
                adapter.getData().remove(i);
                adapter.notifyDataSetChanged();
                i--;
            }
        }
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_collect_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A ViewStub can be inflated only once, so this setup must run once per activity; both
        // state views start hidden.
        tvTitle.setText("收藏");
        noDataView = noDataLayout1.inflate();
        noNetView = noNetLayout1.inflate();
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
        // Tapping the no-network view retries with a refresh request.
        noNetView.setOnClickListener((view) -> {
            mPresenter.getCollectList(true);
        });
        ArmsUtils.configRecyclerView(recycler, gridLayoutManager);
        recycler.setAdapter(adapter);
        recycler.addItemDecoration(new SpaceItemDecoration((int) DeviceUtils.dpToPixel(getActivityF(), 5), 2));
        // Like toggles arrive with the string the adapter passes; true sends addLike and false
        // sends unLike.
        adapter.setOnItemClickListener(new CollectListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String data, boolean isLike) {
                // true 点赞  false 取消赞
                if (isLike) {
                    mPresenter.addLike(data);
                } else {
                    mPresenter.unLike(data);
                }
            }
        });
        // A second listener, of a different type, handles taps on a whole row.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<VideoListEntity>() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position, VideoListEntity data) {
                // Rapid repeat taps are dropped so that one tap opens only one screen.
                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                    return;
                }
                if ("1".equals(data.getType())) {//直播
                    Intent intent = new Intent();
                    // The live player is started by class name rather than by class reference, and
                    // the row's fields go along as extras.
                    intent.setClassName(getActivityF(), "com.gallavio.tandian_live.mvp.ui.activity.LivePlayerActivity");
                    intent.putExtra("play_url", data.getVideoUrl());
                    intent.putExtra("pusher_id", "" + data.getUserId());
                    intent.putExtra("pusher_name", data.getUserName());
                    intent.putExtra("pusher_avatar", data.getUserUrl());
                    intent.putExtra("group_id", "" + data.getId());
                    intent.putExtra("play_type", data.getStatus());
                    intent.putExtra("cover_pic", data.getCoverUrl());
                    intent.putExtra("room_title", data.getTitle());
                    intent.putExtra("user_explore_no", data.getUserExploreNo());
                    startActivity(intent);
                } else if ("2".equals(data.getType())) {//图文
                    Utils.sA2ImageTextDetail(getActivityF(), data.getVideoId(), "classify", "");
                } else {//点播
                    // Any type other than "1" or "2", including null, is treated as on-demand
                    // video, and the whole loaded list is passed along with the tapped item.
                    Utils.sA2VideoDetail(getActivityF(), "menuCollect", "", data, CollectListActivity.this.adapter.getData(), "", "");
                }
            }
        });

        ImageUtil.loadGif(getActivityF(), R.drawable.icon_loading, iv);

        smartRefreshLayout.setEnableRefresh(true);

        // Pull-to-refresh requests with true and load-more with false; getCollectListSuccess
        // treats true as replace and false as append.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshable) {
                mPresenter.getCollectList(true);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getCollectList(false);
            }
        });

        // The first load takes the refresh path, so the empty view is set from its result.
        mPresenter.getCollectList(true);
    }

    @Override
    public void showLoading(boolean loading) {

    }

    @Override
    public void hideLoading(boolean isRefresh) {
        // Both indicators are stopped only on refresh; with false this method does nothing.
        if (isRefresh){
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
    public void loadError() {
        noNetView.setVisibility(View.VISIBLE);
    }

    @Override
    public void getCollectListSuccess(boolean isRefresh, List<VideoListEntity> list) {
        // Any successful answer hides the no-network view, so a retry that succeeds clears it.
        noNetView.setVisibility(View.GONE);
        // A refresh replaces the adapter data and shows the empty view only for a null or empty
        // list. A load-more appends the batch, and an empty batch marks paging as finished with no
        // more data.
        if (isRefresh){
            adapter.setNewData(list);
            if (list == null || list.size() == 0){
                noDataView.setVisibility(View.VISIBLE);
            }else {
                noDataView.setVisibility(View.GONE);
            }

        }else {
            if (list == null || list.size() == 0){
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }else {
                adapter.addData(list);
            }
        }
    }


    @Override
    public Activity getActivityF() {
        return this;
    }

    @OnClick(R2.id.iv_back)
    public void onViewClicked(View view) {
        // Only the back button is bound to this handler, and the id check stops any other view
        // from finishing the screen.
        if(view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void addLikeSuccess(VideoListEntity data) {
        SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "收藏成功");
        // The entity is rebroadcast under the counter-update tag so that listeners on that tag,
        // including refreshVideo here, pick up the new favorite state.
        EventBus.getDefault().post(data, "video/update_number_success");
    }

    @Override
    public void unLikeSuccess(VideoListEntity data) {
        SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "取消收藏成功");
        EventBus.getDefault().post(data, "video/update_number_success");
    }
}
