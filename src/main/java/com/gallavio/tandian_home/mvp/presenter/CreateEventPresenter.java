/*
 * Sends a create-or-update request built from the given activity fields and tells the view when
 * the server answers with code "200". addUpdateActivity refills the injected request map with the
 * caller's values plus the current user id and passes the map to the model. The resulting stream
 * runs on an I/O thread, while the view shows and hides its loading state on the main thread. The
 * @Inject fields are set only after the constructor finishes, and onDestroy releases most of them.
 */
package com.gallavio.tandian_home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_home.mvp.contract.CreateEventContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * @Description：  创建修改活动Presenter
 */
@ActivityScope
public class CreateEventPresenter extends BasePresenter<CreateEventContract.Model, CreateEventContract.View> {
    /**
     * These fields are written by CreateEventPresenter_MembersInjector after construction, so they
     * are null inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    Map<String,String> requestParams; //接口入参
    private int page;
    @Inject
    public CreateEventPresenter(CreateEventContract.Model model, CreateEventContract.View rootView) {
        super(model, rootView);
    }

    /**
     *@Description 新增修改活动
     */
    public void addUpdateActivity(String circleId, String id, String activityHead, String activityName, String activityRule, String activityType,
                                  String awardPersonnel, String awardResults, String personnelParameter, String startTime, String endTime) {
        // The map is an injected field reused by every call, so clearing it first keeps keys from
        // an earlier request out of this one.
        requestParams.clear();
        requestParams.put("circleId",circleId);
        requestParams.put("id",id);
        requestParams.put("activityHead",activityHead);
        requestParams.put("activityName",activityName);
        requestParams.put("activityRule",activityRule);
        requestParams.put("activityType",activityType);
        requestParams.put("awardResults",awardResults);
        requestParams.put("awardPersonnel",awardPersonnel);
        requestParams.put("personnelParameter",personnelParameter);
        requestParams.put("startTime",startTime);
        requestParams.put("endTime",endTime);
        requestParams.put("userId", MyBaseApplication.getUserId_2());
        // The subscribeOn(io) closest to the source wins, so the request runs on an I/O thread.
        // The later subscribeOn(mainThread) only moves doOnSubscribe onto the main thread.
        // retryWhen sits above doOnSubscribe and doFinally, so a retry resubscribes only the
        // request: loading is shown once and hidden once, after success, final error or disposal.
        mModel.addUpdateActivity(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {mRootView.showLoading(false);})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {mRootView.hideLoading(false);})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<Object, Object> result) {
                    // Only code "200" reaches the view, and any other code is dropped without a
                    // callback. Stream errors go to ErrorHandleSubscriber's own error handling
                    // through mErrorHandler.
                    if ("200".equals(result.getCode())){
                        mRootView.addUpdateActivitySuccess();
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
