/*
 * Loads, page by page, the users who liked a work, and lets the viewer follow or unfollow them.
 * Each request runs on the io thread with up to 3 retries 2 seconds apart. The loading indicator
 * is shown and hidden on the main thread, and the subscription is bound to the view's lifecycle.
 * Follow and unfollow reuse the injected requestParams map, post an EventBus event, and tell the
 * view; a result code other than "200" shows the server message in a snackbar.
 */
package com.gallavio.tandian_message.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_message.mvp.contract.LikePeopleContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.message.MsgCollectPeopleEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

/**
 * 喜欢某作品的人: 分页获取, 关注与取消关注 (同 FansListPresenter).
 */
@ActivityScope
public class LikePeoplePresenter extends BasePresenter<LikePeopleContract.Model, LikePeopleContract.View> {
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
     * This is the next page to request. A refresh resets it to 1, and each result with code "200"
     * moves it forward by one.
     */
    private int page;

    @Inject
    public LikePeoplePresenter(LikePeopleContract.Model model, LikePeopleContract.View rootView) {
        super(model, rootView);
    }

    /**
     * On a load-more request the current page is kept, so the view receives the next 30 records
     * with isRefresh false and can append them.
     */
    public void getCollectPeople(boolean isRefresh, String id) {
        if (isRefresh) {
            page = 1;
        }
        // The page and page size are sent as strings, with 30 records per page.
        mModel.getCollectPeople(page + "", "30", id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(true))//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(true))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 RxJava 与 Activity 生命周期同步
                .subscribe(new ErrorHandleSubscriber<YPResult<MsgCollectPeopleEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<MsgCollectPeopleEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // The page advances before the null check, so an empty "200" response
                            // still moves on to the next page.
                            page++;
                            MsgCollectPeopleEntity entity = result.getData();
                            if (entity != null) {
                                mRootView.getCollectPeopleSuccess(isRefresh, entity.getRecords());
                            }
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }

    public void addFocus(String followUserId) {
        // requestParams is an injected map shared by addFocus and deleteFocus. It is cleared
        // first, so only followUserId is sent.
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
                            // Other screens listening on the "add_follow" tag are told of the new
                            // follow before this view updates.
                            EventBus.getDefault().post(followUserId, "add_follow");
                            mRootView.addFocusSuccess(followUserId);
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }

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
                            // The "cancel_follow" tag carries the same user id, for listeners that
                            // undo the follow state.
                            EventBus.getDefault().post(followUserId, "cancel_follow");
                            mRootView.deleteFocusSuccess(followUserId);
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
