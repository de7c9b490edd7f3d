/*
 * Loads the user's collected list page by page, and sends like or unlike requests for single
 * items, passing the results to the view. Each request runs on an io thread with up to 3 retries 2
 * seconds apart, shows the view's loading state from the main thread and is disposed with the
 * view's lifecycle. Paging state lives in page, which the list call reads and advances; the two
 * like calls share the injected requestParams map and clear it before each use. Only a response
 * code of "200" counts as success.
 */
package com.gallavio.tandian_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_mine.mvp.contract.CollectListContract;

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

@ActivityScope
public class CollectListPresenter extends BasePresenter<CollectListContract.Model, CollectListContract.View> {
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
    /**
     * Next page number to request; as an int field it starts at 0 until the first refresh sets it
     * to 1.
     */
    private int page;

    @Inject
    public CollectListPresenter(CollectListContract.Model model, CollectListContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Example: a refresh sends page "1" with size "30", and on success page becomes 2, so the next
     * non-refresh call asks for "2"; a non-refresh call made before any refresh sends "0".
     */
    public void getCollectList(boolean isReferesh) {
        if (isReferesh) page = 1;
        mModel.getCollectList(page + "", "30", MyBaseApplication.getUserId_2())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(true))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(true))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<VideoListEntity, Object>>(mErrorHandler) {
                    // Overriding onError replaces the subscriber's default handling, so errors
                    // reach only the view's loadError and not the injected error handler.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<VideoListEntity, Object> data) {
                        if ("200".equals(data.getCode())) {
                            // page advances on every "200" response, even when data is null and
                            // the view is not called.
                            page++;
                            VideoListEntity data1 = data.getData();
                            if (data1 != null) {
                                List<VideoListEntity> list = data1.getRecords();
                                mRootView.getCollectListSuccess(isReferesh, list);
                            }
                        } else {
                            // For other codes page stays unchanged, so the next call asks for the
                            // same page again.
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), data.getMsg());
                        }
                    }
                });

    }

    /**
     * Clearing first keeps keys from an earlier call out of this request, so the map then holds
     * exactly expShopId and userId.
     */
    public void addLike(String expShopId) {
        requestParams.clear();
        requestParams.put("expShopId", expShopId);
        requestParams.put("userId", MyBaseApplication.getUserId_2());
        mModel.addLike(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(false))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(false))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<VideoListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<VideoListEntity, Object> data) {
                        if ("200".equals(data.getCode())) {

                            // The payload is passed to the view without the null check that
                            // getCollectList makes.
                            mRootView.addLikeSuccess(data.getData());
                        } else {
                            ToastUtil.showToast(data.getMsg());
                        }
                    }
                });
    }

    /**
     * Works like addLike but calls the model's unLike; success goes to unLikeSuccess and other
     * codes show a toast.
     */
    public void unLike(String expShopId) {
        requestParams.clear();
        requestParams.put("expShopId", expShopId);
        requestParams.put("userId", MyBaseApplication.getUserId_2());
        mModel.unLike(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(false))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(false))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<VideoListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<VideoListEntity, Object> data) {
                        if ("200".equals(data.getCode())) {
                            mRootView.unLikeSuccess(data.getData());
                        } else {
                            ToastUtil.showToast(data.getMsg());
                        }
                    }
                });
    }

    /**
     * Base teardown runs first, then the injected helper references are dropped; page keeps its
     * value.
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
