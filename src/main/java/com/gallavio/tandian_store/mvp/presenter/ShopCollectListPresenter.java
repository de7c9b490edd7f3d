/*
 * Loads collected shops one page at a time for a list view. getCollectShopList resets the page
 * counter to 1 on a refresh and asks the model for that page with size 30 on the IO thread,
 * retrying up to three times two seconds apart. It shows and hides the list loading indicator
 * around the call and delivers results on the main thread, bound to the view's lifecycle. A "200"
 * reply advances the page and hands the records to the view; any other code shows the server
 * message in a snackbar, and a failure calls loadError.
 */
package com.gallavio.tandian_store.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_store.mvp.contract.ShopCollectListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Activity scope lets calls within one component share this presenter, and with it the page
 * counter.
 */
@ActivityScope
public class ShopCollectListPresenter extends BasePresenter<ShopCollectListContract.Model, ShopCollectListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    //网络请求参数
    @Inject
    Map<String, String> requestParams;

    //列表页码
    private int page;

    @Inject
    public ShopCollectListPresenter(ShopCollectListContract.Model model, ShopCollectListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 查询收藏的店铺列表
     */
    public void getCollectShopList(boolean isRefresh) {
        // Before any refresh, page is the int default 0. A refresh requests "1", a successful
        // reply moves page to 2, and the next non-refresh call then requests "2".
        if (isRefresh)
            page = 1;
        mModel.getCollectShopList(page + "", "30")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(true))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(true))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<ShopListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable throwable) {
                        // Does not call super, so after the retries the injected RxErrorHandler is
                        // bypassed and only loadError reacts.
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<ShopListEntity, Object> entityObjectYPResult) {
                        if ("200".equals(entityObjectYPResult.getCode())) {
                            // page is advanced before the null check, so a "200" reply with null
                            // data still moves to the next page without notifying the view.
                            page++;
                            ShopListEntity shopListEntity = entityObjectYPResult.getData();
                            if (shopListEntity != null) {
                                List<ShopListEntity> shopLists = shopListEntity.getRecords();
                                mRootView.loadCollectShopList(isRefresh, shopLists);
                            }
                        } else {
                            // For a non-"200" code, page is left unchanged, so the same page is
                            // requested on the next load.
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), entityObjectYPResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Clears the four injected framework references after the base teardown; page and
     * requestParams are not reset.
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
