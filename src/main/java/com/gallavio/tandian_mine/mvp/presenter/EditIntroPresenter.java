/*
 * Sends an edit of the user's basic info and reports the outcome. updateUserBasic fills the
 * injected requestParams map according to the item code, then sends it through the model on an io
 * thread with up to 3 retries 2 seconds apart, with the view's loading state shown around the
 * call. On a "200" response it posts an event on the default EventBus and then tells the view;
 * other codes hand the server message to a dialog helper.
 */
package com.gallavio.tandian_mine.mvp.presenter;

import android.app.Application;
import android.os.Message;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_mine.mvp.contract.EditIntroContract;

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
public class EditIntroPresenter extends BasePresenter<EditIntroContract.Model, EditIntroContract.View> {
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
    public EditIntroPresenter(EditIntroContract.Model model, EditIntroContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 修改用户信息
     */
    public void updateUserBasic(int itemClickedBean, final String content) {
        // Cleared so that fields from a previous call are not sent again.
        requestParams.clear();
        switch (itemClickedBean) {
            // Only item 7 adds a field, "introduce" set to content; for any other value the map
            // stays empty and is still sent.
            case 7: {
                requestParams.put("introduce", content);
                break;
            }

        }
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
                    public void onNext(YPResult<Object, Object> data) {
                        if ("200".equals(data.getCode())) {
                            // Posted under this tag so that any subscriber registered for it hears
                            // of the update; the obtained Message carries no data.
                            EventBus.getDefault().post(Message.obtain(), "mine/mine_account_set/update_info_success");
                            // content is final so this callback can hand the submitted text back
                            // to the view.
                            mRootView.updateUserBasicSuccess(content);
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), null, data.getMsg());
                        }

                    }
                });
    }


    /**
     * Base teardown first, then the injected helpers are released.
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
