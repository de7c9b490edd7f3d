/*
 * Presenter for a chat screen that sends a deduction request for the current user with a given
 * charge value. The model's Observable runs on the io scheduler, retries on failure, and shows and
 * hides the view's loading indicator on the main thread. It is bound to the view's lifecycle. A
 * result code of "200" goes to deductionSuccess, and any other code shows the server message in a
 * Snackbar.
 */
package com.gallavio.tandian_message.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_message.mvp.contract.ChatContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class ChatPresenter extends BasePresenter<ChatContract.Model, ChatContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    private int page;

    @Inject
    public ChatPresenter(ChatContract.Model model, ChatContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 拆扣
     * @param charges
     */
    public void deduction(String charges){

        // The user id is read from MyBaseApplication at call time. RetryWithDelay(3, 2) retries a
        // failed request up to three times, two seconds apart. The first subscribeOn puts the
        // request on io. The second subscribeOn, placed after doOnSubscribe, makes showLoading run
        // on the main thread.
        mModel.deduction(MyBaseApplication.getUserId_2(),charges).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(true))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(true))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<Object, Object> listEntityObjectObjectYPResult) {
                        // The literal is the receiver, so a null code counts as failure instead of
                        // throwing.
                        if("200".equals(listEntityObjectObjectYPResult.getCode())){
                            mRootView.deductionSuccess(listEntityObjectObjectYPResult);
                        }else{
                            // The Snackbar is attached to the view's activity window, so that
                            // activity must still exist when the result arrives.
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(),listEntityObjectObjectYPResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only delegates to ErrorHandleSubscriber, which hands the error to
                        // mErrorHandler.
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected helpers are released. No request should start
        // after this, since the subscriber needs mErrorHandler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
