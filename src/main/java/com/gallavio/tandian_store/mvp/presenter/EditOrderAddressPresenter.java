/*
 * Sends an edited address to the model and reports the result. editAddress refills the shared
 * requestParams map, runs the request on the io scheduler with retries, shows a loader while
 * subscribed, and stops with the view's lifecycle. A "200" reply posts a refresh event and then
 * calls the view. Any other code shows the server message in a snackbar.
 */
package com.gallavio.tandian_store.mvp.presenter;

import android.app.Application;
import android.os.Message;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_store.mvp.contract.EditOrderAddressContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

@ActivityScope
public class EditOrderAddressPresenter extends BasePresenter<EditOrderAddressContract.Model, EditOrderAddressContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Cleared and refilled on each editAddress call.
     */
    @Inject
    Map<String, String> requestParams;

    @Inject
    public EditOrderAddressPresenter(EditOrderAddressContract.Model model, EditOrderAddressContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Base teardown runs first, then the injected framework references are dropped.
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
     * Only six keys are sent, with no label or status. address_id goes under areaId and ProvinceId
     * under address.
     */
    public void editAddress(String address_id, String id, String contacts, String contactsMobile, String ProvinceId, String detailAddress) {
        requestParams.clear();
        requestParams.put("areaId", address_id);
        requestParams.put("id", id);
        requestParams.put("name", contacts);
        requestParams.put("phone", contactsMobile);
        requestParams.put("address", ProvinceId);
        requestParams.put("addressDetails", detailAddress);
        mModel.editAddress(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(false);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Still runs after a failure, so the loader goes away.
                    mRootView.hideLoading(false);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<Object, Object> data) {
                        // Codes other than "200" arrive as normal replies, not Rx errors, so they
                        // are reported here with a snackbar.
                        if ("200".equals(data.getCode())) {
                            // An empty Message tagged store_refresh_order_list goes out before the
                            // view callback.
                            org.simple.eventbus.EventBus.getDefault().post(Message.obtain(), "store_refresh_order_list");
                            mRootView.editAddressSuccess();
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivity().getWindow().getDecorView(),data.getMsg());
                        }
                    }

                    // Errors go on to the default error handler
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });

    }
}
