/*
 * Runs the cart screen's server calls: loading the cart, loading a product's spec options,
 * deleting cart items, adding an item and paging through the store list. Each method builds the
 * same chain on the model's observable: io scheduling with retries, the loading indicator on
 * subscribe and on finish, main-thread delivery and binding to the view's lifecycle. A "200" code
 * sends the data to a matching view callback. Any other code shows the server message in a
 * snackbar on the activity's decor view, and a failed request calls loadError. The injected
 * requestParams map and the page counter keep state between calls.
 */
package com.gallavio.tandian_store.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_store.mvp.contract.CartContract;
import com.gallavio.tandian_store.mvp.model.entity.CartEntity;
import com.wuhenzhizao.sku.bean.Sku;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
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

@ActivityScope
public class CartPresenter extends BasePresenter<CartContract.Model, CartContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * A single map shared by every addCart call. It is cleared and refilled each time, so it only
     * ever holds the latest add request.
     */
    @Inject
    Map<String, String>  requestParams;

    /**
     * The next store list page to request. It starts at 0, is reset to 1 on a refresh and goes up
     * by one after each "200" page.
     */
    private int page;

    @Inject
    public CartPresenter(CartContract.Model model, CartContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears the injected references after the base class cleanup, so the presenter holds none of
     * them once the screen is gone. Any request started after this would be built with a null
     * mErrorHandler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取购物车
     */
    public void getCartList() {
        mModel.getCartList().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading(false))//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .doFinally(() -> mRootView.hideLoading(false))//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<YPResult<CartEntity,Object>>(mErrorHandler) {

                    // A "200" reply with null data does nothing, so the view keeps what it showed
                    // before.
                    @Override
                    public void onNext(YPResult<CartEntity,Object> response) {
                        if ("200".equals(response.getCode())){
                            if (response.getData()!=null) {
                                mRootView.loadCartList(response.getData().getExpShopMallGoodsShopcarBean());
                            }
                        }else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(),response.getMsg());
                        }
                    }

                    // This override does not call the base method, so it replaces the handling
                    // through mErrorHandler with the view's own error state. It is reached once
                    // the retries are used up. Every request below overrides onError the same way.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.loadError();
                    }
                });
    }
    
    /**
     * 获取商品规格列表
     * @param id 商品id
     */
    public void getSkuList(String id) {
        mModel.getSkuList(id).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading(false))//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .doFinally(() -> mRootView.hideLoading(false))//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<YPResult<List<Sku>, Object>>(mErrorHandler) {

                    // Unlike getCartList, the data is passed on even when it is null.
                    @Override
                    public void onNext(YPResult<List<Sku>, Object> response) {
                        if ("200".equals(response.getCode())){
                            mRootView.loadSkuList(response.getData());
                        }else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(),response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.loadError();
                    }
                });
    }

    /**
     * 通过转入的 groupPosition 列表下标,childPosition  product列表下标,ids 多个id 数组 删除购物车商品
     * @param groupPosition 列表下标
     * @param childPosition   product列表下标
     * @param  ids 多个id 字符串
     */
    public void deleteCartList(int groupPosition,int childPosition,String ids) {
        // Null or empty ids return before any request, so the view gets neither a loading
        // indicator nor a callback. Otherwise the string is split on commas. For example, "12,15"
        // becomes ["12", "15"], "12,,15" keeps an empty middle entry, and "12," drops the trailing
        // empty one.
        if (TextUtils.isEmpty(ids)) return;
        String[] idArr = ids.split(",");
        mModel.deleteCartList(Arrays.asList(idArr)).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading(false))//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .doFinally(() -> mRootView.hideLoading(false))//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<YPResult<Object,Object>>(mErrorHandler) {

                    @Override
                    public void onNext(YPResult<Object,Object> response) {
                        if ("200".equals(response.getCode())){
                            // The two positions come back untouched, so the view removes the
                            // matching row only after the server has confirmed the delete.
                            mRootView.deleteCartSuccess(groupPosition,childPosition);
                        }else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(),response.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.loadError();
                    }
                });
    }

    /**
     * 商品添加至购物车
     * @param id 商品id
     * @param attrId 商品规格ID
     * @param num 商品数量
     */
    public void addCart(String id, String attrId, String num) {
        // Clearing first keeps keys from an earlier call out of this request. The four keys are
        // then set fresh, and the user id is read from the application at call time.
        requestParams.clear();
        requestParams.put("id",id);
        requestParams.put("attributeId",attrId);
        requestParams.put("num",num);
        requestParams.put("userId", MyBaseApplication.getUserId_2());
        mModel.addCart(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading(false))//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .doFinally(() -> mRootView.hideLoading(false))//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<YPResult<Object,Object>>(mErrorHandler) {

                    @Override
                    public void onNext(YPResult<Object,Object> response) {
                        if ("200".equals(response.getCode())){
                            mRootView.addCartSuccess();
                        }else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(),response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.loadError();
                    }
                });
    }

    /**
     * 分页获取门店列表
     */
    public void getShopList(boolean isRefresh) {
        // A refresh restarts at page 1. Without a refresh the current counter is sent as it is, so
        // a call with false before any refresh asks for page "0".
        if (isRefresh){
            page = 1;
        }
        // The page is sent as a string, and "30" goes with it on every call. This is the only
        // request here that passes true to showLoading and hideLoading.
        mModel.getShopList(page+"","30")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(true))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(true))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<ShopListEntity,Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<ShopListEntity,Object> response) {
                        // The counter moves on after every "200" reply, even when the data is
                        // null. A failed or non-"200" reply leaves it alone, so the same page is
                        // requested next time. Trace: a refresh sets page to 1 and requests "1";
                        // success makes it 2, so the next call without refresh requests "2".
                        if (("200").equals(response.getCode())){
                            page++;
                            ShopListEntity entity = response.getData();
                            if (entity!=null) {
                                List<ShopListEntity> result = entity.getRecords();
                                // isRefresh is the value captured when the request began, and it
                                // is passed through unchanged.
                                mRootView.loadShopList(isRefresh, result);
                            }
                        }else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(),response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.loadError();
                    }
                });
    }
}
