/*
 * Shows a list of hot search results for one of three categories, chosen by the "type" argument.
 * newInstance stores the type in the arguments, and initData reads it back before calling
 * initView. initView inflates the empty and offline stubs, picks the item layout, wires item
 * clicks and refresh listeners, and starts the first load. loadData runs the request on an IO
 * thread with retries and renders the result on the main thread, with showLoading and hideLoading
 * around each request. The subscription is kept in a field so onDestroyView can dispose it before
 * it unbinds the views.
 */
package com.gallavio.tandian_home.mvp.ui.fragment.search;

import android.os.Bundle;
import android.os.Message;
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
import com.gallavio.tandian_home.R;
import com.gallavio.tandian_home.R2;
import com.gallavio.tandian_home.mvp.model.api.service.HomeService;
import com.gallavio.tandian_home.mvp.ui.adapter.SearchHotListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

public class SearchHotFragment extends BaseFragment {



    /**
     * Bound by ButterKnife in onCreateView and set back to null when onDestroyView unbinds them.
     */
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
    private SearchHotListAdapter adapter;
    private View noDataView, noNetView;
    private ProgresDialog progresDialog;
    /**
     * Reset to 1 on refresh and incremented after each response whose code is "200".
     */
    private int page;
    /**
     * Read from the arguments and 0 if there are none; it selects the item layout and the click
     * destination, and it is sent as the request parameter.
     */
    private int type;


    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Holds the latest request's subscription so onDestroyView can dispose it.
     */
    private Disposable disposable;


    /**
     * Putting type in the arguments Bundle keeps it across fragment recreation.
     */
    public static SearchHotFragment newInstance(int type) {
        SearchHotFragment fragment = new SearchHotFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.home_fragment_search_user, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type");
        }
        // Must follow reading type, because the layout choice and the click routes depend on it.
        initView();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    protected void initView() {
        progresDialog = new ProgresDialog(getActivity());
        // A ViewStub can be inflated only once, so initView must run only once per view hierarchy.
        noDataView = noDataLayout1.inflate();
        noNetView = noNetLayout1.inflate();
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
        // Tapping the offline view retries with a fresh first-page load.
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadData(true);
            }
        });

        if (type == 2) {
            adapter = new SearchHotListAdapter(R.layout.home_item_search_hot2);
        } else {
            adapter = new SearchHotListAdapter(R.layout.home_item_search_hot);
        }
        ArmsUtils.configRecyclerView(recycler, new LinearLayoutManager(getActivity()));
        recycler.setAdapter(adapter);
        adapter.setType(type);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<VideoListEntity>() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position, VideoListEntity item) {
                // A second tap inside the double-click window is ignored.
                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                    return;
                }
                EventBus.getDefault().post(Message.obtain(),"home_select_hot");
                if (type == 0) {
                    // For type 0, item type "2" opens the image-text detail by video id; any other
                    // item opens the video detail with a one-item list.
                    if ("2".equals(item.getType())) {
                        Utils.sA2ImageTextDetail(getActivity(), item.getVideoId(), "scan", "");
                    } else {
                        List<VideoListEntity> videoList = new ArrayList<>();
                        videoList.add(item);
                        Utils.sA2VideoDetail(getActivity(), "scan", "", null, videoList, "","");
                    }
                } else if (type == 1) {
                    // Types 1 and 2 pass the item id as a string; any other type only posts the
                    // event.
                    Utils.sA2CircleDetail(getActivity(), "" + item.getId());
                } else if (type == 2) {
                    Utils.sA2LookOthers(getActivity(), "" + item.getId(),1);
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
        // Both gestures are turned off, so the listeners above stay idle unless they are
        // re-enabled elsewhere.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        loadData(true);
    }

    /**
     * isRefresh true resets the page, shows the dialog and replaces the list; false appends and
     * ends the refresh layout's load-more state.
     */
    public void loadData(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        // The first subscribeOn keeps the request on io, and the later subscribeOn(mainThread)
        // makes doOnSubscribe show loading on the main thread. retryWhen resubscribes up to 3
        // times before onError is reached, and doFinally hides loading after completion, error or
        // disposal.
        ArmsUtils.obtainAppComponentFromContext(MyBaseApplication.getmAppContext())
                .repositoryManager().obtainRetrofitService(HomeService.class)
                .getHotList("" + type).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoading(!isRefresh))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading(!isRefresh))
                .subscribe(new Observer<YPResult<List<VideoListEntity>, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;

                    }

                    @Override
                    public void onNext(YPResult<List<VideoListEntity>, Object> entity) {
                        // Any response hides the offline view, even one with a code other than
                        // "200".
                        noNetView.setVisibility(View.GONE);
                        // The code is compared as a string; any other value shows the server
                        // message and leaves the list unchanged.
                        if ("200".equals(entity.getCode())) {
                            page++;

                            List<VideoListEntity> data = entity.getData();
                            // Null data leaves both the list and the empty view as they were.
                            if (data != null) {
                                if (adapter == null) return;
                                if (isRefresh) {
                                    // A refresh replaces the list even when the result is empty,
                                    // and the check below then shows the empty view.
                                    adapter.setNewData(data);
                                } else {
                                    if (data == null || data.size() == 0) {
                                        // An empty page on load-more marks the end and returns
                                        // before the empty-view check.
                                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                                        return;
                                    } else {
                                        adapter.addData(data);
                                    }
                                }
                                // The check covers the adapter's whole list: a refresh that
                                // returns 0 items shows the empty view, and appending 5 items to
                                // 10 hides it.
                                if (adapter.getData() == null || adapter.getData().size() == 0) {
                                    noDataView.setVisibility(View.VISIBLE);
                                } else {
                                    noDataView.setVisibility(View.GONE);
                                }
                            }

                        } else {
                            // The snackbar is anchored to the activity's decor view.
                            SnackbarUtils.showSnackBar(getActivity().getWindow().getDecorView(), entity.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached only after the retries are used up; the offline view then offers
                        // a tap to reload.
                        ArmsUtils.snackbarText("网络异常");
                        noNetView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * isLoadMore is the negation of loadData's isRefresh: false (a refresh) shows the blocking
     * dialog.
     */
    public void showLoading(boolean isLoadMore) {
        if (!isLoadMore) {
            progresDialog.show();
        }
    }

    /**
     * Load-more ends the refresh layout's states and returns early if the bound view has already
     * been cleared; a refresh dismisses the dialog.
     */
    public void hideLoading(boolean isLoadMore) {
        if (isLoadMore) {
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout through initView, and the returned root is what
        // ButterKnife scans.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Disposing first triggers doFinally while the views are still bound, and stops later
        // callbacks from touching views that unbind clears.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void onResume() {
        super.onResume();
        //fragment的页面
        MobclickAgent.onPageStart("searchHotFrag");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page started in onResume, using the same page name.
        MobclickAgent.onPageEnd("searchHotFrag");
    }

}
