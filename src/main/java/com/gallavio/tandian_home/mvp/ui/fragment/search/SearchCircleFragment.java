/*
 * Shows a paged list of circles matching a search name, and lets the user follow or unfollow a
 * circle from its row or open its detail screen. The name must arrive through setData before the
 * first load, because loadData sends the name field as it stands. initData runs initView, which
 * inflates the empty and offline views, wires the adapter and the refresh layout, then loads page
 * 1. Follow and unfollow requests post the circle id on EventBus; addCircleFollows and
 * cancelCircleFollows update the matching rows by that id. Every request's Disposable goes into
 * one CompositeDisposable, which onDestroyView clears.
 */
package com.gallavio.tandian_home.mvp.ui.fragment.search;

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

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.tandian_home.R;
import com.gallavio.tandian_home.mvp.ui.adapter.SearchCircleAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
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
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleListEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

/**
 * 搜索点圈圈
 */
public class SearchCircleFragment extends BaseFragment {
    /**
     * Filled by SearchCircleFragment_ViewBinding in onCreateView; each id is looked up as
     * required, so a layout without it makes binding fail.
     */
    @BindView(R.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.iv)
    ImageView iv;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Both stubs are inflated once in initView; a ViewStub cannot be inflated a second time, so
     * initView must run only once per view.
     */
    @BindView(R.id.no_data_layout1)
    ViewStub noDataLayout1;
    @BindView(R.id.no_net_layout1)
    ViewStub noNetLayout1;

    /**
     * Hold the inflated stub views; they are null until initView has run.
     */
    private View noData;
    private View noNet;

