/*
 * Presenter that submits a circle form: addUpdateCircle packs its six arguments plus the current
 * user id into the injected parameter map and sends it through the contract model. The request
 * runs on the io scheduler with retries, shows and hides a loading indicator on the main thread,
 * and is bound to the view's lifecycle. Only a response whose code equals "200" reaches the view,
 * as addUpdateCircleSuccess. onDestroy clears the injected references after the base teardown.
 */
package com.gallavio.tandian_store.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_store.mvp.contract.SubmitEvaluateContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SubmitEvaluatePresenter extends BasePresenter<SubmitEvaluateContract.Model, SubmitEvaluateContract.View> {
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
    public SubmitEvaluatePresenter(SubmitEvaluateContract.Model model, SubmitEvaluateContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Argument order matters: name1 to name3 go to circleNameBackups1 to 3, five to introduce, id
     * to headUrl. The map is cleared first so keys from an earlier call on the same map are not
     * sent again.
     */
    public void addUpdateCircle(String name1, String name2, String name3, String five, String id, String interestClassificationId) {
        requestParams.clear();
        requestParams.put("circleNameBackups1", name1);
        requestParams.put("circleNameBackups2", name2);
        requestParams.put("circleNameBackups3", name3);
        requestParams.put("introduce", five);
        requestParams.put("headUrl", id);
        requestParams.put("interestClassificationId", interestClassificationId);
        // The user id comes from MyBaseApplication at call time, not from the caller.
        requestParams.put("userId", MyBaseApplication.getUserId_2());
        ((SubmitEvaluateContract.Model) mModel).addUpdateCircle(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // false is passed to both showLoading and hideLoading, so the view sees the
                    // same flag at start and end.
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
                    public void onNext(YPResult<Object, Object> addressListEntityYPResult) {
                        // Any other code is dropped without a message; errors go to the
                        // subscriber's own onError, which this class does not override.
                        if ("200".equals(addressListEntityYPResult.getCode())) {
                            mRootView.addUpdateCircleSuccess();
                        }
                    }
                });
    }

    /**
     * Clears the handler, manager, loader and application after the base teardown; addUpdateCircle
     * passes mErrorHandler to its subscriber, so it should not run after this.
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
