/*
 * Shows a feed of video and image-text items from followed users in a pull-to-refresh list and,
 * when the first page of that feed is empty, switches to a list of recommended users to follow.
 * initData wires both lists, the overlays and the listeners, then calls loadData, which asks the
 * presenter for the feed or for the recommendations depending on isNoData. The presenter answers
 * through getFollowVideoListSuccess, getSearchUserSuccess or loadError. Event-bus subscribers keep
 * follow buttons and like, favorite and comment values of loaded rows in step with changes made
 * elsewhere. Bound views are nulled in onDestroyView, so callbacks check them for null.
 */
package com.gallavio.tandian_home.mvp.ui.fragment.home;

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
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.gallavio.tandian_home.R;
import com.gallavio.tandian_home.R2;
import com.gallavio.tandian_home.di.component.DaggerHomeFocusComponent;
import com.gallavio.tandian_home.di.module.HomeFocusModule;
import com.gallavio.tandian_home.mvp.contract.HomeFocusContract;
import com.gallavio.tandian_home.mvp.presenter.HomeFocusPresenter;
import com.gallavio.tandian_home.mvp.ui.adapter.HomeFocusAdapter;
import com.gallavio.tandian_home.mvp.ui.adapter.HomeFocusNoDataListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.mine.FocusListEntity;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.Subscriber;

/**
 * Describe：关注页
 */
public class HomeFocusFragment extends BaseFragment<HomeFocusPresenter> implements HomeFocusContract.View {

    @BindView(R2.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Shows a looping loading GIF, set in initData.
     */
    @BindView(R2.id.iv)
    ImageView iv;

    @BindView(R2.id.recycler)
    RecyclerView recycler;
    @Inject
    HomeFocusAdapter adapter;

    /**
     * Layout manager for the feed list; addFollow, cancelFollow and refreshVideo cast
     * recycler.getLayoutManager() back to LinearLayoutManager, which relies on this being the
     * manager configured in initData.
     */
    @Inject
    LinearLayoutManager gridLayoutManager;
    /**
     * Set in onCreateView; unbinding it in onDestroyView nulls every bound view field.
     */
    Unbinder unbinder;
    @BindView(R2.id.no_data_layout1)
    ViewStub noDataLayout1;

    @BindView(R2.id.no_net_layout1)
    ViewStub noNetLayout1;

    /**
     * Both overlays are inflated once from their stubs in initData and only shown or hidden
     * afterwards.
     */
    private View noDataView;
    private View noNetView;
    /**
     * Read from the arguments in initData and passed with every feed request.
     */
    private String userId;

    /**
     * 无数据UI
     */
    private HomeFocusNoDataListAdapter noDataAdapter;
    private RecyclerView recyclerNoData;

    /**
     * True once a refresh returned an empty feed; while set, loadData requests recommended users
     * instead of the feed. Pull-to-refresh and mineAddFollow clear it.
     */
    private boolean isNoData;


    /**
     * Stores userId under the "userId" key that initData reads back.
     */
    public static HomeFocusFragment newInstance(String userId) {
        HomeFocusFragment fragment = new HomeFocusFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, adapter and gridLayoutManager through a module holding this view;
        // initData uses all three.
        DaggerHomeFocusComponent
                .builder()
                .appComponent(appComponent)
                .homeFocusModule(new HomeFocusModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.home_fragment_home_focus, container, false);
    }

    /**
     * @Description 刷新
     */
    public void loadData(boolean pullToRefresh) {
        // Without a stored login token nothing is requested, but hideLoading(true) still stops any
        // refresh or load-more animation the user started.
        if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
            hideLoading(true);
            return;
        }
        if (mPresenter == null) {
            return;
        }
        // pullToRefresh is passed through so the matching success callback knows whether to
        // replace or append its list.
        if (isNoData) {
            mPresenter.getSearchUser(pullToRefresh);
        } else {
            mPresenter.getFollowVideoListPage(pullToRefresh, userId);
        }
    }

    @Subscriber(tag = "loginSuccess")
    public void loginSuccess(Message msg) {
        loadData(true);
    }

    /**
     * 一键关注 - 关注
     */
    @Subscriber(tag = "mine_add_follow")
    public void mineAddFollow(String userId) {
        // A follow made from the recommendations means the feed may now have items, so the flag is
        // cleared and the feed is requested again before the loaded rows are updated.
        if (isNoData) {
            isNoData = false;
            loadData(true);
        }
        addFollow(userId);
    }

