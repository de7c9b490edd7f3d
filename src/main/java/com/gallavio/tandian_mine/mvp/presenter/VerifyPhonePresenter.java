/*
 * Drives a two-step phone check: sendSms asks the model to send a code to a number, and
 * verifyPhone submits the number with the received code. Both run the request on the io scheduler
 * with up to 3 retries 2 seconds apart, show loading on the view while it runs and pass stream
 * errors to the injected error handler. Result messages appear in a snackbar on the activity's
 * decor view. onDestroy drops injected references after the base teardown.
 */
package com.gallavio.tandian_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_mine.mvp.contract.VerifyPhoneContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class VerifyPhonePresenter extends BasePresenter<VerifyPhoneContract.Model, VerifyPhoneContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    @Inject
    Map<String, String> requestParams;

    @Inject
    public VerifyPhonePresenter(VerifyPhoneContract.Model model, VerifyPhoneContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Once any result arrives, the view is notified through sendSmsSuccess whatever the code; only
     * the snackbar text differs, "发送成功" for "200" and the server message otherwise.
     */
    public void sendSms(String phone) {
        mModel.sendSms(phone)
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
                        if ("200".equals(result.getCode())) {
                            // Any exception raised while reaching the activity's window is caught
                            // here, so the view still receives sendSmsSuccess below.
                            try {
                                SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), "发送成功");
                            }catch (Exception e){}
                        } else {
                            try {
                                SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                            }catch (Exception e){}
                        }
                        mRootView.sendSmsSuccess();
                    }
                });
    }
    /**
     * Unlike sendSms, only a "200" result calls verifyPhoneSuccess; any other code shows the
     * server message, and the view gets no callback.
     */
    public void verifyPhone(String phoneNumber, String smsCode) {
        mModel.verifyPhone(phoneNumber,smsCode)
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
                        if ("200".equals(result.getCode())) {
                            mRootView.verifyPhoneSuccess();
                        } else {
                            try {
                                SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                            }catch (Exception e){}
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected helpers are released so this presenter
        // holds no further reference to them.
        super.onDestroy();
        this.mErrorHandler   = null;
        this.mAppManager   = null;
        this.mImageLoader  = null;
        this.mApplication  = null;
    }
}
