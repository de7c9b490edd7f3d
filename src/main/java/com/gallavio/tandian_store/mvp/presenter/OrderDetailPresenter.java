/*
 * Drives an order-detail screen: each public method sends one request through the injected model,
 * shows and hides the view's loading indicator around it, and hands the decoded result to a
 * matching view callback. Every chain runs the request on the io scheduler with retries, delivers
 * on the main thread and is bound to the view's lifecycle. A result counts as success only when
 * its code equals the string "200"; otherwise its message is shown in a snackbar over the
 * activity's decor view. Request bodies are built in the shared requestParams map, which is
 * cleared first each time. Cancel, delete and confirm-receiving also post a tagged EventBus
 * message so other order screens can reload, and getShopList keeps a page counter across calls.
 */
package com.gallavio.tandian_store.mvp.presenter;

import android.app.Application;
import android.os.Message;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_store.mvp.contract.OrderDetailContract;
import com.gallavio.tandian_store.mvp.model.entity.LogisticsListEntity;
import com.gallavio.tandian_store.mvp.model.entity.OrderListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;
import me.jessyan.armscomponent.commonsdk.entity.store.WeChat;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

@ActivityScope
public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.Model, OrderDetailContract.View> {

    /**
     * Next shop-list page to request; getShopList sets it to 1 on refresh and adds one after each
     * successful response, and it stays 0 until the first refresh.
     */
    private int page;

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Request-body map reused by getOrderPay, cancelOrder and confirmReceiving; each clears it
     * before filling it, so keys from an earlier request never carry into the next body.
     */
    @Inject
    Map<String, String> requestParams;

    @Inject
    public OrderDetailPresenter(OrderDetailContract.Model model, OrderDetailContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 获取物流列表
     *
     */
        public void getLogisticsList(String id) {
            // The first subscribeOn puts the network call on the io scheduler; RetryWithDelay(3,
            // 2) resubscribes up to three times, two seconds apart, before an error reaches the
            // subscriber.
            mModel.getLogisticsList(id)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))
                    .doOnSubscribe(disposable -> {
                        // Runs on the main thread because the subscribeOn(mainThread) below this
                        // doOnSubscribe decides where subscription happens, so the loading view is
                        // touched from the UI thread.
                        mRootView.showLoading(false);
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {mRootView.hideLoading(false);
                    })
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<YPResult<LogisticsListEntity, Object>>(mErrorHandler) {
                        // Failures go to the view's loadError; doFinally still hides the loading
                        // indicator afterwards.
                        @Override
                        public void onError(Throwable t) {
                            mRootView.loadError();
                        }

                        @Override
                        public void onNext(YPResult<LogisticsListEntity, Object> ypResult) {
                            // The code is compared with "200".equals, so a null code takes the
                            // snackbar branch instead of throwing.
                            if ("200".equals(ypResult.getCode())){
                                mRootView.loadLogisticsList(ypResult.getData());
                            }else {
                                SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(),ypResult.getMsg());
                            }
                        }
                    });
    }

    /**
     * 立即支付
     *
     */
    public void getOrderPay(String id,int payType) {
        // Clear first so no key from an earlier request stays in the shared map.
        requestParams.clear();
        requestParams.put("id", id);
        // The payment type is sent as text, e.g. payType 1 becomes "1".
        requestParams.put("paymentType",""+payType);
        mModel.getOrderPay(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(false);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {mRootView.hideLoading(false);

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<WeChat, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.loadError();

                    }

                    @Override
                    public void onNext(YPResult<WeChat, Object> ypResult) {
                        if ("200".equals(ypResult.getCode())){
                            // payType is passed back with the data so the view knows which payment
                            // type the returned result answers.
                            mRootView.loadOrderPay(ypResult.getData(),payType);
                        }else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(),ypResult.getMsg());
                        }
                    }
                });

    }

    /**
     * 获取订单详情
     *
     */
    public void getOrderDetail(String id) {
        // Same pipeline as getLogisticsList; the detail arrives as a single OrderListEntity.
        mModel.getOrderDetail(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(false);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {mRootView.hideLoading(false);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<OrderListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<OrderListEntity, Object> ypResult) {
                        if ("200".equals(ypResult.getCode())){
                            mRootView.loadOrderDetail(ypResult.getData());
                        }else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(),ypResult.getMsg());
                        }
                    }
                });
    }


    /**
     * 取消订单.
     *
     */
    public void cancelOrder(String id, String reson) {
        // The body carries the order id under "id" and the caller's text under "reason".
        requestParams.clear();
        requestParams.put("id", id);
        requestParams.put("reason", reson);
        mModel.cancelOrder(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(false);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {mRootView.hideLoading(false);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<Object, Object> ypResult) {
                        if ("200".equals(ypResult.getCode())){
                            // On success only, an empty Message is posted under the tag
                            // store_refresh_order_list before the view is told, so subscribers
                            // registered for that tag can reload their lists.
                            EventBus.getDefault().post(Message.obtain(),"store_refresh_order_list");
                            mRootView.cancelOrderSuccess();
                        }else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(),ypResult.getMsg());
                        }
                    }
                });


    }



    /**
     * 删除订单.
     *
     */
    public void deleteOrder(String id) {
        // The id goes straight to the model, so the shared requestParams map is not touched.
        mModel.deleteOrder(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(false);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {mRootView.hideLoading(false);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<Object, Object> ypResult) {
                        if ("200".equals(ypResult.getCode())){
                            // As in cancelOrder, the refresh tag is broadcast before the view
                            // callback.
                            EventBus.getDefault().post(Message.obtain(),"store_refresh_order_list");
                            mRootView.deleteOrderSuccess();
                        }else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(),ypResult.getMsg());
                        }
                    }
                });


    }



    /**
     * 确认收货.
     *
     */
    public void confirmReceiving(String id) {

        // Only the id goes into the body; clearing drops a reason or paymentType left by an
        // earlier call.
        requestParams.clear();
        requestParams.put("id", id);
        mModel.confirmReceiving(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(false);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {mRootView.hideLoading(false);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<Object, Object> ypResult) {
                        if ("200".equals(ypResult.getCode())){
                            EventBus.getDefault().post(Message.obtain(),"store_refresh_order_list");
                            mRootView.confirmReceivingSuccess();
                        }else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(),ypResult.getMsg());
                        }
                    }
                });


    }


    /**
     * 获取店铺列表.
     *
     */
    public void getShopList(boolean isRefresh) {
        // A refresh restarts at page 1; otherwise the current counter is requested as is.
        if (isRefresh)
            page = 1;
        // The page and the page size of 30 are both sent as strings.
        mModel.getShopList(""+page,"30")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // This method passes true to showLoading and hideLoading, where the other
                    // methods pass false.
                    mRootView.showLoading(true);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading(true);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<ShopListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<ShopListEntity, Object> ypResult) {
                        if ("200".equals(ypResult.getCode())){
                            // page advances on every "200" response, even when data is null; e.g.
                            // a refresh requests page 1 and leaves page at 2 for the next
                            // non-refresh call.
                            page++;
                            ShopListEntity data = ypResult.getData();
                            // A null data body gets no loadShopList call, so the view receives no
                            // callback in that case.
                            if (data!=null){
                                List<ShopListEntity> records = data.getRecords();
                                mRootView.loadShopList(isRefresh,records);
                            }
                        }else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(),ypResult.getMsg());
                        }
                    }
                });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected collaborators after the base cleanup; requestParams and page are left
        // as they are.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
