/*
 * Drives an event detail screen. It loads the event, joins its circle, and follows or unfollows a
 * user. Every method gets an Observable from the model and runs it on an IO thread with retries.
 * Each shows and hides loading on the main thread, binds to the view's lifecycle, and acts only on
 * a "200" code. Joining and the two follow calls also post the affected id on the default EventBus
 * under a fixed tag, so subscribers registered for that tag receive it. Those three calls share
 * the injected requestParams map and clear it before filling it.
 */
package com.gallavio.tandian_circle.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_circle.mvp.contract.EventDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleEventEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

/**
 * 活动详情
 */
@ActivityScope
public class EventDetailPresenter extends BasePresenter<EventDetailContract.Model, EventDetailContract.View> {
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
    private int page;

    @Inject
    public EventDetailPresenter(EventDetailContract.Model model, EventDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取活动详情
     */
    public void getEventDetail(String id) {
        // The id goes straight to the model instead of through requestParams. This call passes
        // true to showLoading and hideLoading, while the write calls pass false, so the view can
        // tell a page load from an action.
        mModel.getEventDetail(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(true);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading(true);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<CircleEventEntity, Object>>(mErrorHandler) {
                    // Overriding onError without calling super means the view's loadError is shown
                    // in place of the mErrorHandler handling. It is reached only after
                    // RetryWithDelay has used up its retries.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<CircleEventEntity, Object> circleEventEntityVOCircleResult) {
                        // On "200", getData() is handed to the view as is. Any other code makes no
                        // view call, and doFinally only hides the loading indicator.
                        if ("200".equals(circleEventEntityVOCircleResult.getCode())) {
                            mRootView.getEventDetailSuccess(circleEventEntityVOCircleResult.getData());
                        }
                    }
                });
    }

    /**
     * 上圈
     */
    public void addCircleFollow(String id) {
        // The body carries the circle id and the current user id. The map is cleared first because
        // this presenter uses the same instance for every write request.
        requestParams.clear();
        requestParams.put("id", id);
        requestParams.put("userId", MyBaseApplication.getUserId_2());
        mModel.addCircleFollow(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(false);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading(false);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<Object, Object> objectObjectYPResult) {
                        if ("200".equals(objectObjectYPResult.getCode())) {
                            // The id captured from the argument is posted under the tag
                            // "add_circle_follow". The view gets no direct callback from this
                            // method, and a non-"200" code does nothing.
                            EventBus.getDefault().post(id, "add_circle_follow");
                        }
                    }
                });
    }

    /**
     * 添加关注
     */
    public void addFocus(String followUserId) {
        // Unlike addCircleFollow, the body for this call holds only followUserId.
        requestParams.clear();
        requestParams.put("followUserId", followUserId);
        mModel.addFocus(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(false);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading(false);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<Object, Object> objectObjectYPResult) {
                        if ("200".equals(objectObjectYPResult.getCode())) {
                            // On success the id is posted under "add_follow" before the view is
                            // told. Any other code shows the server's message in a Snackbar
                            // attached to the decor view of the window of the activity returned by
                            // getActivityF.
                            EventBus.getDefault().post(followUserId, "add_follow");
                            mRootView.addFocusSuccess();
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), objectObjectYPResult.getMsg());
                        }
                    }
                });
    }

    /**
     * 取消关注
     */
    public void deleteFocus(String followUserId) {
        requestParams.clear();
        requestParams.put("followUserId", followUserId);
        mModel.deleteFocus(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(false);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading(false);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<Object, Object> objectObjectYPResult) {
                        if ("200".equals(objectObjectYPResult.getCode())) {
                            // This follows the same steps as addFocus but posts under
                            // "cancel_follow". A failure message is shown as a toast instead of a
                            // Snackbar.
                            EventBus.getDefault().post(followUserId, "cancel_follow");
                            mRootView.deleteFocusSuccess();
                        } else {
                            ToastUtil.showToast(objectObjectYPResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helpers are cleared after the base teardown, so a later call to any of the request
        // methods would reach cleared fields. The presenter must not be reused after this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
