/*
 * Asks the model for a version check and tells the view only when the reply's code is "200". The
 * request runs through an RxJava chain that makes the call on an io thread and retries it via
 * RetryWithDelay(3, 2). It shows a loading state on subscribe and hides it when the stream ends.
 * The reply is delivered on the main thread, bound to the view's lifecycle.
 */
package com.gallavio.tandian_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_mine.mvp.contract.AboutContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class AboutPresenter extends BasePresenter<AboutContract.Model, AboutContract.View> {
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
    public AboutPresenter(AboutContract.Model model, AboutContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 版本检测
     */
    public void checkVersion()
    {

        // The second subscribeOn makes doOnSubscribe call showLoading on the main thread while the
        // request itself still runs on io; doFinally hides loading on success, error or disposal.
        mModel.checkVersion().subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)).doOnSubscribe(disposable -> mRootView.showLoading(false)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> mRootView.hideLoading(false)).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
            @Override
            public void onNext(YPResult<Object, Object> data) {
                // Any other code is ignored here; failures go to mErrorHandler, not to the view.
                if ("200".equals(data.getCode())) {

                    mRootView.checkVersionSuccess();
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
