/*
 * Loads the circle member list and handles follow and unfollow for its view. getCircleFriendList
 * pages through members using the page field: a refresh resets it to 1 and each "200" reply
 * advances it. addFocus and deleteFocus reuse the injected requestParams map. On success they
 * first post the user id over EventBus and then tell the view. Every request runs on an IO thread,
 * toggles the view's loading state on the main thread around the call, and is disposed with the
 * view's lifecycle.
 */
package com.gallavio.tandian_circle.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_circle.mvp.contract.CircleFriendListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleFriendEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

@ActivityScope
public class CircleFriendListPresenter extends BasePresenter<CircleFriendListContract.Model, CircleFriendListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Next page to fetch. It is 0 until the first refresh and changes only on a "200" reply.
     */
    private int page;
    /**
     * A single map shared by addFocus and deleteFocus. Each clears it before putting followUserId.
     */
    @Inject
    Map<String,String> requestParams;

    @Inject
    public CircleFriendListPresenter(CircleFriendListContract.Model model, CircleFriendListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 圈友列表
     */
    public void getCircleFriendList(boolean isRefresh, String circleId) {
        if (isRefresh) {//刷新
            page = 1;
        }
        // Sends the circle id, the current page as a string, a fixed "30" and the user id from
        // MyBaseApplication.getUserId_2(). For example, a refresh sends page "1", and a "200"
        // reply sets page to 2 for the next call.
        mModel.getCircleFriendList(circleId,page + "", "30", MyBaseApplication.getUserId_2())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> { mRootView.showLoading(true); })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(true))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<CircleFriendEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        // Replaces the base error handling, so the view just gets loadError once
                        // the retries are spent.
                        mRootView.loadError();
                    }
                    @Override
                    public void onNext(YPResult<CircleFriendEntity, Object> circleFriendEntityObjectYPResult) {
                        // A reply other than "200" is ignored here: no message is shown and page
                        // stays the same, so the next load requests the same page again.
                        if("200".equals(circleFriendEntityObjectYPResult.getCode())){
                            // page advances before the null check, so a "200" reply with null data
                            // still moves to the next page without updating the view.
                            page++;
                            if(circleFriendEntityObjectYPResult.getData()==null)
                                return;
                            mRootView.getCircleFriendListSuccess(isRefresh,circleFriendEntityObjectYPResult.getData().getRecords());
                        }
                    }
                });
    }

    /**
     * 添加关注
     */
    public void addFocus(final String followUserId) {
        // Clearing first leaves only followUserId in the request body.
        requestParams.clear();
        requestParams.put("followUserId",followUserId);
        // Only onNext is overridden, so request errors go to ErrorHandleSubscriber's own handling
        // with the injected mErrorHandler, and this subscriber makes no view callback for them.
        mModel.addFocus(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> { mRootView.showLoading(true); })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(true))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<Object, Object> entityObjectYPResult) {
                        if("200".equals(entityObjectYPResult.getCode())){
                            // The id is posted under "add_follow" before the view callback runs,
                            // so EventBus subscribers are told of the follow before
                            // addFocusSuccess updates the view.
                            EventBus.getDefault().post(followUserId,"add_follow");
                            mRootView.addFocusSuccess(followUserId);
                        }else{
                            // Any other code shows the server message, and the view's follow state
                            // is left unchanged.
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), entityObjectYPResult.getMsg());
                        }
                    }
                });
    }

    /**
     * 删除关注
     */
    public void deleteFocus(final String followUserId) {
        // Same shared-map pattern as addFocus: the map is cleared, then only followUserId is put.
        requestParams.clear();
        requestParams.put("followUserId",followUserId);
        mModel.deleteFocus(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> { mRootView.showLoading(true); })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(true))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<Object, Object> entityObjectYPResult) {
                        if("200".equals(entityObjectYPResult.getCode())){
                            // Mirrors addFocus under the "cancel_follow" tag, posting before
                            // deleteFocusSuccess is called.
                            EventBus.getDefault().post(followUserId,"cancel_follow");
                            mRootView.deleteFocusSuccess(followUserId);
                        }else{
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), entityObjectYPResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected collaborators once the base teardown is done.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
