/*
 * Runs the order confirmation screen. confirmOrder sends the address, item list, quantity and a
 * type flag, and passes the confirmed order to the view. submitOrder sends the order number,
 * payment, total and remarks, and passes the payment data back. Both run the request on the io
 * scheduler, show a loader while subscribed, hide it when the stream ends, and stop with the
 * view's lifecycle. Only a "200" code counts as success.
 */
package com.gallavio.tandian_store.mvp.presenter;

import android.app.Application;
import android.os.Message;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_store.mvp.contract.ConfirmOrderContract;
import com.gallavio.tandian_store.mvp.model.entity.ConfirmOrderEntity;
import com.gallavio.tandian_store.mvp.model.entity.SubmitOrderEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.store.WeChat;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

@ActivityScope
public class ConfirmOrderPresenter extends BasePresenter<ConfirmOrderContract.Model, ConfirmOrderContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Shared by every confirmOrder call. It is cleared and refilled each time, so it only holds
     * the latest request.
     */
    @Inject
    Map<String, String> requestParams;

    @Inject
    public ConfirmOrderPresenter(ConfirmOrderContract.Model model, ConfirmOrderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The request is built from scratch each time. The type flag is sent as "1" for true and "0"
     * for false, so confirmOrder(a, l, "2", true) sends type=1.
     */
    public void confirmOrder(String addId, String list, String num, boolean type) {
        requestParams.clear();
        requestParams.put("addId", addId);
        requestParams.put("list", list);
        requestParams.put("num", num);
        requestParams.put("type", type ? "1" : "0");
        // retryWhen sits above doOnSubscribe, so its up to three retries, two seconds apart,
        // resubscribe only the model call and the loader is shown once. The second subscribeOn
        // makes doOnSubscribe run on the main thread, while the request itself stays on io.
        mModel.confirmOrder(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(false);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading(false);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<ConfirmOrderEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<ConfirmOrderEntity, Object> data) {
                        // A reply with any other code is a normal Rx value rather than an error,
                        // so it shows the server message in a snackbar here and never reaches
                        // onError.
                        if ("200".equals(data.getCode())) {
                            mRootView.loadConfirmOrderSuccess(data.getData());
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivity().getWindow().getDecorView(),data.getMsg());
                        }
                    }
                });
    }

    public void submitOrder(String orderNumber, int payment, String total, Map<String, String> remarks) {
        // The int payment is sent as its decimal string, so 2 becomes "2". The view gets the same
        // int back alongside the returned data.
        mModel.submitOrder(new SubmitOrderEntity(orderNumber, payment + "", total, remarks))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(false);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading(false);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<WeChat, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<WeChat, Object> data) {
                        if ("200".equals(data.getCode())) {
                            mRootView.loadSubmitOrderSuccess(payment, data.getData());
                        } else if ("6000110".equals(data.getCode())) {
                            EventBus.getDefault().post(Message.obtain(), "PAY_WX_PAY_FAILED");
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivity().getWindow().getDecorView(),data.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the injected framework references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
