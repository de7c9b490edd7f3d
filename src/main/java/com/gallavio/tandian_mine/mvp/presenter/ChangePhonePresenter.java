/*
 * Drives the phone-change screen: sendSms asks the model to send an SMS to a number, and
 * changePhone submits the number together with the code. Each is one Rx request that runs on an io
 * thread, is retried up to 3 times 2 seconds apart, shows the view's loading state around the
 * call, delivers its result on the main thread and is disposed with the view's lifecycle. A
 * response counts as success only when its code equals "200"; other codes show the server message
 * in a snackbar.
 */
package com.gallavio.tandian_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_mine.mvp.contract.ChangePhoneContract;
import com.gallavio.tandian_mine.mvp.model.entity.ChangePhoneEntity;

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
public class ChangePhonePresenter extends BasePresenter<ChangePhoneContract.Model, ChangePhoneContract.View> {
    /**
     * Injected fields are package-private so the members injector in this package can assign them,
     * which happens after the constructor returns, so none of them can be used inside the
     * constructor.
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
    public ChangePhonePresenter(ChangePhoneContract.Model model, ChangePhoneContract.View rootView) {
        super(model, rootView);
    }


    /**
     * The view's sendSmsSuccess is called for every response that arrives, whatever its code;
     * stream errors go to the injected error handler instead.
     */
    public void sendSms(String phone) {
        // The first subscribeOn puts the request on an io thread; the second, placed after
        // doOnSubscribe, makes showLoading run on the main thread.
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
                    public void onNext(YPResult<Object, Object> data) {
                        // With the constant first, a null code takes the else branch instead of
                        // throwing.
                        if ("200".equals(data.getCode())) {
                            try {
                                // Any exception while reaching the decor view is swallowed so that
                                // sendSmsSuccess below still runs.
                                SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), "发送成功");
                            } catch (Exception e) {
                            }
                        } else {
                            try {
                                SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), data.getMsg());
                            } catch (Exception e) {
                            }
                        }
                        mRootView.sendSmsSuccess();
                    }
                });
    }

     /**
      * phone and smsCode travel together in one entity; ChangePhoneSuccess runs only for "200",
      * and other codes only show the message.
      */
     public void changePhone(String phone, String smsCode) {
         ChangePhoneEntity changePhoneEntity = new ChangePhoneEntity(phone, smsCode);
         mModel.ChangePhone(changePhoneEntity)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(false))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(false))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<Object, Object> data) {
                        if ("200".equals(data.getCode())) {
                            mRootView.ChangePhoneSuccess();
                        } else {
                            try {
                                SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), data.getMsg());
                            } catch (Exception e) {
                            }
                        }
                    }
                });
    }


    /**
     * Runs the base teardown first, then drops the references to the injected helpers.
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
