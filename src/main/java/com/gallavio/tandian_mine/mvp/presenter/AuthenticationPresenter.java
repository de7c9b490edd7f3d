/*
 * Sends a name and number to the model's authentication call and tells the view only when the
 * reply's code is "200". The injected requestParams map carries the arguments and is emptied
 * before each fill. The request chain runs the call on io with RetryWithDelay(3, 2) and shows
 * loading on subscribe, hiding it when the stream ends. It delivers on the main thread and is
 * bound to the view's lifecycle. onDestroy nulls four injected fields.
 */
package com.gallavio.tandian_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_mine.mvp.contract.AuthenticationContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class AuthenticationPresenter extends BasePresenter<AuthenticationContract.Model, AuthenticationContract.View> {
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

    private int page;

    @Inject
    public AuthenticationPresenter(AuthenticationContract.Model model, AuthenticationContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 身份认证接口
     */
    public void authentication(String name,String number)
    {
        // The map is shared by every call on this presenter, so clearing it keeps keys from an
        // earlier request out of this one.
        requestParams.clear();
        requestParams.put("name",name);
        requestParams.put("number",number);

        // The second subscribeOn runs showLoading on the main thread; errors go to mErrorHandler
        // and codes other than "200" are ignored.
        mModel.authentication(requestParams).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)).doOnSubscribe(disposable -> mRootView.showLoading(false)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> mRootView.hideLoading(false)).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
            @Override
            public void onNext(YPResult<Object, Object> data) {
                if ("200".equals(data.getCode())) {

                    mRootView.authenticationSuccess();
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
