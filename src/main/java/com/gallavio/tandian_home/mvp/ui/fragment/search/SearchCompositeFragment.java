/*
 * Shows paged search results for a keyword and lets the user open items or follow and unfollow
 * their authors. The keyword arrives through setData. initView wires the list and the two
 * placeholder views, then makes the first loadData call. Later pages come from the load-more
 * gesture, with page holding the page to ask for next. A follow tap calls addFocus or deleteFocus,
 * whose success posts the user id on the event bus; the tagged subscriber methods then update each
 * matching item's flag and restyle the button on rows currently on screen.
 */
package com.gallavio.tandian_home.mvp.ui.fragment.search;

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
import com.gallavio.tandian_home.R;
import com.gallavio.tandian_home.R2;
import com.gallavio.tandian_home.mvp.model.api.service.HomeService;
import com.gallavio.tandian_home.mvp.ui.adapter.HomeFocusAdapter;
import com.gallavio.tandian_home.mvp.ui.adapter.SearchAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.mvp.ApiService;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class SearchCompositeFragment extends BaseFragment {

    /**
     * Each stub is inflated once in initView and then reached through noDataView or noNetView; a
     * ViewStub can be inflated only once, so initView must not run twice on the same view.
     */
    @BindView(R2.id.no_data_layout1)
    ViewStub noDataLayout1;
    @BindView(R2.id.no_net_layout1)
    ViewStub noNetLayout1;
    private View noDataView;
    private View noNetView;

    @BindView(R2.id.smart)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R2.id.iv)
    ImageView iv;
    @BindView(R2.id.recycler)
    RecyclerView recycler;
    /**
     * Search keyword, assigned only by setData for a Message with what 1; loadData sends whatever
     * value it holds at the time, null if setData has not run yet.
     */
    private String name;
    private SearchAdapter adapter;
    private ProgresDialog progresDialog;
    Unbinder unbinder;

    Map<String, String> requestParams = new HashMap<>();

    /**
     * Forwards to the same list update as add_follow, so posts under this tag change the items and
     * buttons in exactly the same way.
     */
    @Subscriber(tag = "mine_add_follow")
    public void mineAddFollow(String str) {
        addFollow(str);
    }

    /**
     * Same forwarding as mineAddFollow, into the cancel_follow update.
     */
    @Subscriber(tag = "mine_cancel_follow")
    public void mineCancelFollow(String str) {
        cancelFollow(str);
    }

    @Subscriber(tag = "add_follow")
    public void addFollow(String str) {
        // unbind sets recycler to null, so an event that arrives after the view is gone returns
        // here.
        if (recycler == null)
            return;
        if (adapter == null || adapter.getData() == null || adapter.getData().size() < 1)
            return;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recycler.getLayoutManager();
        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        // The whole list is scanned rather than stopping at the first hit, so every item by the
        // same user gets the flag.
        for (int i = 0; i < adapter.getData().size(); i++) {
            VideoListEntity item = (VideoListEntity) adapter.getData().get(i);
            if (!TextUtils.isEmpty(str) && str.equals(item.getUserId() + "")) {
                item.setFollowStatus(true);
                // Items outside the visible range only get their model flag; e.g. with rows 3 to 8
                // on screen, a match at i = 10 is flagged and skipped here.
                if (i - firstVisiblePosition < 0 || i > lastVisiblePosition)
                    continue;
                RecyclerView.ViewHolder holder = searchViewHolderFromAdapter(i);
                if (holder instanceof YpBaseViewHolder) {
                    SuperButton sb_focus = ((YpBaseViewHolder) holder).getView(R.id.sb_focus);
                    sb_focus.setText("已关注");
                    sb_focus.setTextColor(getActivity().getResources().getColor(R.color.public_gray21));
                    sb_focus.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    sb_focus.setShapeStrokeColor(getActivity().getResources().getColor(R.color.public_gray61));
                    sb_focus.setUseShape();
                }
            }
        }
    }

    /**
     * Mirror of addFollow: clears the follow flag on every item by that user and gives visible
     * rows the unfollowed red, bold button style.
     */
    @Subscriber(tag = "cancel_follow")
    public void cancelFollow(String str) {
        if (adapter == null || adapter.getData() == null || adapter.getData().size() < 1)
            return;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recycler.getLayoutManager();
        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        for (int i = 0; i < adapter.getData().size(); i++) {
            VideoListEntity item = (VideoListEntity) adapter.getData().get(i);
            if (!TextUtils.isEmpty(str) && str.equals(item.getUserId() + "")) {
                item.setFollowStatus(false);
                if (i - firstVisiblePosition < 0 || i > lastVisiblePosition)
                    continue;
                RecyclerView.ViewHolder holder = searchViewHolderFromAdapter(i);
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

    /**
     * 查找指定位置的ViewHolder，找不到时按数据长度的整数倍偏移继续查找
     *
     * @param position
     * @return
     */
    @Nullable
    private RecyclerView.ViewHolder searchViewHolderFromAdapter(int position) {
        RecyclerView.ViewHolder viewHolder = recycler.findViewHolderForLayoutPosition(position);
        if (viewHolder == null && adapter.getData() != null) {
            // i starts at 0, so the first pass repeats the direct lookup; with 30 items and
            // position 5 it then tries 35, 65 and so on up to 2975, returning null if none of them
            // is laid out.
            for (int i = 0; i < 100; i++) {
                viewHolder = recycler.findViewHolderForLayoutPosition(position + i * adapter.getData().size());
                if (viewHolder != null) {
                    break;
                }
            }
            return viewHolder;
        }
        return viewHolder;
    }


    /**
     * The arguments bundle is empty; the keyword is supplied later through setData.
     */
    public static SearchCompositeFragment newInstance() {
        SearchCompositeFragment fragment = new SearchCompositeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.home_fragment_search_user, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Created before initView because its first loadData(true) shows this dialog from
        // doOnSubscribe.
        progresDialog = new ProgresDialog(getActivity());
        initView();
    }

    private int page;

    protected void initView() {
        noDataView = noDataLayout1.inflate();
        noNetView = noNetLayout1.inflate();
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
        // A tap on the no-network view hides it and repeats the first-page request.
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 重新加载
                noNetView.setVisibility(View.GONE);
                loadData(true);
            }
        });
        adapter = new SearchAdapter(R.layout.home_item_home_focus_list);
        ArmsUtils.configRecyclerView(recycler, new LinearLayoutManager(getActivity()));
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new HomeFocusAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, int type, VideoListEntity entity) {
                // Taps inside the fast-click window are dropped, which also keeps a double tap on
                // the follow button from sending two requests.
                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                    return;
                }
                // Type 1 opens the item: entity type "2" goes to the image-text detail, anything
                // else to the video detail, which is also handed the whole loaded list.
                if (type == 1) {
                    if ("2".equals(entity.getType())) {
                        Utils.sA2ImageTextDetail(getActivity(), entity.getVideoId(), "mineCollect", "");
                    } else {
                        Utils.sA2VideoDetail(getActivity(), "mineCollect", "", entity, adapter.getData(), MyBaseApplication.getUserId_2(),"");
                    }
                } else if (type == 2) {
                    // The request chosen depends on the item's current flag; the flag itself
                    // changes only after the server answers 200, through the posted event.
                    if (entity.isFollowStatus()) {
                        // 取消关注
                        deleteFocus(entity.getUserId() + "");
                    } else {
                        // 关注
                        addFocus(entity.getUserId() + "");
                    }
                } else if (type == 3) {
                    // 圈子详情
                    Utils.sA2CircleDetail(getActivity(), entity.getCircleId());
                } else if (type == 4) {
                    // 圈子活动详情
                    Utils.sA2CircleEventDetail(getActivity(), entity.getActivityId() + "");
                } else if (type == 5) {
                    // 看他人主页
                    Utils.sA2LookOthers(getActivity(),entity.getUserId()+"", 1);
                }
            }
        });

        ImageUtil.loadGif(getActivity(), R.drawable.icon_loading, iv);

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
        // Pull-to-refresh is switched off, so the refresh listener above is not triggered by a
        // pull; first-page loads come from the call below and from the no-network view.
        smartRefreshLayout.setEnableRefresh(false);
        loadData(true);
    }

    public void loadData(boolean isRefresh) {
        // Refresh restarts at page 1; load-more keeps the page left by the last successful answer.
        if (isRefresh) {
            page = 1;
        }
        ArmsUtils.obtainAppComponentFromContext(MyBaseApplication.getmAppContext())
                .repositoryManager()
                .obtainRetrofitService(HomeService.class)
                .getSearchVideo(name, page + "", "30")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoading(!isRefresh))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading(!isRefresh))
                .subscribe(new Observer<YPResult<VideoListEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(YPResult<VideoListEntity, Object> entity) {
                        if ("200".equals(entity.getCode())) {
                            // page advances after any 200 answer, even one with no records; e.g. a
                            // refresh asks for page 1 and leaves page at 2 for the next load-more.
                            page = page + 1;
                            VideoListEntity data = entity.getData();
                            if (data != null) {
                                List<VideoListEntity> records = data.getRecords();
                                if (null == adapter)
                                    return;
                                if (isRefresh) {
                                    adapter.setNewData(records);
                                } else {
                                    // An empty load-more page ends paging and returns before the
                                    // empty-view check, so the rows already shown stay as they
                                    // are.
                                    if (records == null || records.size() == 0) {
                                        if (smartRefreshLayout != null)
                                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                                        return;
                                    } else {
                                        adapter.addData(records);
                                    }
                                }
                                // The no-data view follows the adapter's total size, so it appears
                                // only when no rows are left after the update.
                                if (adapter.getData() == null || adapter.getData().size() == 0) {
                                    noDataView.setVisibility(View.VISIBLE);
                                } else {
                                    noDataView.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            if (getActivity() == null)
                                return;
                            SnackbarUtils.showSnackBar(getActivity().getWindow().getDecorView(), entity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ArmsUtils.snackbarText("网络异常");
                        // Only a failed refresh shows the no-network view; a failed load-more only
                        // shows the snackbar.
                        if (isRefresh) {
                            noNetView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    /**
     * Only a Message with what 1 is used; its obj is cast to String, so any other obj type throws
     * ClassCastException here. Setting name does not itself start a load.
     */
    @Override
    public void setData(@Nullable Object data) {
        if (data != null && data instanceof Message) {
            Message result = (Message) data;
            if (result.what == 1) {
                name = (String) result.obj;
            }
        }
    }

    /**
     * Flag true means a load-more, which shows nothing; false shows the progress dialog.
     */
    public void showLoading(boolean flag) {
        if (!flag) {
            if (progresDialog != null)
                progresDialog.show();
        }
    }


    /**
     * Takes the same flag as showLoading: true finishes the layout's refresh and load-more states,
     * false dismisses the dialog.
     */
    public void hideLoading(boolean flag) {
        if (flag) {
            if (smartRefreshLayout == null)
                return;
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        } else {
            if (progresDialog != null)
                progresDialog.dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // inflate the layout using the base fragment's layout inflater
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the BindView fields to the root built by the base class; they are null until this
        // runs and are set to null again by the unbinder.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    /**
     * On a 200 answer, posts the user id under add_follow, which reaches addFollow here and any
     * other subscriber of that tag; the event is posted even when the fragment has no activity,
     * while the snackbar is then skipped.
     */
    public void addFocus(String userId) {
        // A map of its own: Retrofit reads it later on the io thread, also on retries.
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("followUserId", userId);
        ArmsUtils.obtainAppComponentFromContext(MyBaseApplication.getmAppContext())
                .repositoryManager()
                .obtainRetrofitService(ApiService.class)
                .addFocus(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> progresDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progresDialog.dismiss())
                .subscribe(new Observer<YPResult<Object, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(YPResult<Object, Object> entity) {
                        if ("200".equals(entity.getCode())) {
                            EventBus.getDefault().post(userId, "add_follow");
                            if (getActivity() == null)
                                return;
                            SnackbarUtils.showSnackBar(getActivity().getWindow().getDecorView(), "关注成功");
                        } else {
                            if (getActivity() == null)
                                return;
                            SnackbarUtils.showSnackBar(getActivity().getWindow().getDecorView(), entity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Same flow as addFocus for the unfollow request, posting the user id under cancel_follow on a
     * 200 answer.
     */
    public void deleteFocus(String userId) {
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("followUserId", userId);
        ArmsUtils.obtainAppComponentFromContext(MyBaseApplication.getmAppContext())
                .repositoryManager()
                .obtainRetrofitService(ApiService.class)
                .deleteFocus(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> progresDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progresDialog.dismiss())
                .subscribe(new Observer<YPResult<Object, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(YPResult<Object, Object> entity) {
                        if ("200".equals(entity.getCode())) {
                            EventBus.getDefault().post(userId, "cancel_follow");
                            if (getActivity() == null)
                                return;
                            SnackbarUtils.showSnackBar(getActivity().getWindow().getDecorView(), "取消关注成功");
                        } else {
                            if (getActivity() == null)
                                return;
                            SnackbarUtils.showSnackBar(getActivity().getWindow().getDecorView(), entity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        //统计时长
        MobclickAgent.onPageStart("searchCompositeFrag");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("searchCompositeFrag");
    }
}
