/*
 * Sends a create-or-update request for a circle and tells the view when the server accepts it.
 * addUpdateCircle puts the form values and the current user id into the injected requestParams map
 * and hands the map to the model. The call runs on an IO thread with retries, and a loading
 * indicator is shown and hidden on the main thread. The subscription is tied to the view's
 * lifecycle. onDestroy drops the injected helpers once the presenter is finished.
 */
package com.gallavio.tandian_circle.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_circle.mvp.contract.CreateCircleContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 创建/修改圈子presenter
 */
@ActivityScope
public class CreateCirclePresenter extends BasePresenter<CreateCircleContract.Model, CreateCircleContract.View> {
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

    @Inject
    public CreateCirclePresenter(CreateCircleContract.Model model, CreateCircleContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 创建/修改圈子
     */
    public void addUpdateCircle(String circleNameBackups1, String circleNameBackups2, String circleNameBackups3,
                                String introduce, String headUrl, String interestClassificationId) {
        // Clearing first keeps keys from an earlier request out of this one, because every call
        // reuses the same map.
        requestParams.clear();
        requestParams.put("circleNameBackups1", circleNameBackups1);
        requestParams.put("circleNameBackups2", circleNameBackups2);
        requestParams.put("circleNameBackups3", circleNameBackups3);
        requestParams.put("introduce", introduce);
        requestParams.put("headUrl", headUrl);
        requestParams.put("interestClassificationId", interestClassificationId);
        requestParams.put("userId", MyBaseApplication.getUserId_2());
        // The first subscribeOn sets the thread the request itself runs on, which is IO. The later
        // subscribeOn(mainThread) affects only the doOnSubscribe above it, so showLoading runs on
        // the main thread. RetryWithDelay(3, 2) resubscribes after a failure, up to three times
        // with two seconds between tries, before the error reaches the subscriber.
        mModel.addUpdateCircle(requestParams)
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
                        // Only a code of exactly "200" counts as success. Any other code, or a
                        // null one, causes no view callback; doFinally still hides the loading
                        // indicator.
                        if ("200".equals(objectObjectYPResult.getCode())) {
                            mRootView.addUpdateCircleSuccess();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared after the base teardown, so the presenter must not be used
        // again once this has run.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
