/*
 * Sends a single profile field update for the user and reacts to the outcome. updateUserBasic maps
 * a numeric type code to one key in the injected parameter map and passes that map to the model.
 * On a "200" result it posts an update event on the default EventBus and hands the new value to
 * the view; otherwise the server message is shown through YpUtils. onDestroy drops injected
 * references after the base teardown.
 */
package com.gallavio.tandian_mine.mvp.presenter;

import android.app.Application;
import android.os.Message;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_mine.mvp.contract.UpNickNameContract;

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
public class UpNickNamePresenter extends BasePresenter<UpNickNameContract.Model, UpNickNameContract.View> {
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

    @Inject
    public UpNickNamePresenter(UpNickNameContract.Model model, UpNickNameContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Codes map as 1 nickName, 3 sex, 4 area and 6 yearOfBirth; for example type 4 with "x" sends
     * {area=x}. Any other code sends an empty map.
     */
    public void updateUserBasic(int type,String value) {
        // The same map object is reused on every call, so clearing it first keeps a key from an
        // earlier call out of this request.
        requestParams.clear();
        if(type==1){
            requestParams.put("nickName",value);
        }else if(type==3){
            requestParams.put("sex",value);
        }else if(type==4){
            requestParams.put("area",value);
        }else if(type==6){
            requestParams.put("yearOfBirth",value);
        }
        // The request runs on io with the loading state toggled on the main thread, up to 3
        // retries 2 seconds apart, and stream errors passed to mErrorHandler.
        mModel.updateUserBasic(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(false))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(false))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<Object, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // The event carries an empty Message and is matched only by this tag
                            // string, so a subscriber must use exactly the same tag to receive it.
                            EventBus.getDefault().post(Message.obtain(),"mine/mine_account_set/update_info_success");
                            mRootView.updateUserBasicSuccess(value);
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), null, result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler   = null;
        this.mAppManager   = null;
        this.mImageLoader  = null;
        this.mApplication  = null;
    }
}
