/*
 * Handles sign-out for the settings screen. loginOut asks the model for the sign-out request, runs
 * it off the main thread with retries, shows a loading state on the view while it runs and reports
 * back through the view's loginOutSuccess. Stream errors go to the injected error handler, and
 * onDestroy drops the injected references after the base class has torn down.
 */
package com.gallavio.tandian_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_mine.mvp.contract.SettingContract;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SettingPresenter extends BasePresenter<SettingContract.Model, SettingContract.View> {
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
    public SettingPresenter(SettingContract.Model model, SettingContract.View rootView) {
        super(model, rootView);
    }
    public void loginOut() {
        // The request subscribes on io, while the second subscribeOn makes showLoading run on the
        // main thread; a failure is retried up to 3 times, 2 seconds apart, so up to 4 attempts
        // reach the server before mErrorHandler sees the error.
        mModel.loginOut()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(false))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(false))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<Object, Object> result) {
                        // The view is told sign-out succeeded whatever code comes back; only a
                        // code of "200" also signs the profile off in MobclickAgent.
                        if ("200".equals(result.getCode())) {
                            mRootView.loginOutSuccess();
                            MobclickAgent.onProfileSignOff();
                        } else {
                            mRootView.loginOutSuccess();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler   = null;
        this.mAppManager   = null;
        this.mImageLoader  = null;
        this.mApplication  = null;
    }
}
