/*
 * Shows a paged list of VideoListEntity items for one id inside a SmartRefreshLayout, where
 * pull-to-refresh is off and new pages come only from load-more. initData reads the arguments
 * written by newInstance, inflates the empty and error stubs, wires the adapter and asks for the
 * first page. The presenter answers through getCircleDetailWorksList, loadError and hideLoading.
 * EventBus subscribers reload the list after a publish event and patch items in place when like,
 * favour or follow state changes elsewhere, redrawing only visible rows. ButterKnife binds the
 * views in onCreateView and unbinds them in onDestroyView, so the event handlers guard against a
 * null recycler.
 */
package com.gallavio.tandian_circle.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.allen.library.SuperButton;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.gallavio.tandian_circle.R;
import com.gallavio.tandian_circle.R2;
import com.gallavio.tandian_circle.di.component.DaggerCircleDetailListComponent;
import com.gallavio.tandian_circle.di.module.CircleDetailListModule;
import com.gallavio.tandian_circle.mvp.contract.CircleDetailListContract;
import com.gallavio.tandian_circle.mvp.presenter.CircleDetailListPresenter;
import com.gallavio.tandian_circle.mvp.ui.adapter.CircleDetailListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * ================================================
 * 展示 圈子详情里的 图文/视频 列表
 * ================================================
 */
public class CircleDetailListFragment extends BaseFragment<CircleDetailListPresenter> implements CircleDetailListContract.View {

    @Inject
    CircleDetailListAdapter adapter;

    @Inject
    LinearLayoutManager gridLayoutManager;

    @BindView(R2.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.iv)
    ImageView iv;
    @BindView(R2.id.recycler)
    RecyclerView recycler;

    @BindView(R2.id.no_data_layout1)
    ViewStub noDataLayout1;
    @BindView(R2.id.no_net_layout1)
    ViewStub noNetLayout1;
    /**
     * Inflated once from the stubs in initData; a ViewStub can only be inflated once, so later
     * code only toggles the visibility of these views.
     */
    private View noDataView;
    private View noNetView;

    /**
     * from decides which argument slot of getCircleDetailWorksList receives id (1 means the first
     * slot, anything else the second) and is also passed to adapter.setType; type is sent to the
     * presenter as a string.
     */
    private int from;
    private String id;
    private int type;


