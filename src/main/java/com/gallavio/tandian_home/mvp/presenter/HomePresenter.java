/*
 * Fetches the current user's unread counts on an io thread and delivers them to the home view on
 * the main thread. A reply with code "200" goes to getUnreadTotalSuccess with its data, which may
 * be null. Any other code and any stream error both go to getUnreadTotalError, so the view has a
 * single failure path. The request is tied to the view's lifecycle, and injected helpers are set
 * to null in onDestroy.
 */
package com.gallavio.tandian_home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_home.mvp.contract.HomeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.message.UnreadTotalEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 首页
 */
@ActivityScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 查询未读消息数量
     */
    public void getUnreadTotal() {
        // One-shot request with no retry or loading indicator; each refresh from the view starts a
        // new one.
        mModel.getUnreadTotal(MyBaseApplication.getUserId_2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<UnreadTotalEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        mRootView.getUnreadTotalError();
                    }

                    @Override
                    public void onNext(YPResult<UnreadTotalEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.getUnreadTotalSuccess(result.getData());
                        } else {
                            mRootView.getUnreadTotalError();
                        }
                    }
                });
    }
}
