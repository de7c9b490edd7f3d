/*
 * Runs an address form that can delete an address or save a new or edited one. Each request runs
 * on the io scheduler with retries, shows a loader while subscribed, hides it when the stream
 * ends, and stops with the view's lifecycle. A "200" reply posts EventBus events for other
 * listeners and then calls the view. Any other code shows the server message in a snackbar.
 * Network errors are not overridden, so ErrorHandleSubscriber's own onError passes them to
 * mErrorHandler.
 */
package com.gallavio.tandian_store.mvp.presenter;

import android.app.Application;
import android.os.Message;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_store.mvp.contract.EditOrAddAddressContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.store.AddressBean;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

@ActivityScope
public class EditOrAddAddressPresenter extends BasePresenter<EditOrAddAddressContract.Model, EditOrAddAddressContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Shared by addOrEditAddress calls, which clear and refill it each time.
     */
    @Inject
    Map<String, String> requestParams;

    @Inject
    public EditOrAddAddressPresenter(EditOrAddAddressContract.Model model, EditOrAddAddressContract.View rootView) {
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
     * The id goes straight to the model without requestParams, so deleting leaves the shared map
     * untouched.
     */
    public void delete(int id) {
        mModel.delete(id)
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
                .subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<Object, Object> data) {
                        if ("200".equals(data.getCode())) {
                            // The empty Message event is posted first, and only then is the view
                            // told through deleteSuccess.
                            org.simple.eventbus.EventBus.getDefault().post(Message.obtain(), "address_delete_success");
                            mRootView.deleteSuccess();
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivity().getWindow().getDecorView(),data.getMsg());
                        }
                    }
                });
    }

    /**
     * address_id is sent under areaId and ProvinceId under address. AddressTag + "" turns a null
     * tag into the text "null". IsDefault is sent as digits, so 1 becomes "1".
     */
    public void addOrEditAddress(String address_id, String id, String contacts, String contactsMobile, String ProvinceId, String detailAddress, String AddressTag, int IsDefault) {
        requestParams.clear();
        requestParams.put("areaId", address_id);
        requestParams.put("id", id);
        requestParams.put("name", contacts);
        requestParams.put("phone", contactsMobile);
        requestParams.put("address", ProvinceId);
        requestParams.put("addressDetails", detailAddress);
        requestParams.put("label", AddressTag + "");
        requestParams.put("status", IsDefault + "");
        mModel.addOrEditAddress(requestParams)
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
                .subscribe(new ErrorHandleSubscriber<YPResult<AddressBean, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<AddressBean, Object> data) {
                        if ("200".equals(data.getCode())) {
                            // Two events go out in order. First an empty Message under
                            // address_add_success, then the AddressBean from the reply under
                            // address_select_event. Only after both does the view hear of it.
                            org.simple.eventbus.EventBus.getDefault().post(Message.obtain(), "address_add_success");
                            org.simple.eventbus.EventBus.getDefault().post(data.getData(), "address_select_event");
                            mRootView.addOrEditAddressSuccess();
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivity().getWindow().getDecorView(),data.getMsg());
                        }
                    }
                });
    }
}