    /**
     * Stores the three values in the arguments Bundle, which the framework keeps across fragment
     * re-creation; the keys must match the ones read in initData.
     */
    public static CircleDetailListFragment newInstance(String id, int type, int from) {
        CircleDetailListFragment fragment = new CircleDetailListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("type", type);
        bundle.putInt("from", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the component with a module that holds this view and injects mPresenter, adapter and
     * gridLayoutManager; those fields stay null until this has run.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCircleDetailListComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .circleDetailListModule(new CircleDetailListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.circle_fragment_circle_detail_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without arguments, from and type stay 0 and id stays null, so loadData takes the else
        // branch and sends "0" as the type.
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type");
            from = arguments.getInt("from");
            id = arguments.getString("id");
        }
        noDataView = noDataLayout1.inflate();
        noNetView = noNetLayout1.inflate();
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
        // Tapping the error view retries from a refresh; loadError shows this view and any
        // successful result hides it again.
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadData(true);
            }
        });
        ArmsUtils.configRecyclerView(recycler, gridLayoutManager);
        // The adapter gets its type before it is attached, so the first bind already sees it.
        adapter.setType(from);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new CircleDetailListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, int clickId, VideoListEntity videoListEntity) {

                // Fast repeated taps are dropped before any navigation or follow request starts.
                if (VoidRepeatClickUtil.isFastDoubleClick())
                    return;

                if (clickId == 1) {
                    // Type "2" goes to the image-text detail helper with the video id; any other
                    // type goes to the video detail helper, which also receives the whole current
                    // adapter list.
                    String videoType = videoListEntity.getType();
                    if ("2".equals(videoType)) {
                        Utils.sA2ImageTextDetail(getActivityF(), videoListEntity.getVideoId(), "mineCollect", "");
                    } else {
                        Utils.sA2VideoDetail(getActivity(), "classify", "-1", videoListEntity, adapter.getData(), MyBaseApplication.getUserId_2(), "");
                    }
                } else if (clickId == 2) {
                    // The request is chosen from the current followStatus. This handler does not
                    // flip followStatus itself; the add_follow and cancel_follow subscribers below
                    // do that when those events arrive.
                    if (videoListEntity.isFollowStatus()) {
                        mPresenter.deleteFocus("" + videoListEntity.getUserId());
                    } else {
                        mPresenter.addFocus("" + videoListEntity.getUserId());
                    }
                } else if (clickId == 4) {//去活动详情
                    Utils.sA2CircleEventDetail(CircleDetailListFragment.this.getActivity(), "" + videoListEntity.getActivityId());
                } else if (clickId == 5) {//去别人的个人中心
                    Utils.sA2LookOthers(CircleDetailListFragment.this.getActivity(), "" + videoListEntity.getUserId(), 1);
                }

            }
        });
        ImageUtil.loadGif(this.getActivityF(), R.drawable.icon_loading, iv);

        // Refresh is disabled, so new pages arrive only through load-more, and the no-more-data
        // flag controls when the footer stops asking.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableNestedScroll(true);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadData(false);
            }
        });

        // The first page is requested last, after the adapter and all listeners are in place.
        loadData(true);
    }

    /**
     * Example: with from 1 and id "42" the two id arguments are ("42", ""); any other from gives
     * ("", "42"). isRefresh is passed through and comes back in getCircleDetailWorksList, where it
     * decides between replacing and appending.
     */
    public void loadData(boolean isRefresh) {
        if (from == 1) {
            mPresenter.getCircleDetailWorksList(isRefresh, id, "", "" + type);
        } else {
            mPresenter.getCircleDetailWorksList(isRefresh, "", id, "" + type);
        }
    }

    /**
     * Only shows the error view; the list contents and the load-more state are left as they were.
     */
    @Override
    public void loadError() {
        noNetView.setVisibility(View.VISIBLE);
    }

    @Override
    public void getCircleDetailWorksList(boolean isRefresh, List<VideoListEntity> data) {
        noNetView.setVisibility(View.GONE);
        if (isRefresh) {
            adapter.setNewData(data);
            if (smartRefreshLayout != null) smartRefreshLayout.setNoMoreData(false);
            if (data == null || data.size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.GONE);
            }
        } else {
            if (data == null || data.size() == 0) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();//最后一页设置没有更多数据
            } else {
                adapter.addData(data);//加载更多设置填充数据
            }
        }

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoading(boolean isPull) {

    }

    /**
     * Indicators are stopped only when isPull is true. Both refresh and load-more are finished
     * because either could be running, and the method returns early once the views are unbound.
     */
    @Override
    public void hideLoading(boolean isPull) {
        if (isPull) {
            if (smartRefreshLayout == null) return;
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void addFocusSuccess() {

    }

    @Override
    public void deleteFocusSuccess() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Unbinding nulls the bound views, which is why the event handlers check recycler and
     * smartRefreshLayout for null; a second unbind throws.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    Unbinder unbinder;

    /**
     * Returns the host activity, which is null while the fragment is not attached.
     */
    @Override
    public Activity getActivityF() {
        return getActivity();
    }

    /**
     * onPageStart and onPageEnd use the same page name, so each visit is recorded as a pair.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("circleDetailListFrag");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("circleDetailListFrag");
    }

    /**
     * Reloads from a refresh on the main thread whenever an image publish event is posted; the
     * message itself is ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "image/publish_success")
    public void imagePublishSuccess(Message message) {
        loadData(true);
    }

    /**
     * Copies fabulous status, favor status, favorite, comment, forword and the comment list from
     * the event item into every list item with the same id. All matching items get the new data,
     * but only rows in the visible range are redrawn; the others show it when they are bound
     * again.
     */
    @Subscriber(tag = "video/update_number_success")
    public void refreshVideo(VideoListEntity videoListEntity) {
        if (null == videoListEntity) return;
        if (recycler == null) return;
        if (null == adapter || null == adapter.getData() || adapter.getData().size() < 1)
            return;
        // The cast assumes the recycler's layout manager is a LinearLayoutManager or a subclass of
        // it.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recycler.getLayoutManager();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();//最后一个可见的位置
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();//第一个可见的位置
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (videoListEntity.getId() == adapter.getData().get(i).getId()) {//是同一个视频
                adapter.getData().get(i).setFabulousStatus(videoListEntity.getFabulousStatus());//更新点赞状态
                adapter.getData().get(i).setFavorStatus(videoListEntity.getFavorStatus());//更新收藏状态
                adapter.getData().get(i).setFavorite(videoListEntity.getFavorite());
                adapter.getData().get(i).setComment(videoListEntity.getComment());
                adapter.getData().get(i).setForword(videoListEntity.getForword());
                adapter.getData().get(i).setCommentList(videoListEntity.getCommentList());
                // When nothing is laid out, both positions are -1 (RecyclerView.NO_POSITION), so i
                // - first >= 0 holds but i <= -1 never does, and no row is redrawn. Example: with
                // first 2 and last 5, a match at 3 is redrawn but a match at 7 is not.
                if (i - firstVisibleItem >= 0 && i <= lastVisibleItem) {//只处理可见区域内的item

                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * 关注成功，修改列表中对应作者的关注状态
     */
    @Subscriber(tag = "add_follow")
    public void addFollow(String authorId) {
        // Marks every item by this author as followed, since one author may have several items.
        // Visible rows get their follow button restyled directly through the view holder instead
        // of being rebound. An empty or null authorId matches nothing.
        if (recycler == null) return;
        if (null == adapter || null == adapter.getData() || adapter.getData().size() < 1)
            return;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recycler.getLayoutManager();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();//最后一个可见的位置
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();//第一个可见的位置
        for (int i = 0; i < adapter.getData().size(); i++) {
            VideoListEntity videoListEntity = adapter.getData().get(i);
            if (!TextUtils.isEmpty(authorId) && authorId.equals("" + videoListEntity.getUserId())) {
                videoListEntity.setFollowStatus(true);
                if (i - firstVisibleItem >= 0 && i <= lastVisibleItem) {
                    // Rows whose holder is not a YpBaseViewHolder only get the data change; the
                    // view with id sb_focus is assumed to be a SuperButton.
                    RecyclerView.ViewHolder viewHolder = searchViewHolderFromAdapter(i);
                    if (viewHolder instanceof YpBaseViewHolder) {
                        YpBaseViewHolder ypBaseViewHolder = (YpBaseViewHolder) viewHolder;
                        SuperButton superButton = (SuperButton) ypBaseViewHolder.getView(R.id.sb_focus);
                        superButton.setText("已关注");
                        superButton.setTextColor(getActivityF().getResources().getColor(R.color.public_gray21));
                        superButton.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        superButton.setShapeStrokeColor(getActivityF().getResources().getColor(R.color.public_gray61));
                        superButton.setUseShape();
                    }
                }
            }
        }
    }

    @Subscriber(tag = "cancel_follow")
    public void cancelFollow(String authorId) {
        // Mirror of addFollow: it clears followStatus for every item by this author and restyles
        // the visible buttons with the unfollowed label, red text and stroke, and bold type.
        if (recycler == null) return;
        if (null == adapter || null == adapter.getData() || adapter.getData().size() < 1)
            return;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recycler.getLayoutManager();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();//最后一个可见的位置
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();//第一个可见的位置
        for (int i = 0; i < adapter.getData().size(); i++) {
            VideoListEntity videoListEntity = adapter.getData().get(i);
            if (!TextUtils.isEmpty(authorId) && authorId.equals("" + videoListEntity.getUserId())) {
                videoListEntity.setFollowStatus(false);
                if (i - firstVisibleItem >= 0 && i <= lastVisibleItem) {
                    RecyclerView.ViewHolder viewHolder = searchViewHolderFromAdapter(i);
                    if (viewHolder instanceof YpBaseViewHolder) {
                        YpBaseViewHolder ypBaseViewHolder = (YpBaseViewHolder) viewHolder;
                        SuperButton superButton = (SuperButton) ypBaseViewHolder.getView(R.id.sb_focus);
                        superButton.setText("关注");
                        superButton.setTextColor(getActivityF().getResources().getColor(R.color.public_red5));
                        superButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        superButton.setShapeStrokeColor(getActivityF().getResources().getColor(R.color.public_red5));
                        superButton.setUseShape();
                    }
                }
            }
        }
    }

    /**
     * The mine_ follow events go through the same list update as add_follow and cancel_follow.
     */
    @Subscriber(tag = "mine_add_follow")
    public void mineAddFollow(String authorId) {
        addFollow(authorId);
    }

    @Subscriber(tag = "mine_cancel_follow")
    public void mineCancelFollow(String authorId) {
        cancelFollow(authorId);
    }

    /**
     * Finds the ViewHolder for an adapter position; if none is at that layout position,
     * tries the positions offset by multiples of the data size (up to 100 times).
     */
    @Nullable
    private RecyclerView.ViewHolder searchViewHolderFromAdapter(int mitiAdapterPosition) {
        // Tries the layout position itself, then position + i × data size for i from 0 to 99,
        // where i = 0 repeats the first lookup. Example: position 3 with 10 items tries 3, 13, 23
        // … 993. It returns null if no holder is found or if the data list is null.
        RecyclerView.ViewHolder viewHolder = recycler.findViewHolderForLayoutPosition(mitiAdapterPosition);
        if (null == viewHolder && null != adapter.getData()) {
            for (int i = 0; i < 100; i++) {
                viewHolder = recycler.findViewHolderForLayoutPosition(mitiAdapterPosition + i * adapter.getData().size());
                if (null != viewHolder) {
                    return viewHolder;
                }
            }
            return viewHolder;
        } else {
            return viewHolder;
        }
    }
}