    /**
     * Next page number to request: 1 after a refresh, then one higher after each reply with code
     * "200", even an empty one.
     */
    private int page;
    private SearchCircleAdapter adapter;
    private ProgresDialog progresDialog;
    /**
     * Search term, set only by setData; null until then and sent to the list request as it is.
     */
    private String name;
    /**
     * Collects every request's Disposable so onDestroyView can cancel all of them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The arguments bundle stays empty; the search name comes later through setData.
     */
    public static SearchCircleFragment newInstance() {
        SearchCircleFragment fragment = new SearchCircleFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Marks as followed ("1") every row whose id, turned into a string, equals data, and redraws
     * only those rows; for example data "42" matches an id of 42. A null or empty data matches
     * nothing.
     */
    public void addCircleFollows(String data) {
        if (adapter != null) {
            if (adapter.getData() != null && adapter.getData().size() > 0) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    CircleListEntity temp = adapter.getData().get(i);
                    if (!TextUtils.isEmpty(data) && data.equals(temp.getId() + "")) {
                        temp.setCircleFollowStatus("1");
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * Counterpart of addCircleFollows that sets the status to "0" on each matching row.
     */
    public void cancelCircleFollows(String data) {
        if (adapter != null) {
            if (adapter.getData() != null && adapter.getData().size() > 0) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    CircleListEntity temp = adapter.getData().get(i);
                    if (!TextUtils.isEmpty(data) && data.equals(temp.getId() + "")) {
                        temp.setCircleFollowStatus("0");
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This layout must contain every id the binding class looks up.
        return inflater.inflate(R.layout.home_fragment_search_user, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initView();
    }

    protected void initView() {

        // The dialog is shared by the first-page load and the follow requests, which show and
        // dismiss it themselves.
        progresDialog = new ProgresDialog(getActivity());

        noData = noDataLayout1.inflate();
        noNet = noNetLayout1.inflate();
        //没有数据的时候和没有网的时候
        noData.setVisibility(View.GONE);
        noNet.setVisibility(View.GONE);

        // Tapping the offline view hides it and reloads from page 1.
        noNet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noNet.setVisibility(View.GONE);
                loadData(true);
            }
        });

        adapter = new SearchCircleAdapter(R.layout.home_item_search_circle);
        ArmsUtils.configRecyclerView(recycler, new LinearLayoutManager(getActivity()));
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new SearchCircleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CircleListEntity bean, int type) {
                //快速点击防护罩
                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                    return;
                }
                // Type 1 picks a follow or unfollow request from the row's current status; any
                // other type opens the circle's detail screen.
                if (type == 1) {
                    if ("1".equals(bean.getCircleFollowStatus())) {
                        addCircleFollow("" + bean.getId());
                    } else {
                        deleteCircleFollow("" + bean.getId());
                    }
                } else {
                    Utils.sA2CircleDetail(getActivity(), bean.getId());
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
        // Pull-to-refresh is turned off, so first-page loads come only from the call below and
        // from a tap on the offline view; load-more stays on.
        smartRefreshLayout.setEnableRefresh(false);
        loadData(true);
    }

    /**
     * Requests one page of 30 circles matching name. A refresh resets page to 1 and replaces the
     * list; a load-more appends to it. Example: the first call sends page "1" and a "200" reply
     * sets page to 2, so the next load-more sends "2".
     */
    public void loadData(final boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }

        // RetryWithDelay(3, 2) resubscribes after errors, so onError sees only the failure left
        // after retries. Because doFinally also runs on dispose, clearing disposables still hides
        // the dialog or ends the load-more spinner.
        ArmsUtils.obtainAppComponentFromContext(MyBaseApplication.getmAppContext())
                .repositoryManager()
                .obtainRetrofitService(ApiService.class)
                .getCircleList("", name, "", page + "", "30")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoading(!isRefresh))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading(!isRefresh))
                .subscribe(new Observer<YPResult<CircleListEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(YPResult<CircleListEntity, Object> bean) {
                        // Any other code shows the server's message, and page is left unchanged.
                        if ("200".equals(bean.getCode())) {
                            page++;
                            CircleListEntity entity = bean.getData();
                            if (entity != null) {
                                List<CircleListEntity> list = entity.getRecords();
                                if (adapter == null) {
                                    return;
                                }
                                // An empty refresh result still passes on to the no-data check
                                // below, which shows the empty view.
                                if (isRefresh) {
                                    adapter.setNewData(list);
                                } else {
                                    // An empty load-more marks the end of the list and returns
                                    // before the no-data check, so rows already shown stay
                                    // visible.
                                    if (list == null || list.size() == 0) {
                                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                                        return;
                                    }
                                    adapter.addData(list);
                                }
                                if (adapter.getData() == null || adapter.getData().size() == 0) {
                                    noData.setVisibility(View.VISIBLE);
                                } else {
                                    noData.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            SnackbarUtils.showSnackBar(getActivity().getWindow().getDecorView(), bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ArmsUtils.snackbarText("网络异常");
                        // Only a failed first-page load shows the offline view; a failed load-more
                        // leaves the list as it was.
                        if (isRefresh) {
                            noNet.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void setData(@Nullable Object data) {
        // Only a Message with what 1 is used, and its obj must be a String; any other input is
        // ignored.
        if (data != null && (data instanceof Message)) {
            Message msg = (Message) data;
            switch (msg.what) {
                case 1:
                    name = (String) msg.obj;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The dialog is shown only when isLoadMore is false. loadData passes its negated refresh
     * flag, so false means a first-page load.
     */
    public void showLoading(boolean isLoadMore) {
        if (!isLoadMore) {
            if (progresDialog != null) {
                progresDialog.show();
            }
        }
    }

    /**
     * The flag has the same meaning as in showLoading. true ends the refresh layout's spinners and
     * returns early if the view is no longer bound; false dismisses the dialog.
     */
    public void hideLoading(boolean isLoadMore) {
        if (isLoadMore) {
            if (smartRefreshLayout == null) {
                return;
            }
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        } else {
            if (progresDialog != null) {
                progresDialog.dismiss();
            }
        }
    }

    Unbinder unbinder;
    /**
     * Not used by the follow requests, which each build their own map holding only the current id
     * and user id.
     */
    Map<String, String> requestParams = new HashMap<String, String>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding fills the @BindView fields that initView reads, so initData must not run before
        // this returns.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Sends the follow request for one circle id with the current user id. On code "200" it posts
     * the id under "add_circle_follow", and listeners can then update the row through
     * addCircleFollows.
     */
    public void addCircleFollow(String id) {
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("id", id);
        requestParams.put("userId", MyBaseApplication.getUserId_2());
        ArmsUtils.obtainAppComponentFromContext(MyBaseApplication.getmAppContext())
                .repositoryManager()
                .obtainRetrofitService(ApiService.class)
                .addCircleFollow(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> progresDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progresDialog.dismiss())
                .subscribe(new Observer<YPResult<Object, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(YPResult<Object, Object> bean) {
                        if ("200".equals(bean.getCode())) {
                            // The row's status is not changed here; it changes only when the
                            // posted event reaches addCircleFollows.
                            EventBus.getDefault().post(id, "add_circle_follow");
                            SnackbarUtils.showSnackBar(getActivity().getWindow().getDecorView(), "关注成功");
                        } else {
                            SnackbarUtils.showSnackBar(getActivity().getWindow().getDecorView(), bean.getMsg());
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
     * Same flow as addCircleFollow, but it posts the id under "cancel_circle_follow" for
     * cancelCircleFollows.
     */
    public void deleteCircleFollow(String id) {
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("id", id);
        requestParams.put("userId", MyBaseApplication.getUserId_2());
        ArmsUtils.obtainAppComponentFromContext(MyBaseApplication.getmAppContext())
                .repositoryManager()
                .obtainRetrofitService(ApiService.class)
                .deleteCircleFollow(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> progresDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progresDialog.dismiss())
                .subscribe(new Observer<YPResult<Object, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(YPResult<Object, Object> bean) {
                        if ("200".equals(bean.getCode())) {
                            EventBus.getDefault().post(id, "cancel_circle_follow");
                            SnackbarUtils.showSnackBar(getActivity().getWindow().getDecorView(), "取消关注成功");
                        } else {
                            SnackbarUtils.showSnackBar(getActivity().getWindow().getDecorView(), bean.getMsg());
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
        // 页面统计开始
        MobclickAgent.onPageStart("searchCircleFrag");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("searchCircleFrag");
    }

    @Override
    public void onDestroyView() {
        // Disposing before the view goes away stops pending callbacks from reaching views that are
        // being torn down.
        disposables.clear();
        super.onDestroyView();
    }

    /**
     * Left empty because nothing in this fragment is injected.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }
}
