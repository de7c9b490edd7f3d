/*
 * Backs an order-list fragment: getOrderList loads pages of orders filtered by an operation
 * status, and the other methods cancel, delete or confirm receipt of one order. Each request runs
 * on the io scheduler with up to three retries, delivers on the main thread and is bound to the
 * view's lifecycle. A result counts as success only when its code is the string "200"; otherwise
 * its message appears in a snackbar. Paging state lives in the page field, and request bodies
 * reuse the injected requestParams map after clearing it. Unlike OrderDetailPresenter, these
 * success paths only call the view and post no EventBus message.
 */
package com.gallavio.tandian_store.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_store.mvp.contract.OrderContract;
import com.gallavio.tandian_store.mvp.model.entity.OrderListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class OrderPresenter extends BasePresenter<OrderContract.Model, OrderContract.View> {

    /**
     * Next order-list page; set to 1 on refresh, advanced after each "200" response, and 0 before
     * the first refresh.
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
     * Shared body map for cancelOrder and confirmReceiving, each of which clears it before filling
     * it.
     */
    @Inject
    Map<String, String> requestParams;

    @Inject
    public OrderPresenter(OrderContract.Model model, OrderContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 获取订单列表
     *
     */
    public void getOrderList(boolean isRefresh,String operationStatus) {
        // A refresh restarts paging at page 1; other calls request the current counter.
        if (isRefresh)
            page = 1;
        // operationStatus passes through unchanged, and page and the size 30 go as strings; e.g.
        // refresh asks for "1", then two more calls ask for "2" and "3".
        mModel.getOrderList(operationStatus,""+page,"30")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(false);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {mRootView.hideLoading(false);
                // Both hideLoading(false) and hideLoading(true) are called while showLoading only
                // receives false, so either indicator the view shows is cleared.
                mRootView.hideLoading(true);})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<OrderListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<OrderListEntity, Object> ypResult) {
                        if ("200".equals(ypResult.getCode())){
                            // page advances on every "200" response, even when data is null.
                            page++;
                            OrderListEntity data = ypResult.getData();
                            // A null data body gets no loadOrderList call, so the view receives no
                            // callback then.
                            if (data!=null){
                                List<OrderListEntity> records = data.getRecords();
                                mRootView.loadOrderList(isRefresh,records);
                            }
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
        // Clear first, then send the order id under "id" and the caller's text under "reason".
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
                            // Only the view is notified; the list refresh is left to the view.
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
        // The id goes straight to the model, so requestParams is not touched.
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

        // Only the id goes into the body; clearing drops a reason left by an earlier cancelOrder.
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
                            mRootView.confirmReceivingSuccess();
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
