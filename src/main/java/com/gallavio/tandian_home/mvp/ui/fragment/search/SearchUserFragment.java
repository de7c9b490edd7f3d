/*
 * Shows a paged list of users matching a search name and lets the user follow or unfollow them.
 * The name must be set through setData before initData runs, because initView immediately requests
 * the first page; later pages come from the refresh layout's load-more callback through loadData.
 * Follow and unfollow requests only post an EventBus event on success. addFollow and cancelFollow
 * are the methods that change an item's follow flag in the list. All request subscriptions go into
 * one CompositeDisposable, which is cleared when the view is destroyed.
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
import com.jess.arms.utils.DataHelper;
import com.gallavio.tandian_home.R;
import com.gallavio.tandian_home.R2;
import com.gallavio.tandian_home.mvp.ui.adapter.SearchUserListAdapter;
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
import me.jessyan.armscomponent.commonsdk.entity.mine.FocusListEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

public class SearchUserFragment extends BaseFragment {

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
    Unbinder unbinder;
    //无数据
    private View noDataView;
    //无网络
    private View noNetView;
    /**
     * Next page number to request. It is reset to 1 on a fresh load and advanced only after a
     * response with code "200", so a failed or rejected page is requested again on the next
     * load-more.
     */
    private int page;
    private SearchUserListAdapter adapter;
    /**
     * Search keyword sent with every page request; it is set only by setData.
     */
    private String name;
    /**
     * Progress dialog created in initView. It is shown for fresh loads and for follow and unfollow
     * requests, but not for load-more.
     */
    private ProgresDialog progresDialog;
    /**
     * Not used by addFocus and deleteFocus, which each build their own map holding a single
     * "followUserId" entry.
     */
    Map<String, String> requestParams = new HashMap<>();
    /**
     * Holds every request subscription made here, so onDestroyView can cancel those still running
     * before their callbacks reach the destroyed views.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static SearchUserFragment newInstance() {
        SearchUserFragment fragment = new SearchUserFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    //用户关注了别人  更新同步 列表状态
    public void addFollow(String followUserId) {
        // Does nothing before initView has created the adapter or while the list is empty. Every
        // loaded item whose id, turned into a string, equals followUserId is marked followed; the
        // loop does not stop at the first match, and an empty id matches nothing. Only visible
        // rows are redrawn; others show the new flag when next bound. For example, with rows 3 to
        // 8 visible, a match at 5 is redrawn at once and a match at 12 waits for scrolling.
        if (adapter != null && adapter.getData() != null && adapter.getData().size() > 0) {
            // The cast holds because initView installs a LinearLayoutManager on the recycler.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recycler.getLayoutManager();
            //获取可见区域的首尾位置
            int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            int firstIndex = layoutManager.findFirstVisibleItemPosition();
            for (int i = 0; i < adapter.getData().size(); i++) {
                FocusListEntity focusListEntity = adapter.getData().get(i);
                if (!TextUtils.isEmpty(followUserId)  && followUserId.equals(""+focusListEntity.getId())) {
                    focusListEntity.setCorrelations(true);
                    if ((i - firstIndex) >= 0 && i <= lastVisibleItem)//只刷新可见区域
                        adapter.notifyItemChanged(i);
                }
            }
        }
    }
    //取消关注 更新同步 列表状态
    public void cancelFollow(String followUserId) {
        // Same scan and visible-row redraw as addFollow, but it clears the follow flag on matching
        // items.
        if (adapter != null && adapter.getData() != null && adapter.getData().size() > 0) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recycler.getLayoutManager();
            //获取可见区域的首尾位置
            int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            int firstIndex = layoutManager.findFirstVisibleItemPosition();
            for (int i = 0; i < adapter.getData().size(); i++) {
                FocusListEntity focusListEntity = adapter.getData().get(i);
                if (!TextUtils.isEmpty(followUserId)  && followUserId.equals(""+focusListEntity.getId())) {
                    focusListEntity.setCorrelations(false);
                    if ((i - firstIndex) >= 0 && i <= lastVisibleItem)//只刷新可见区域
                        adapter.notifyItemChanged(i);
                }
            }
        }
    }



    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.home_fragment_search_user, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run only once per view: each ViewStub can be inflated a single time, and the
        // resulting no-data and no-network views are kept in fields.
        initView();
    }

    protected void initView() {
        progresDialog=new ProgresDialog(getActivity());
        noDataView = noDataLayout1.inflate();
        noNetView = noNetLayout1.inflate();
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
        // Tapping the no-network view hides it and reloads from page 1.
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noNetView.setVisibility(View.GONE);
                loadData(true);
            }
        });
        adapter = new SearchUserListAdapter(R.layout.home_item_search_user);
        ArmsUtils.configRecyclerView(recycler, new LinearLayoutManager(getActivity()));
        recycler.setAdapter(adapter);

        // The adapter reports the wanted state: true sends a follow request and false sends an
        // unfollow request.
        adapter.setOnItemClickListener(new SearchUserListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String followUserId, boolean isFollow) {
                if (isFollow) {
                    addFocus(followUserId);
                } else {
                    deleteFocus(followUserId);
                }
            }

            @Override
            public void onHeadClick(String id) {
                // Ignores a tap that follows the last one too quickly. Users without a stored
                // token go to the login flow instead of the profile.
                if (VoidRepeatClickUtil.isFastDoubleClick())
                    return;
                //无token 跳登录
                String token = DataHelper.getStringSF(getActivity(),"token");
                if (TextUtils.isEmpty(token)){
                    Utils.sA2LoginPrelusion(getActivity(),"searchUser");
                    return;
                }
                Utils.sA2LookOthers(getActivity(),id+"",1);
            }
        });

        ImageUtil.loadGif(getActivity(),R.drawable.icon_loading,iv);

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
        // Pull-to-refresh is turned off, so load-more is the only layout gesture that calls
        // loadData. Fresh loads come from the call below and from the no-network view.
        smartRefreshLayout.setEnableRefresh(false);
        loadData(true);
    }

    /**
     * Requests one page of 30 users for name at the current page. With reset, the page restarts at
     * 1 and the result replaces the list; otherwise it is appended. Each successful response
     * advances page, so after the first load page is 2 and the next load-more asks for page 2.
     */
    public void loadData(boolean reset) {
        if (reset) {
            page = 1;
        }
        // The first subscribeOn runs the network call on the io scheduler; the later
        // subscribeOn(mainThread) only moves doOnSubscribe so the dialog is shown on the main
        // thread. RetryWithDelay resubscribes after errors, and onError fires once it gives up.
        // With !reset, a fresh load shows and dismisses the dialog, while a load-more ends the
        // layout's load-more state.
        ArmsUtils.obtainAppComponentFromContext(MyBaseApplication.getmAppContext()).
                repositoryManager().obtainRetrofitService(ApiService.class).getSearchUser(name, page + "", "30").
                subscribeOn(Schedulers.io()).
                retryWhen(new RetryWithDelay(3, 2)).
                doOnSubscribe(disposable -> showLoading(!reset)).
                subscribeOn(AndroidSchedulers.mainThread()).
                observeOn(AndroidSchedulers.mainThread()).
                doFinally(() -> hideLoading(!reset)).
                subscribe(new Observer<YPResult<FocusListEntity, Object>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ArmsUtils.snackbarText("网络异常");
                        // The no-network view covers the list only for fresh loads; a failed
                        // load-more just shows the snackbar.
                        if (reset) {
                            noNetView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(YPResult<FocusListEntity, Object> result) {
                        //数据请求成功
                        if ("200".equals(result.getCode())) {
                            page++;
                            FocusListEntity t = (FocusListEntity) result.getData();
                            // A null payload leaves the list and the no-data view untouched,
                            // though page has already advanced.
                            if (t != null) {
                                List<FocusListEntity> list = t.getRecords();
                                if (adapter == null)
                                    return;
                                if (reset)
                                    adapter.setNewData(list);
                                else {
                                    // An empty page on load-more marks the end of data and returns
                                    // before the no-data check, so the rows already loaded stay
                                    // visible.
                                    if (list == null || list.size() == 0) {
                                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                                        return;
                                    }
                                    adapter.addData(list);
                                }
                                // Shows the no-data view when a fresh load returns no users for
                                // the name.
                                if (adapter.getData() == null || adapter.getData().size() == 0) {
                                    noDataView.setVisibility(View.VISIBLE);
                                } else {
                                    noDataView.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // Any other code shows the server's message and leaves page unchanged.
                            SnackbarUtils.showSnackBar(getActivity().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void setData(@Nullable Object data) {
        // Only a Message whose what is 1 is used, and its obj becomes the search name; anything
        // else is ignored.
        if (data != null && data instanceof Message) {
            Message msg = (Message) data;
            if (msg.what == 1) {
                name = (String) msg.obj;
            }
        }
    }

    public void showLoading(boolean isFirstLoadingDialog) {
        // Shows the dialog only when passed false, which loadData does for fresh loads.
        if (!isFirstLoadingDialog) {
            if (progresDialog != null) {
                progresDialog.show();
            }
        }

    }

    public void hideLoading(boolean isHeader) {

        // True comes from a load-more and ends both refresh and load-more animations, returning
        // early if the layout field is already null. False dismisses the dialog.
        if (isHeader) {
            if (smartRefreshLayout==null)
                return;
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        } else {
            if (progresDialog != null) {
                progresDialog.dismiss();
            }
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       // Binding here fills the @BindView fields from the layout inflated by the base class
       // through initView.
       View view= super.onCreateView(inflater,container,savedInstanceState);
        unbinder= ButterKnife.bind(this,view);
        return view;
    }
    //关注
    public void addFocus(String followUserId) {
        // Sends followUserId to the follow endpoint, with the dialog shown for the whole request.
        // On code "200" it posts the id on EventBus with tag "add_follow" instead of updating the
        // adapter itself, then confirms with a snackbar.
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("followUserId", followUserId);
        ArmsUtils.obtainAppComponentFromContext(MyBaseApplication.getmAppContext()).
                repositoryManager().obtainRetrofitService(ApiService.class).addFocus(requestParams).
                subscribeOn(Schedulers.io()).
                retryWhen(new RetryWithDelay(3, 2)).
                doOnSubscribe(disposable -> {progresDialog.show();}).
                subscribeOn(AndroidSchedulers.mainThread()).
                observeOn(AndroidSchedulers.mainThread()).
                doFinally(() -> {progresDialog.dismiss();}).
                subscribe(new Observer<YPResult<Object, Object>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(YPResult<Object, Object> result) {
                        //数据请求成功
                        if ("200".equals(result.getCode())) {
                            EventBus.getDefault().post(followUserId, "add_follow");
                            SnackbarUtils.showSnackBar(getActivity().getWindow().getDecorView(), "关注成功");
                        } else {
                            SnackbarUtils.showSnackBar(getActivity().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }

    //取消关注
    public void deleteFocus(String followUserId) {
        // Works like addFocus against the unfollow endpoint, posting the id with tag
        // "cancel_follow" on success.
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("followUserId", followUserId);
        ArmsUtils.obtainAppComponentFromContext(MyBaseApplication.getmAppContext()).
                repositoryManager().obtainRetrofitService(ApiService.class).deleteFocus(requestParams).
                subscribeOn(Schedulers.io()).
                retryWhen(new RetryWithDelay(3, 2)).
                doOnSubscribe(disposable -> {progresDialog.show();}).
                subscribeOn(AndroidSchedulers.mainThread()).
                observeOn(AndroidSchedulers.mainThread()).
                doFinally(() -> {progresDialog.dismiss();}).
                subscribe(new Observer<YPResult<Object, Object>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(YPResult<Object, Object> result) {
                        //数据请求成功
                        if ("200".equals(result.getCode())) {
                            EventBus.getDefault().post(followUserId, "cancel_follow");
                            SnackbarUtils.showSnackBar(getActivity().getWindow().getDecorView(), "取消关注成功");
                        } else {
                            SnackbarUtils.showSnackBar(getActivity().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear cancels pending requests so their callbacks cannot touch views after destruction,
        // and keeps the container usable if the view is created again.
        disposables.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so the analytics page time covers only the period this
        // fragment is resumed.
        MobclickAgent.onPageStart("searchUserFrag");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("searchUserFrag");
    }
}
