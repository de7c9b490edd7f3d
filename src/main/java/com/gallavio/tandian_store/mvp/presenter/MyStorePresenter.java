/*
 * Drives the store screen by loading one store's info through the model and handing it to the
 * view. The model call runs on an io thread and is retried through RetryWithDelay(3, 2). The
 * loading indicator is shown at subscribe and hidden in doFinally, results are delivered on the
 * main thread, and the subscription is bound to the view's lifecycle. Only a reply whose code is
 * the string "200" reaches the view; any other code shows the server message in a Snackbar.
 */
package com.gallavio.tandian_store.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_store.mvp.contract.MyStoreContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.store.StoreInfoEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 我的店铺
 * <p>
 */

@ActivityScope
public class MyStorePresenter extends BasePresenter<MyStoreContract.Model, MyStoreContract.View> {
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
    public MyStorePresenter(MyStoreContract.Model model, MyStoreContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取店铺信息
     */
    public void getStoreInfo(String storeId) {
        // The storeId is passed to the model as given.
        mModel.getStoreInfo(storeId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(true);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(true))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<StoreInfoEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // super.onError is not called, so mErrorHandler does not see these errors
                        // and the view only gets loadError after the retries run out.
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<StoreInfoEntity,Object> result) {
                        if ("200".equals(result.getCode())) {
                            // The data is handed to the view without a null check.
                            mRootView.loadStoreInfo(result.getData());
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // References are dropped after the base class cleanup; requestParams is left set.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
