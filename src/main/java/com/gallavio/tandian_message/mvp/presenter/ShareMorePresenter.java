/*
 * Loads the friends a user can share to, either the plain list or a search by name, one page at a
 * time, and hands each page to the view. Both request methods run the same chain: the request
 * subscribes on an io thread, loading is shown, results arrive on the main thread, loading is
 * hidden when the stream ends, and the stream stops with the view's lifecycle. They share one page
 * counter, which a refresh resets to 1 and each "200" reply moves on, so load-more calls continue
 * from the last success. onDestroy clears the injected helpers after the base cleanup.
 */
package com.gallavio.tandian_message.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_message.mvp.contract.ShareMoreContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.FocusListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ShareMorePresenter extends BasePresenter<ShareMoreContract.Model, ShareMoreContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    Map<String, String> requestParams;
    /**
     * The next page number to request, shared by getFriendList and getSearchFriendList; it stays
     * at 0 until a refresh sets it to 1.
     */
    private int page;

    @Inject
    public ShareMorePresenter(ShareMoreContract.Model model, ShareMoreContract.View rootView) {
        super(model, rootView);
    }


    // 获取可分享的好友列表
    public void getFriendList(boolean isRefresh) {
        if (isRefresh) page = 1;
        // Example: a refresh sends page "1" with page size "30"; a "200" reply makes page 2, so
        // the next call without refresh asks for page "2".
        mModel.getFriendList(MyBaseApplication.getUserId_2(), page + "", "30")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(true))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(true))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<FocusListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<FocusListEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // The page moves on for every "200" reply, even when data is null and
                            // the view is not called.
                            page++;
                            FocusListEntity data = result.getData();
                            if (data != null) {
                                List<FocusListEntity> records = data.getRecords();
                                mRootView.getFriendListSuccess(isRefresh, records);
                            }
                        } else {
                            // Any code other than "200" shows the server message in a snackbar and
                            // leaves page unchanged; loadError is not called on this path.
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }


    // 搜索可分享的好友列表
    public void getSearchFriendList(boolean isRefresh, String userName) {
        if (isRefresh) page = 1;
        // Same chain and paging as getFriendList, but queried by userName; results go through the
        // same getFriendListSuccess callback.
        mModel.getSearchFriendList(userName, page + "", "30")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(true))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(true))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<FocusListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<FocusListEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            page++;
                            FocusListEntity data = result.getData();
                            if (data != null) {
                                List<FocusListEntity> records = data.getRecords();
                                mRootView.getFriendListSuccess(isRefresh, records);
                            }
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the injected helpers are cleared so the presenter no
        // longer holds them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
