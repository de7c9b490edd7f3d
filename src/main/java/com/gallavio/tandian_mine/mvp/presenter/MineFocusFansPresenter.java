/*
 * Loads a user's counts for the personal-center fans/follows screen. getUserNumber asks the model
 * for the numbers of a userId and hands them to the view. The request runs on an io thread with
 * retries and shows a loading indicator while running, then hides it. It delivers on the main
 * thread and is disposed with the view's lifecycle. Errors go to the injected RxErrorHandler, and
 * a non-"200" code shows the server message in a Snackbar.
 */
package com.gallavio.tandian_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_mine.mvp.contract.MineFocusFansContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserNumberEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * <p>Description 个人中心粉丝/关注 <p>
 */
@ActivityScope
public class MineFocusFansPresenter extends BasePresenter<MineFocusFansContract.Model, MineFocusFansContract.View> {
    /**
     * Used by the subscriber in getUserNumber to report errors left after the retries; nulled in
     * onDestroy.
     */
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
    public MineFocusFansPresenter(MineFocusFansContract.Model model, MineFocusFansContract.View rootView) {
        super(model, rootView);
    }

    /**
     * For example, code "200" with data d calls getUserNumberSuccess(d), while code "500" with
     * message m shows m in a Snackbar. The userId is passed to the model unchanged.
     */
    public void getUserNumber(String userId) {
        mModel.getUserNumber(userId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(false))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(false))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<UserNumberEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<UserNumberEntity, Object> userNumberEntityObjectYPResult) {
                        if ("200".equals(userNumberEntityObjectYPResult.getCode())) {
                            mRootView.getUserNumberSuccess(userNumberEntityObjectYPResult.getData());
                        } else {
                            // The Snackbar is anchored to the decor view of the activity's window,
                            // so getActivityF() has to return an activity whose window is
                            // available.
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), userNumberEntityObjectYPResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Releases the injected error handler, app manager, image loader and application after the
     * base teardown.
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
