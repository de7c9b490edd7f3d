/*
 * Drives a fans list screen through the model and view passed to the constructor. It loads
 * follower records one page at a time, follows and unfollows users, and reports items as read.
 * Every request runs on the io scheduler and is retried up to 3 times, 2 seconds apart. The view's
 * loading indicator is shown around each request, and results are delivered on the main thread and
 * tied to the view's lifecycle. Only a response code of "200" counts as success. Follow changes
 * and read reports are also posted on the EventBus under string tags, so other subscribers can
 * react.
 */
package com.gallavio.tandian_message.mvp.presenter;

import android.app.Application;
import android.os.Message;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_message.mvp.contract.FansListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.FocusListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

@ActivityScope
public class FansListPresenter extends BasePresenter<FansListContract.Model, FansListContract.View> {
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
     * Holds the next page to request. It starts at 0, so a first call without refresh asks for
     * page "0". getFansList sets it to 1 on refresh and increments it only after a "200" response,
     * so a failed or rejected load asks for the same page again.
     */
    private int page;

    @Inject
    public FansListPresenter(FansListContract.Model model, FansListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Example: getFansList(true) sets page to 1 and requests "1". On success page becomes 2, and a
     * later getFansList(false) requests "2".
     */
    public void getFansList(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        // The page number goes as a string, and the other two arguments are fixed literals.
        mModel.getFocusList(page + "", "30","1")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(true))//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(true))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 RxJava 与 Activity 生命周期同步
                .subscribe(new ErrorHandleSubscriber<YPResult<FocusListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<FocusListEntity, Object> focusListEntityObjectYPResult) {
                        if ("200".equals(focusListEntityObjectYPResult.getCode())) {
                            page++;
                            FocusListEntity focusListEntity = focusListEntityObjectYPResult.getData();
                            if(focusListEntity != null) {
                                // isRefresh is passed on so the view knows whether this page
                                // followed a reset. If data is null, no view callback happens even
                                // though page has already advanced.
                                List<FocusListEntity> list = focusListEntity.getRecords();
                                mRootView.getFocusListSuccess(isRefresh, list);
                            }
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), focusListEntityObjectYPResult.getMsg());
                        }
                    }
                });
    }

    /**
     * requestParams is one injected map reused across calls. It is cleared first so that only
     * followUserId is sent. On "200" the id is posted under "add_follow" before the view is told.
     */
    public void addFocus(String followUserId) {
        requestParams.clear();
        requestParams.put("followUserId", followUserId);
        mModel.addFocus(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(true))//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(true))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 RxJava 与 Activity 生命周期同步
                .subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<Object, Object> result) {
                        if ("200".equals(result.getCode())) {
                            EventBus.getDefault().post(followUserId, "add_follow");
                            mRootView.addFocusSuccess(followUserId);
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * Mirrors addFocus: the shared map is cleared and refilled with followUserId. On success the
     * id is posted under "cancel_follow" and the view is told through deleteFocusSuccess.
     */
    public void deleteFocus(String followUserId) {
        requestParams.clear();
        requestParams.put("followUserId", followUserId);
        mModel.deleteFocus(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(true))//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(true))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 RxJava 与 Activity 生命周期同步
                .subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<Object, Object> result) {
                        if ("200".equals(result.getCode())) {
                            EventBus.getDefault().post(followUserId, "cancel_follow");
                            mRootView.deleteFocusSuccess(followUserId);
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * On "200" an empty Message is posted under "home_message_refresh". Other codes are ignored
     * without a snackbar, and failures go to ErrorHandleSubscriber's own handling.
     */
    public void submitRead(List<String> list) {
        mModel.submitRead(list)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(true))//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(true))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 RxJava 与 Activity 生命周期同步
                .subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<Object, Object> result) {
                        if ("200".equals(result.getCode())) {
                            EventBus.getDefault().post(Message.obtain(), "home_message_refresh");
                        }
                    }
                });
    }

    /**
     * After the base cleanup, four injected references are set to null. The other members are left
     * unchanged.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
