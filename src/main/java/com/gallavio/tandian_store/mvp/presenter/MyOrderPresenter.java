/*
 * Drives the order screen: it asks the model for a page of shops, the user's basic info and the
 * order counts, and hands each result to the view. Every loader follows the same pipeline. The
 * model call runs on an io thread and is retried through RetryWithDelay(3, 2), and the loading
 * indicator is shown at subscribe and hidden in doFinally. Results are delivered on the main
 * thread, and the subscription is bound to the view's lifecycle. A reply counts as success only
 * when its code is the string "200"; otherwise the server message appears in a Snackbar. The page
 * field is state shared across getShopList calls.
 */
package com.gallavio.tandian_store.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_store.mvp.contract.MyOrderContract;
import com.gallavio.tandian_store.mvp.model.entity.OrderCountEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 我的订单
 * <p>
 */

@ActivityScope
public class MyOrderPresenter extends BasePresenter<MyOrderContract.Model, MyOrderContract.View> {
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

    /**
     * Next shop page to request. It starts at 0 as an int field, becomes 1 on a pullToRefresh
     * call, and grows by one after each reply whose code is "200".
     */
    private int page;

    @Inject
    public MyOrderPresenter(MyOrderContract.Model model, MyOrderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取店铺列表
     */
    public void getShopList(boolean pullToRefresh) {
        // A refresh restarts at page 1, while a load-more call reuses the current value. For
        // example, after a refresh and one successful reply, page is 2, so the next non-refresh
        // call asks for page 2.
        if (pullToRefresh) page = 1;
        // The page number and the page size 30 are both sent as strings.
        mModel.getShopList(page + "","30")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // The true flag used here and in doFinally differs from the false flag that
                    // the other two loaders pass to the same view methods.
                    mRootView.showLoading(true);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(true))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<ShopListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Because super.onError is not called, mErrorHandler never sees errors
                        // from this load. Once the retries are used up, the view only gets
                        // loadError.
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<ShopListEntity,Object> result) {
                        if ("200".equals(result.getCode())) {
                            // The page advances on any "200" reply, even when data is null and
                            // nothing reaches the view.
                            page++;
                            ShopListEntity data = result.getData();
                            // Null data skips the view update without any message. The records
                            // list is passed on without a null check, together with the refresh
                            // flag so the view knows whether to replace or append.
                            if (data != null) {
                                List<ShopListEntity> records = data.getRecords();
                                mRootView.loadShopList(pullToRefresh,records);
                            }
                        } else {
                            // A non-200 reply shows the server message on the activity's decor
                            // view and leaves page unchanged.
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取用户基础信息
     */
    public void getUserBasic() {
        // Unlike getShopList, this loader has no onError override, so failures left after the
        // retries go to mErrorHandler through ErrorHandleSubscriber and the view's loadError is
        // not called.
        mModel.getUserBasic()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(false);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(false))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<UserBasicEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<UserBasicEntity,Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.getUserBasicSuccess(result.getData());
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取订单数量
     */
    public void getOrderCount() {
        // Uses the same pipeline as getUserBasic. On "200" the count list goes to the view without
        // a null check.
        mModel.getOrderCount()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(false);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(false))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<List<OrderCountEntity>, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<List<OrderCountEntity>,Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.loadOrderCountSuccess(result.getData());
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // References are dropped after the base class cleanup. requestParams and page are left as
        // they are.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
