/*
 * Presenter for a store's shop list screen, which loads pages of shops for a store and the store's
 * own info through the contract model and pushes the results to the view. getStoreShopList keeps a
 * page counter that a refresh resets to 1 and each successful response advances by one.
 * getStoreInfo fetches a single store record. Both requests run on the io scheduler, retry on
 * error, and show or hide loading on the main thread. Both are bound to the view's lifecycle.
 * Injected fields are set after construction and cleared in onDestroy.
 */
package com.gallavio.tandian_store.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_store.mvp.contract.StoreShopListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;
import me.jessyan.armscomponent.commonsdk.entity.store.StoreInfoEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class StoreShopListPresenter extends BasePresenter<StoreShopListContract.Model, StoreShopListContract.View> {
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
     * Next page number to request; only a refresh call sets it to 1, and only a response whose
     * code equals "200" advances it.
     */
    private int page;

    @Inject
    public StoreShopListPresenter(StoreShopListContract.Model model, StoreShopListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Example: a refresh sends page "1" and on success page becomes 2; the next non-refresh call
     * sends "2". If a call fails or returns another code, page is unchanged, so the same page is
     * requested again. Page size is fixed at "30".
     */
    public void getStoreShopList(boolean isRefresh,String type, String sort, String storeId) {

        // Resetting before building the request means the page number read on the next line is
        // already 1.
        if (isRefresh) {
            page = 1;
        }
        ((StoreShopListContract.Model) mModel).getStoreShopList(type, sort, page + "", "30", storeId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // showLoading gets true for a load-more and false for a refresh, letting the
                    // view pick which indicator to show; hideLoading below gets the same flag.
                    mRootView.showLoading(!isRefresh);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading(!isRefresh);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<ShopListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        // This override replaces the subscriber's own onError, so on failure the
                        // view is told through loadError.
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<ShopListEntity, Object> ypResult) {
                        if ("200".equals(ypResult.getCode())) {
                            // The counter advances even when data is null below, so a null body
                            // still skips to the next page.
                            page++;
                            ShopListEntity data = ypResult.getData();
                            if(data!=null){
                                List<ShopListEntity> list = data.getRecords();
                                mRootView.loadStoreShopList(isRefresh, list);
                            }
                        } else {
                            // For any other code the server message is shown on the activity's
                            // decor view and the list is left as it was.
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), ypResult.getMsg());
                        }
                    }
                });
    }


    /**
     * Loads one store record for storeId; always passes true to showLoading and hideLoading,
     * unlike the list call whose flag varies.
     */
    public void getStoreInfo(String storeId) {

        ((StoreShopListContract.Model) mModel).getStoreInfo(storeId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(true);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading(true);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<StoreInfoEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<StoreInfoEntity, Object> ypResult) {
                        if ("200".equals(ypResult.getCode())) {
                            mRootView.loadStoreInfo(ypResult.getData());
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), ypResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Runs the base teardown first, then drops the injected handler, manager, loader and
     * application; requestParams is left set.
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
