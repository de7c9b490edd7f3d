/*
 * Loads paged video lists for a fragment and pushes each page to the view: queryVideoList fetches
 * general videos and queryClassifyVideoList fetches the videos of one type. Both methods share one
 * page counter. A clean call resets it to 1, and each response with code "200" advances it by one,
 * so a refresh followed by load-more calls walks pages 1, 2, 3 in order. Each request runs on the
 * io scheduler and is retried up to three times. It shows and hides the view's loading indicator
 * on the main thread and is disposed with the view's lifecycle.
 */
package com.gallavio.tandian_home.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_home.mvp.contract.ClassifyChildContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Scoped to the fragment component, so one instance and its page counter serve the fragment for as
 * long as that component lives.
 */
@FragmentScope
public class ClassifyChildPresenter extends BasePresenter<ClassifyChildContract.Model, ClassifyChildContract.View> {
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
     * Next page to request. It starts at 0 until a clean call sets it to 1, and only a successful
     * response moves it forward. Example: clean=true sends page 1, a 200 response sets it to 2,
     * and the next call with clean=false sends page 2.
     */
    private int page;

    @Inject
    public ClassifyChildPresenter(ClassifyChildContract.Model model, ClassifyChildContract.View rootView) {
        super(model, rootView);
    }

    /**
     * After the base class teardown, clears the injected references so the presenter no longer
     * holds them once the fragment is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     *获取视频列表
     *
     */
    public void queryVideoList(boolean clean) {
        // A clean call restarts paging from the first page; otherwise the current counter is sent
        // unchanged.
        if (clean) {
            page = 1;
        }
        // The page and the fixed page size of 30 are turned into strings because the model takes
        // string query values.
        mModel.queryVideoList(page + "", 30 + "")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    // doOnSubscribe sits above subscribeOn(mainThread), so this view call runs on
                    // the main thread even though the request itself runs on io.
                    mRootView.showLoading(true); //显示下拉刷新的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading(true);//隐藏下拉刷新的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 RxLifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<YPResult<VideoListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<VideoListEntity, Object> result) {
                        String code = result.getCode();
                        // Only code "200" counts as success. Any other code shows the server
                        // message in a Snackbar and leaves page unchanged, so the next call
                        // requests the same page again.
                        if ("200".equals(code)) {
                            // The counter advances before the null check, so a 200 response that
                            // carries no data still moves paging on.
                            page += 1;
                            VideoListEntity listEntity = result.getData();
                            if (listEntity != null) {
                                List<VideoListEntity> videoList = listEntity.getRecords();
                                mRootView.loadRecommendVideoList(clean, videoList);
                            }
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }

    /**
     *  获取分类下的视频
     */
    public void queryClassifyVideoList(boolean clean, int typeId) {
        // Same flow as queryVideoList, with typeId added as a query value. It uses the same page
        // counter, so switching between the two methods without clean=true continues from the
        // other method's page.
        if (clean) {
            page = 1;
        }
        mModel.queryClassifyVideoList(page + "", 30 + "", typeId + "")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(true); //显示下拉刷新的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading(true);//隐藏下拉刷新的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 RxLifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<YPResult<VideoListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<VideoListEntity, Object> result) {
                        String code = result.getCode();
                        if ("200".equals(code)) {
                            page += 1;
                            VideoListEntity listEntity = result.getData();
                            if (listEntity != null) {
                                List<VideoListEntity> videoList = listEntity.getRecords();
                                mRootView.loadRecommendVideoList(clean, videoList);
                            }
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
    }

}
