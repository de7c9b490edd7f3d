/*
 * Sends a one-field update of the user's basic profile and reports the result. updateUserBasic
 * fills the reused requestParams map, asks the model for the request, shows loading while it runs
 * and retries failures. On a "200" code it posts an empty Message under the EventBus tag
 * "mine/mine_account_set/update_info_success"; any other code shows the server message in a
 * dialog. onDestroy runs the base teardown, then drops the injected references.
 */
package com.gallavio.tandian_mine.mvp.presenter;

import android.app.Application;
import android.os.Message;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_mine.mvp.contract.EditUserInfoContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

@ActivityScope
public class EditUserInfoPresenter extends BasePresenter<EditUserInfoContract.Model, EditUserInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Filled by injection after the constructor runs, so it is null inside the constructor; each
     * update clears and refills it rather than making a new map.
     */
    @Inject
    Map<String, String> requestParams;

    @Inject
    public EditUserInfoPresenter(EditUserInfoContract.Model model, EditUserInfoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * code selects the one field sent: 1 is nickName, 2 is headUrl, 3 is sex, 4 is area and 6 is yearOfBirth.
     * Any other code sends the request with an empty map.
     */
    public void updateUserBasic(int code, String str) {
        // Clearing first removes the key left by the previous call, so one key at most is sent;
        // with code 5 the map stays empty.
        requestParams.clear();
        if (code == 1) {
            requestParams.put("nickName", str);
        } else if (code == 2) {
            requestParams.put("headUrl", str);
        } else if (code == 3) {
            requestParams.put("sex", str);
        } else if (code == 4) {
            requestParams.put("area", str);
        } else if (code == 6) {
            requestParams.put("yearOfBirth", str);
        }
        // The first subscribeOn puts the request on the io scheduler; RetryWithDelay(3, 2)
        // resubscribes up to three times after a failure, waiting between tries, before the error
        // reaches the subscriber.
        mModel.updateUserBasic(requestParams).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // The later subscribeOn(mainThread) makes this hook run on the main thread, so
                    // showLoading can touch the view; the request itself stays on io.
                    mRootView.showLoading(false);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            // doFinally runs on success, on error and on disposal by the lifecycle binding, so the
            // loading state set above is hidden in each of those cases.
            mRootView.hideLoading(false);
        }).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
            @Override
            public void onNext(YPResult<Object, Object> result) {
                // Comparing from the literal means a null code takes the else branch instead of
                // throwing.
                if ("200".equals(result.getCode())) {
                    // The message carries no data; listeners match on the tag string alone.
                    EventBus.getDefault().post(Message.obtain(), "mine/mine_account_set/update_info_success");
                } else {
                    YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), null, result.getMsg());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