    /**
     * 一键关注 - 取消关注
     */
    @Subscriber(tag = "mine_cancel_follow")
    public void mineCancelFollow(String userId) {
        // The flag stays set here, so this reloads the recommended users rather than the feed.
        if (isNoData) {
            loadData(true);
        }
        cancelFollow(userId);
    }

    /**
     * @Description - 关注
     */
    @Subscriber(tag = "add_follow")
    public void addFollow(String userId) {
        // Runs only while the view is bound and the adapter holds at least one item.
        if (recycler != null && adapter != null && adapter.getData() != null && adapter.getData().size() >= 1) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recycler.getLayoutManager();
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            // Every item by the given user is marked, since one user can own several items; ids
            // are compared as text because getUserId() is joined with "".
            for (int position = 0; position < adapter.getData().size(); position++) {
                VideoListEntity videoListEntity = adapter.getData().get(position);
                if (!TextUtils.isEmpty(userId) && userId.equals(videoListEntity.getUserId() + "")) {
                    videoListEntity.setFollowStatus(true);
                    // Only rows inside the visible range are restyled directly; others just get
                    // the model flag. Example: visible 3 to 6, a match at 5 is restyled, a match
                    // at 9 is not.
                    if (position - firstVisibleItemPosition >= 0 && position <= lastVisibleItemPosition) {
                        RecyclerView.ViewHolder holder = searchViewHolderFromAdapter(position);
                        if (holder instanceof YpBaseViewHolder) {
                            SuperButton sb_focus = ((YpBaseViewHolder) holder).getView(R.id.sb_focus);
                            sb_focus.setText("已关注");
                            sb_focus.setTextColor(getActivity().getResources().getColor(R.color.public_gray21));
                            sb_focus.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            sb_focus.setShapeStrokeColor(getActivity().getResources().getColor(R.color.public_gray61));
                            // Applies the text, colour and stroke changes set just above to the
                            // button's shape.
                            sb_focus.setUseShape();
                        }
                    }
                }
            }
        }
    }

    @Nullable
    private RecyclerView.ViewHolder searchViewHolderFromAdapter(int position) {
        // Tries the layout position first; if no holder is found it probes position + size * i for
        // i from 0 to 99. Example: 4 items and position 1 probes 1, 1, 5, 9 and so on up to 397,
        // returning the first holder found or null.
        RecyclerView.ViewHolder holderByPosition = recycler.findViewHolderForLayoutPosition(position);
        if (holderByPosition == null && adapter.getData() != null) {
            for (int i = 0; i < 100; i++) {
                holderByPosition = recycler.findViewHolderForLayoutPosition(position + (adapter.getData().size() * i));
                if (holderByPosition != null) {
                    return holderByPosition;
                }
            }
        }
        return holderByPosition;
    }


    /**
     * @Description - 取消关注
     */
    @Subscriber(tag = "cancel_follow")
    public void cancelFollow(String userId) {
        if (recycler != null && adapter != null && adapter.getData() != null && adapter.getData().size() >= 1) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recycler.getLayoutManager();
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            for (int position = 0; position < adapter.getData().size(); position++) {
                VideoListEntity videoListEntity = adapter.getData().get(position);
                if (!TextUtils.isEmpty(userId) && userId.equals(videoListEntity.getUserId() + "")) {
                    // Same scan as addFollow, but clears the flag and gives visible rows the
                    // unfollowed look: red text and outline in bold.
                    videoListEntity.setFollowStatus(false);
                    if (position - firstVisibleItemPosition >= 0 && position <= lastVisibleItemPosition) {
                        RecyclerView.ViewHolder holder = searchViewHolderFromAdapter(position);
                        if (holder instanceof YpBaseViewHolder) {
                            SuperButton sb_focus = ((YpBaseViewHolder) holder).getView(R.id.sb_focus);
                            sb_focus.setText("关注");
                            sb_focus.setTextColor(getActivity().getResources().getColor(R.color.public_red5));
                            sb_focus.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            sb_focus.setShapeStrokeColor(getActivity().getResources().getColor(R.color.public_red5));
                            sb_focus.setUseShape();
                        }
                    }
                }
            }
        }
    }


    @Subscriber(tag = "video/update_number_success")
    public void refreshVideo(VideoListEntity videoListEntity) {
        // A null event is ignored.
        if (videoListEntity == null) {
            return;
        }
        if (recycler != null && adapter != null && adapter.getData() != null && adapter.getData().size() >= 1) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recycler.getLayoutManager();
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            for (int position = 0; position < adapter.getData().size(); position++) {
                // Items match by id; the like, favorite, comment and forward values and the
                // comment list are copied into the loaded item.
                if (videoListEntity.getId() == adapter.getData().get(position).getId()) {
                    adapter.getData().get(position).setFabulousStatus(videoListEntity.getFabulousStatus());
                    adapter.getData().get(position).setFavorStatus(videoListEntity.getFavorStatus());
                    adapter.getData().get(position).setFavorite(videoListEntity.getFavorite());
                    adapter.getData().get(position).setComment(videoListEntity.getComment());
                    adapter.getData().get(position).setForword(videoListEntity.getForword());
                    adapter.getData().get(position).setCommentList(videoListEntity.getCommentList());
                    // A visible match is rebound through notifyItemChanged and the method returns;
                    // an off-screen match keeps the copied values and the scan goes on.
                    if (position - firstVisibleItemPosition >= 0 && position <= lastVisibleItemPosition) {
                        adapter.notifyItemChanged(position);
                        return;
                    }
                }
            }
        }
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        Bundle args = getArguments();
        if (args != null) {
            userId = args.getString("userId");
        }

        // A ViewStub can be inflated only once, so initData must not run twice on the same view.
        noDataView = noDataLayout1.inflate();
        noNetView = noNetLayout1.inflate();

        // The recommendations list lives inside the no-data overlay; its header is added before
        // the adapter is attached.
        recyclerNoData = noDataView.findViewById(R.id.recycler_no_data);
        noDataAdapter = new HomeFocusNoDataListAdapter(R.layout.home_item_home_focus_no_data_list);
        ArmsUtils.configRecyclerView(recyclerNoData, new LinearLayoutManager(getActivity()));
        View headerView = View.inflate(getActivity(), R.layout.home_layout_home_focus_top, null);
        noDataAdapter.addHeaderView(headerView);
        recyclerNoData.setAdapter(noDataAdapter);

        //关注或者取消关注 推荐用户列表
        noDataAdapter.setOnItemClickListener(new HomeFocusNoDataListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String userId, boolean isFocus) {
                // The row reports whether to follow or unfollow; the presenter makes the request.
                if (isFocus) {
                    mPresenter.addFocus(userId);
                } else {
                    mPresenter.deleteFocus(userId);
                }
            }

            @Override
            public void onHeadClick(String userId) {
                if (VoidRepeatClickUtil.isFastDoubleClick()) return;
                // Guests are sent to login, tagged "searchUser", instead of to the profile.
                if (TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
                    //未登录先去登录
                    Utils.sA2LoginPrelusion(getActivity(), "searchUser");
                    return;
                }
                Utils.sA2LookOthers(getActivity(), userId + "", 1);
            }
        });

        // Both overlays start hidden; getFollowVideoListSuccess and loadError show them.
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);

        //点击无网络视图
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //重新加载数据
                loadData(true);
            }
        });


        ArmsUtils.configRecyclerView(recycler, gridLayoutManager);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new HomeFocusAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, int clickType, VideoListEntity videoListEntity) {
                // One guard against fast double taps covers every click type.
                if (VoidRepeatClickUtil.isFastDoubleClick()) return;
                // Click types: 1 row, 2 follow button, 3 circle, 4 circle event, 5 author profile;
                // other values do nothing.
                if (clickType == 1) {
                    //点击了item
                    if ("2".equals(videoListEntity.getType())) {
                        // Type "2" opens the image-text detail; any other type opens the video
                        // detail with the whole loaded list.
                        Utils.sA2ImageTextDetail(getActivityF(), videoListEntity.getVideoId(), "mineCollect", "");
                    } else {
                        Utils.sA2VideoDetail(HomeFocusFragment.this.getActivity(), "mineCollect", "", videoListEntity, HomeFocusFragment.this.adapter.getData(), MyBaseApplication.getUserId_2(), "");
                    }
                } else if (clickType == 2) {
                    //关注按钮
                    if (videoListEntity.isFollowStatus()) {
                        //取消关注
                        mPresenter.deleteFocus(videoListEntity.getUserId() + "");
                    } else {
                        //去关注
                        mPresenter.addFocus(videoListEntity.getUserId() + "");
                    }
                } else if (clickType == 3) {
                    //跳转圈子详情
                    Utils.sA2CircleDetail(HomeFocusFragment.this.getActivity(), videoListEntity.getCircleId());
                } else if (clickType == 4) {
                    //圈子活动详情
                    Utils.sA2CircleEventDetail(HomeFocusFragment.this.getActivity(), videoListEntity.getActivityId() + "");
                } else if (clickType == 5) {
                    //跳转个人主页
                    Utils.sA2LookOthers(HomeFocusFragment.this.getActivity(), videoListEntity.getUserId() + "", 1);
                }
            }
        });

        ImageUtil.loadGif(getActivityF(), R.drawable.icon_loading, iv);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh always retries the feed first; an empty result switches back to
                // recommendations in getFollowVideoListSuccess.
                isNoData = false;
                loadData(true);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more keeps the current mode, so it pages whichever list is showing.
                loadData(false);
            }
        });

        loadData(true);
    }

    /**
     * 滑动到指定位置
     *
     * @param mIndex
     */
    public void moveToPosition(int mIndex) {

        if (recycler == null) {//视图未创建时不执行跳转
            return;
        }

        //获取第一个可见view的位置
        int firstItem = recycler.getChildLayoutPosition(recycler.getChildAt(0));
        //获取最后一个可见view的位置
        int lastItem = recycler.getChildLayoutPosition(recycler.getChildAt(recycler.getChildCount() - 1));
        //如果跳转位置已经显示在界面上，则按像素滚动到mIndex位置
        if (mIndex >= firstItem && mIndex <= lastItem) {
            // Example: children show positions 3 to 8 and mIndex is 5, so child 2 is measured and
            // the list scrolls by its top so that item reaches the top edge.
            int movePosition = mIndex - firstItem;
            //要移动view的top
            int top = recycler.getChildAt(movePosition).getTop();
            recycler.smoothScrollBy(0, top);
        } else {
            // Off-screen targets use smoothScrollToPosition, which only scrolls until the item
            // appears.
            recycler.smoothScrollToPosition(mIndex);
        }
    }

    /**
     * This method is used to show loading
     */
    @Override
    public void showLoading(boolean pullToRefresh) {
    }

    /**
     * This method is used to hide loading when job is done
     */
    @Override
    public void hideLoading(boolean pullToRefresh) {
        // Only pull-to-refresh calls finish the spinners, and both refresh and load-more are
        // stopped; false does nothing.
        if (pullToRefresh) {
            // Null once onDestroyView has unbound the views.
            if (smartRefreshLayout == null) {
                return;
            }
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * This method is used to show message
     */
    @Override
    public void showMessage(@NonNull String message) {
        // Throws on null before showing the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * This method is used to jump activity without bundle
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on null before starting the activity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * No-op; the fragment never closes itself.
     */
    @Override
    public void killMyself() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binding needs the view created by the base class, so it happens after super.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields, which is why the callbacks above check recycler and
        // smartRefreshLayout.
        unbinder.unbind();
    }

    /**
     * No-op; the fragment accepts no outside data.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public Activity getActivityF() {
        // Returns the host activity, which is null while the fragment is detached.
        return getActivity();
    }

    /**
     * Shows the retry overlay; the next feed success hides it.
     */
    @Override
    public void loadError() {
        //点击重新获取数据
        noNetView.setVisibility(View.VISIBLE);
    }

    /**
     * 获取无数据时推荐的用户
     */
    @Override
    public void getSearchUserSuccess(boolean pullToRefresh, List<FocusListEntity> list) {
        // A refresh replaces the list even when it is empty or null; an empty next page only marks
        // load-more as finished.
        if (pullToRefresh) {
            noDataAdapter.setNewData(list);
        } else {
            if (list == null || list.size() == 0) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            noDataAdapter.addData(list);
        }
    }

    @Override
    public void getFollowVideoListSuccess(boolean pullToRefresh, List<VideoListEntity> list) {
        // Any feed response hides the retry overlay.
        noNetView.setVisibility(View.GONE);

        if (pullToRefresh) {
            adapter.setNewData(list);
            // An empty first page disables load-more, sets isNoData and shows the overlay before
            // calling loadData, so that call goes to getSearchUser; setting the flag later would
            // request the feed again.
            if (list == null || list.size() == 0) {
                smartRefreshLayout.setEnableLoadMore(false);
                isNoData = true;
                noDataView.setVisibility(View.VISIBLE);
                //数据是空的，改为请求推荐用户
                loadData(true);
            } else {
                // A non-empty first page restores load-more and hides the overlay.
                smartRefreshLayout.setEnableLoadMore(true);
                isNoData = false;
                noDataView.setVisibility(View.GONE);
            }
        } else {
            // An empty next page marks the end of the feed without touching the loaded items.
            if (list == null || list.size() == 0) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            adapter.addData(list);
        }
    }

    /**
     * No-op; follow buttons are updated through the event-bus handlers.
     */
    @Override
    public void addFocusSuccess() {

    }

    @Override
    public void deleteFocusSuccess() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Page name must match the one in onPause so the analytics start and end calls pair up.
        MobclickAgent.onPageStart("HomeFocusFrag");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("HomeFocusFrag");
    }
}
