/*
 * Drives a product detail screen. It loads one product's details, pages through a shop list, adds
 * an item to the cart, and adds or removes a favourite, reporting each outcome to the view. Each
 * public method builds one RxJava request from the model, runs it on the IO scheduler with up to
 * three retries two seconds apart, and shows and hides the view's loading indicator around it.
 * Results are delivered on the main thread, tied to the view's lifecycle. The cart and favourite
 * calls share the injected requestParams map, clearing and refilling it each time, and getShopList
 * keeps the next page number in page. Apart from the product detail, a "200" code leads to a view
 * callback, other codes show the server message in a snackbar, and failures call loadError.
 */
package com.gallavio.tandian_store.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_store.mvp.contract.ProductDetailContract;
import com.gallavio.tandian_store.mvp.model.entity.ProductDetailEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Scoped to the activity component, so injections within one component share this presenter and
 * with it the same page counter and parameter map.
 */
@ActivityScope
public class ProductDetailPresenter extends BasePresenter<ProductDetailContract.Model, ProductDetailContract.View> {
    /**
     * These fields are set by the members injector after the constructor returns, so they are
     * still null inside the constructor.
     */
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

    /**
     * The model and view are handed to BasePresenter, which exposes them as mModel and mRootView
     * for every request method below.
     */
    @Inject
    public ProductDetailPresenter(ProductDetailContract.Model model, ProductDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 查询商品详情详情
     */
    public void getProductDetail(String goodsId) {
        // The first subscribeOn puts the request on the IO thread. The later
        // subscribeOn(mainThread) only controls where doOnSubscribe runs, so showLoading is called
        // on the main thread. retryWhen resubscribes up to three times two seconds apart before an
        // error reaches onError. doFinally hides the loading indicator whether the stream
        // completes, fails or is disposed.
        mModel.getProductDetail(goodsId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(false))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(false))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<ProductDetailEntity, Object>>(mErrorHandler) {
                    // Does not call super, so the injected RxErrorHandler is not asked to handle
                    // the error; after the retries, loadError is the only reaction.
                    @Override
                    public void onError(Throwable throwable) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<ProductDetailEntity, Object> entityObjectYPResult) {
                        // The whole wrapper is passed on without checking its code, so non-"200"
                        // results reach the view unfiltered.
                        mRootView.loadProductDetailSuccess(entityObjectYPResult);
                    }
                });
    }

    /**
     * 查询店铺列表
     */
    public void getShopList(boolean isRefresh) {
        // A refresh restarts at page 1; otherwise the request uses the page left by the last
        // successful load. Before any refresh, page is 0, the int default. For example, a refresh
        // requests "1", success sets page to 2, and the next non-refresh call requests "2".
        if (isRefresh)
            page = 1;
        // The page number and page size (30) are sent as strings. The same true flag goes to both
        // showLoading and hideLoading so the pair matches.
        mModel.getShopList(page + "", "30")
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
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<ShopListEntity, Object> entityObjectYPResult) {
                        // page advances only on a "200" code, so a failed or rejected load asks
                        // for the same page again next time.
                        if ("200".equals(entityObjectYPResult.getCode())) {
                            page++;
                            ShopListEntity shopListEntity = entityObjectYPResult.getData();
                            // A "200" reply with null data still advances page, but nothing is
                            // passed to the view.
                            if (shopListEntity != null) {
                                List<ShopListEntity> shopLists = shopListEntity.getRecords();
                                // isRefresh is captured from the call, so the view can tell a
                                // first page from a further one.
                                mRootView.loadShopList(isRefresh, shopLists);
                            }
                        } else {
                            // For any other code, the server message is shown in a snackbar on the
                            // activity's decor view, and page stays unchanged.
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), entityObjectYPResult.getMsg());
                        }
                    }
                });
    }

    /**
     * 添加到购物车
     *
     * @param id          商品id
     * @param attributeId 规格id
     * @param num         商品数量
     */
    public void addCart(String id, String attributeId, String num) {
        // addCart, addCollect and deleteCollect all use this one injected map. Clearing it first
        // keeps keys from an earlier call, such as goodsId, out of this request.
        requestParams.clear();
        requestParams.put("id", id);
        requestParams.put("attributeId", attributeId);
        requestParams.put("num", num);
        // The user id is read at call time from MyBaseApplication.getUserId_2.
        requestParams.put("userId", MyBaseApplication.getUserId_2());
        mModel.addCart(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(false))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(false))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable throwable) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<Object, Object> entityObjectYPResult) {
                        if ("200".equals(entityObjectYPResult.getCode())) {
                            // addCartSuccess fires only for a "200" code; any other code goes to
                            // the snackbar branch.
                            mRootView.addCartSuccess();
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), entityObjectYPResult.getMsg());
                        }
                    }
                });
    }

    /**
     * 收藏商品
     *
     * @param goodsId 商品id
     */
    public void addCollect(String goodsId) {
        // Same clear-then-fill pattern as addCart, but only goodsId and userId are sent.
        requestParams.clear();
        requestParams.put("goodsId", goodsId);
        requestParams.put("userId", MyBaseApplication.getUserId_2());
        mModel.addCollect(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(false))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(false))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable throwable) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<Object, Object> entityObjectYPResult) {
                        if ("200".equals(entityObjectYPResult.getCode())) {
                            // addCollectSuccess is called only for a "200" code.
                            mRootView.addCollectSuccess();
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), entityObjectYPResult.getMsg());
                        }
                    }
                });
    }

    /**
     * 取消收藏商品
     *
     * @param goodsId 商品id
     */
    public void deleteCollect(String goodsId) {
        // Mirrors addCollect with the same two keys but calls the model's deleteCollect.
        requestParams.clear();
        requestParams.put("goodsId", goodsId);
        requestParams.put("userId", MyBaseApplication.getUserId_2());
        mModel.deleteCollect(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(false))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(false))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable throwable) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<Object, Object> entityObjectYPResult) {
                        if ("200".equals(entityObjectYPResult.getCode())) {
                            // deleteCollectSuccess is called only for a "200" code.
                            mRootView.deleteCollectSuccess();
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), entityObjectYPResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Runs the base teardown first, then drops the four injected framework references.
     * requestParams and page are left as they are.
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
