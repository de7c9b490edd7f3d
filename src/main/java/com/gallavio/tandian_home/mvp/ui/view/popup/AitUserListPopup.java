/*
 * A full-width bottom popup that lists friends page by page from the server and hands a tapped
 * entry to a callback. setUserName stores the query name and loads the first page. After that,
 * load-more gestures on the SmartRefreshLayout fetch the next page, since pull-to-refresh is
 * turned off. getFriendList is the fetch path: page holds the next page number, and the current
 * subscription is kept so a refresh can cancel a request still in flight. A refresh replaces the
 * adapter data, while load-more appends to it.
 */
package com.gallavio.tandian_home.mvp.ui.view.popup;

import android.content.Context;
import android.graphics.Point;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.tandian_home.R;
import com.gallavio.tandian_home.mvp.ui.adapter.AitFriendAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.armscomponent.commonres.mvp.ApiService;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.ait.AitListEntity;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import razerdp.basepopup.BasePopupWindow;

/**
 * @好友 用户列表弹窗
 */
public class AitUserListPopup extends BasePopupWindow {
    private Context context;
    private OnClickCallBack callBack;
    private SmartRefreshLayout smartRefreshLayout;
    private AitFriendAdapter friendAdapter;
    /**
     * The query string sent with every page request. It is set through setUserName and stays null
     * until then.
     */
    private String userName;
    /**
     * The subscription of the latest request, stored in onSubscribe. Only a refresh disposes it,
     * so a load-more never cancels an earlier call.
     */
    private Disposable friendListDisposable;

    public AitUserListPopup(Context context) {
        super(context);
        this.context = context;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point outPoint = new Point();
        wm.getDefaultDisplay().getSize(outPoint);
        setWidth(outPoint.x);
        setPopupGravity(Gravity.BOTTOM);
        setBackground(0);
        // Touching outside does not close the list.
        setAllowDismissWhenTouchOutside(false);
        initView(getContentView());

    }

    /**
     * The next page to request. Each refresh resets it to 1, and each response with code "200"
     * raises it by one.
     */
    private int page;

    private void initView(View contentView) {
        RecyclerView recycler = contentView.findViewById(R.id.recycler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        friendAdapter = new AitFriendAdapter(R.layout.home_item_ait_friend);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setHasFixedSize(true);
        recycler.setAdapter(friendAdapter);
        friendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<AitListEntity>() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position, AitListEntity item) {
                if (callBack != null) {
                    callBack.onItemClick(item);
                }
            }
        });
        ImageView imageView = contentView.findViewById(R.id.iv);
        smartRefreshLayout = contentView.findViewById(R.id.smart);
        ImageUtil.loadGif(context, R.drawable.icon_loading, imageView);
        // Pull-to-refresh is off, so the refresh listener below runs only if refreshing is
        // re-enabled or started in code. First loads come from setUserName.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getFriendList(true);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getFriendList(false);
            }
        });
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
    }

    /**
     * 获取好友列表
     */
    public void getFriendList(boolean isRefresh) {
        // A refresh restarts at page 1 and disposes any pending request, so an older response
        // cannot arrive after the new first page.
        if (isRefresh) {
            page = 1;
            if (friendListDisposable != null) {
                friendListDisposable.dispose();
            }
        }

        AppComponent obtainAppComponentFromContext = ArmsUtils.obtainAppComponentFromContext(context);
        // Each request asks for 15 entries, with page and size sent as strings. RetryWithDelay(3,
        // 2) retries a failed request up to 3 times, 2 seconds apart, before onError runs.
        obtainAppComponentFromContext.repositoryManager()
                .obtainRetrofitService(ApiService.class)
                .getAitFriendList(
                        userName,
                        page + "",
                        "15")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .subscribe(new Observer<YPResult<AitListEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        friendListDisposable = d;
                    }

                    @Override
                    public void onNext(YPResult<AitListEntity, Object> aitListEntityObjectYPResult) {
                        // Load-more is finished on every response, whatever its code, so the
                        // footer stops spinning.
                        smartRefreshLayout.finishLoadMore();
                        if ("200".equals(aitListEntityObjectYPResult.getCode())) {
                            // page advances as soon as the code is "200", before the records are
                            // checked. For example, a refresh sets page to 1, a successful
                            // response makes it 2, and the next load-more asks for page 2.
                            page++;
                            if (aitListEntityObjectYPResult.getData() != null) {
                                List<AitListEntity> list = aitListEntityObjectYPResult.getData().getRecords();
                                if (isRefresh) {
                                    // A refresh replaces the adapter's data with this page's
                                    // records.
                                    friendAdapter.setNewData(aitListEntityObjectYPResult.getData().getRecords());
                                } else {
                                    // On load-more, an empty or null page shows a no-more toast
                                    // and leaves the list as it is. A non-empty page is added to
                                    // the end.
                                    if (list == null || list.size() == 0) {
                                        ToastUtil.showToast("没有更多了");
                                        return;
                                    }
                                    friendAdapter.addData(aitListEntityObjectYPResult.getData().getRecords());
                                }
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error also ends the load-more state and shows a network message. page
                        // is unchanged, so the next load-more asks for the same page again.
                        smartRefreshLayout.finishLoadMore();
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    public void setUserName(String userName) {
        this.userName = userName;
        // Setting the name always starts over from page 1 using the new name.
        getFriendList(true);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    @Override
    public View onCreateContentView() {
        // The base class builds this layout; initView expects it to contain the recycler, iv and
        // smart views.
        return createPopupById(R.layout.home_popup_ait_user_list);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return null;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    public interface OnClickCallBack {
        void onItemClick(AitListEntity item);
    }

    /**
     * The callback is read at click time, so it can be set before or after the list is shown.
     */
    public void setOnClickCallBack(OnClickCallBack callBack) {
        this.callBack = callBack;
    }
}
