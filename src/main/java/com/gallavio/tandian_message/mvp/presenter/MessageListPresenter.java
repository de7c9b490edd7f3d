/*
 * Serves the message tab. It loads the unread counts, the paid chat partners and the system
 * accounts, checks whether the user may chat with someone, and deducts a chat use when required.
 * Each method sends the current user id (where the model takes one) through the shared request
 * helper. That helper runs the call on io, retries up to 3 times 2 seconds apart, delivers the
 * result on the main thread, and ties it to the fragment's lifecycle. Most callbacks pass data to
 * the view only for code "200".
 */
package com.gallavio.tandian_message.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_message.mvp.contract.MessageListContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.message.ChargesPaidListEntity;
import me.jessyan.armscomponent.commonsdk.entity.message.IMSystemAccountBean;
import me.jessyan.armscomponent.commonsdk.entity.message.UnreadTotalEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 消息页: 未读数量, 已付费的聊天, 系统账号, 聊天权限验证与扣除聊天次数.
 */
@FragmentScope
public class MessageListPresenter extends BasePresenter<MessageListContract.Model, MessageListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MessageListPresenter(MessageListContract.Model model, MessageListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 未读的喜欢、评论、粉丝数量
     */
    public void getUnreadTotal() {
        request(mModel.getUnreadTotal(MyBaseApplication.getUserId_2()), new ErrorHandleSubscriber<YPResult<UnreadTotalEntity, Object>>(mErrorHandler) {
            @Override
            public void onNext(YPResult<UnreadTotalEntity, Object> result) {
                // A "200" result with no data is ignored, so the view's counts keep their last
                // values.
                if ("200".equals(result.getCode()) && result.getData() != null) {
                    mRootView.getUnreadTotalSuccess(result.getData());
                }
            }
        });
    }

    /**
     * 已付费(扣过聊天次数)的聊天对象
     */
    public void getChargesPaidList() {
        // Only the first page of 30 paid partners is requested.
        request(mModel.getChargesPaidList(MyBaseApplication.getUserId_2(), "1", "30"), new ErrorHandleSubscriber<YPResult<ChargesPaidListEntity, Object>>(mErrorHandler) {
            @Override
            public void onNext(YPResult<ChargesPaidListEntity, Object> result) {
                if ("200".equals(result.getCode()) && result.getData() != null) {
                    mRootView.getChargesPaidListSuccess(result.getData().getRecords());
                }
            }
        });
    }

    /**
     * 管理员和助手账号
     */
    public void getAdminIMList() {
        request(mModel.getAdminIMList(), new ErrorHandleSubscriber<YPResult<List<IMSystemAccountBean>, Object>>(mErrorHandler) {
            @Override
            public void onNext(YPResult<List<IMSystemAccountBean>, Object> result) {
                // Unlike the other loaders this does not check for null data, so the view receives
                // whatever the server sent with code "200".
                if ("200".equals(result.getCode())) {
                    mRootView.getAdminIMListSuccess(result.getData());
                }
            }
        });
    }

    /**
     * 与 reUserId 聊天的权限验证: 结果(200 可以聊天, 600038 需要消耗聊天次数)交给页面
     */
    public void messageAuthentication(String reUserId) {
        request(mModel.messageAuthentication(MyBaseApplication.getUserId_2(), reUserId), new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
            @Override
            public void onNext(YPResult<Object, Object> result) {
                // Every result is passed to the view whatever its code, because the view decides
                // between chatting, confirming a deduction, or showing the message.
                mRootView.messageAuthenticationSuccess(result);
            }
        });
    }

    /**
     * 扣除与 reUserId 聊天的次数
     */
    public void deduction(String reUserId) {
        request(mModel.deduction(MyBaseApplication.getUserId_2(), reUserId), new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
            @Override
            public void onNext(YPResult<Object, Object> result) {
                if ("200".equals(result.getCode())) {
                    mRootView.deductionSuccess(result);
                } else {
                    SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                }
            }
        });
    }

    /**
     * This is shared by all five requests. Unlike the list presenters, it shows no loading
     * indicator.
     */
    private <T> void request(Observable<T> observable, ErrorHandleSubscriber<T> subscriber) {
        observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 RxJava 与 Fragment 生命周期同步
                .subscribe(subscriber);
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
