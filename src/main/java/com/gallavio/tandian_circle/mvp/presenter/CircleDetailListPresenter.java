/*
 * Fetches a circle's works list thirty items per page and sends follow or unfollow requests for a
 * user, handing each result to the view. Every request chain runs the network call on an IO
 * thread, shows and hides loading on the main thread, delivers results on the main thread, and is
 * bound to the view's lifecycle through RxLifecycleUtils. The page counter is state shared between
 * calls: a refresh resets it and each successful page advances it. The follow and unfollow calls
 * reuse the injected requestParams map, clearing it first, and on success post the user id on the
 * EventBus under a tag, so subscribers registered for that tag receive it.
 */
package com.gallavio.tandian_circle.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_circle.mvp.contract.CircleDetailListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

@FragmentScope
public class CircleDetailListPresenter extends BasePresenter<CircleDetailListContract.Model, CircleDetailListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    public CircleDetailListPresenter(CircleDetailListContract.Model model, CircleDetailListContract.View rootView) {
        super(model, rootView);
    }
    @Inject
    Map<String, String> requestParams;

    /**
     * Next page number to request. It stays 0 until a refresh sets it to 1, and it only advances
     * after a response with code "200", so a failed or rejected page is requested again on the
     * next call.
     */
    private int page;

    /**
     * isRefresh restarts paging at 1; otherwise the stored page is sent. For example, a refresh
     * requests page 1 with size 30, success moves page to 2, and the next non-refresh call
     * requests page 2.
     */
    public void getCircleDetailWorksList(boolean isRefresh, String activityId, String circleId, String type) {
        if (isRefresh) {
            page = 1;
        }
        // doOnSubscribe sits between subscribeOn(io) and subscribeOn(mainThread), so showLoading
        // runs on the main thread while the request itself runs on IO. RetryWithDelay(3, 2)
        // retries a failed request up to three times, two seconds apart, before the error reaches
        // the subscriber.
        mModel.getCircleDetailWorksList(activityId,circleId,type,page + "", "30", MyBaseApplication.getUserId_2())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(true))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(true))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<VideoListEntity, Object>>(mErrorHandler) {
                    // Overrides the subscriber's default error handling, so a failure after the
                    // retries puts the view into its load-error state instead of going to
                    // mErrorHandler.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.loadError();
                    }
                    @Override
                    public void onNext(YPResult<VideoListEntity, Object> result) {
                        // Only code "200" counts as success. Any other code shows the server
                        // message in a snackbar over the activity's decor view and leaves page
                        // unchanged.
                        if ("200".equals(result.getCode())) {
                            page++;
                            VideoListEntity data = result.getData();
                            // A null data body still advances page but sends nothing to the view.
                            if (data != null) {
                                    List<VideoListEntity> records = data.getRecords();
                                    // isRefresh is passed through so the view can tell a first
                                    // page from a follow-on page.
                                    mRootView.getCircleDetailWorksList(isRefresh, records);
                                }
                        }else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }

                    }

                });
    }
    /**
     * 关注
     *
     */
    public void addFocus(String followUserId) {
        // Both follow calls share this map, so it is cleared first to drop keys left over from the
        // previous request.
        requestParams.clear();
        requestParams.put("followUserId", followUserId);
        // No onError override is given here, so failures after the retries go to mErrorHandler's
        // default handling.
        mModel.addFocus(requestParams)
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
                            // Posts the followed user id under tag "add_follow" before notifying
                            // the view.
                            EventBus.getDefault().post(followUserId, "add_follow");
                            mRootView.addFocusSuccess();
                        }else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });

    }
    /**
     * 取消关注
     *
     * @param followUserId 用户id
     */
    public void deleteFocus(String followUserId) {
        requestParams.clear();
        requestParams.put("followUserId", followUserId);
        mModel.deleteFocus(requestParams)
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
                            EventBus.getDefault().post(followUserId, "cancel_follow");
                            mRootView.deleteFocusSuccess();
                        }else {
                            // A rejected unfollow shows a toast, while a rejected follow uses a
                            // snackbar.
                            ToastUtil.showToast(result.getMsg());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base teardown, the presenter drops its references to the handler, manager,
        // loader and application.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
