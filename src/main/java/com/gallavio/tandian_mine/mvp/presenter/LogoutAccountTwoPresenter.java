/*
 * Drives the second step of the account logout flow: getAccountStatus asks the model for the
 * account's status, and logoutAccount submits the logout. Both use the same Rx pipeline. The
 * model's request runs on an io thread and is retried on failure, while a loading indicator is
 * shown on subscribe and hidden on termination. Results arrive on the main thread, and the stream
 * is disposed with the view's lifecycle. A response code of "200" sends the result to a view
 * success callback; any other code shows the server message in a dialog.
 */
package com.gallavio.tandian_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_mine.mvp.contract.LogoutAccountTwoContract;
import com.gallavio.tandian_mine.mvp.model.entity.AccountStatusEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * <p>Description  注销账号第二步 <p>
 */
@ActivityScope
public class LogoutAccountTwoPresenter extends BasePresenter<LogoutAccountTwoContract.Model, LogoutAccountTwoContract.View> {
    /**
     * Handed to each ErrorHandleSubscriber, so errors that survive the retries are reported
     * through this shared handler. It is cleared in onDestroy.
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
    public LogoutAccountTwoPresenter(LogoutAccountTwoContract.Model model, LogoutAccountTwoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Fetches the account status. On code "200" the view gets the AccountStatusEntity; otherwise
     * the server message is shown as a dialog over getActivityF().
     */
    public void getAccountStatus() {
        mModel.getAccountStatus()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(false))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(false))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<AccountStatusEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<AccountStatusEntity, Object> accountStatusEntityYPResult) {
                        // The code is compared as a string with the literal first, so a null code
                        // falls into the else branch instead of throwing.
                        if ("200".equals(accountStatusEntityYPResult.getCode())) {
                            mRootView.getAccountStatusSuccess(accountStatusEntityYPResult.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), null, accountStatusEntityYPResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Submits the logout with the same threading, retry, loading and lifecycle steps as
     * getAccountStatus. On "200" the view is told through logoutAccountSuccess, with no payload.
     */
    public void logoutAccount() {
        mModel.logoutAccount().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(false))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(false))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<Object, Object> objectObjectYPResult) {
                        if ("200".equals(objectObjectYPResult.getCode())) {
                            mRootView.logoutAccountSuccess();
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), null, objectObjectYPResult.getMsg());
                        }
                    }
                });
    }

    /**
     * After the base teardown, drops the references to the error handler, app manager, image
     * loader and application.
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
