/*
 * Loads the home recommendation screen's paged video list and its recommended items, and adds or
 * removes a video from favorites, each through one RxJava chain on the injected model. Every chain
 * does its network work on the io scheduler and retries failed requests. It shows and hides the
 * view's loading state on the main thread and is disposed with the view's lifecycle. The only
 * state carried between calls is page, which queryVideoList resets on a pull refresh and advances
 * after each successful reply. Favorite changes are not handed back to the view; they are
 * broadcast on the EventBus under two tags.
 */
package com.gallavio.tandian_home.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.os.Message;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_home.mvp.contract.HomeRecommendFragContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.favorite.ExpShopBean;
import me.jessyan.armscomponent.commonsdk.entity.home.BannerModel;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

@FragmentScope
public class HomeRecommendFragPresenter extends BasePresenter<HomeRecommendFragContract.Model, HomeRecommendFragContract.View> {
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
     * Next page number to request. It starts at 0 by Java default, so a first call with
     * pullRefresh false asks for page "0", while a refresh asks for page 1. Only a reply with code
     * "200" moves it forward.
     */
    private int page;

    @Inject
    public HomeRecommendFragPresenter(HomeRecommendFragContract.Model model, HomeRecommendFragContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        // Runs the base teardown first, then drops the four injected references; page and
        // requestParams keep their values.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
    }

    /**
     * Example: a refresh sets page to 1 and requests page "1" with size "30". A "200" reply raises
     * page to 2, so the next call with pullRefresh false requests "2". A reply with any other code
     * leaves page alone, so the same page is asked for again next time.
     */
    public void queryVideoList(boolean pullRefresh) {
        if (pullRefresh) page = 1;
        // retryWhen sits upstream of doOnSubscribe, so a retry resubscribes only the request and
        // the loading indicator is shown once per call. The second subscribeOn runs that
        // showLoading call on the main thread, and doFinally hides it after success, error or
        // disposal.
        mModel.queryVideoList(page + "", "30")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading(true))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(true))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<VideoListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        // Replaces the inherited onError without calling super, so once the
                        // retries have failed the view only receives loadError.
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<VideoListEntity, Object> result) {
                        // The literal is the receiver of equals, so a null code falls to the else
                        // branch instead of throwing.
                        if ("200".equals(result.getCode())) {
                            // The page advances before the null check, so a "200" reply with no
                            // data still moves on to the next page.
                            page++;
                            VideoListEntity data = result.getData();
                            if (data != null) {
                                List<VideoListEntity> videos = data.getRecords();
                                // The pullRefresh flag the call started with goes to the view
                                // together with this page's records.
                                mRootView.loadRecommendVideoList(pullRefresh, videos);
                            }
                        } else {
                            // Replies with any other code show the server message in a snackbar on
                            // the activity's decor view, and page is left unchanged.
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * Makes a single unpaged request with the same threading, retry and loading handling as
     * queryVideoList. On code "200" the BannerModel list is passed to the view as received,
     * including when it is null.
     */
    public void getRecommendVideo() {
        mModel.getRecommendVideo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading(true))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(true))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<List<BannerModel>, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<List<BannerModel>, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.getRecommendVideoSuccess(result.getData());
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * Wraps videoId in an ExpShopBean for the model. Unlike the list loads, it passes false to
     * showLoading and hideLoading. It keeps the inherited onError, so failures go to the
     * RxErrorHandler given to the subscriber rather than to loadError.
     */
    public void favorite(int videoId) {
        mModel.favorite(new ExpShopBean(videoId))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading(false))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(false))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<VideoListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<VideoListEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // On success two events are posted: an empty Message tagged
                            // "mine/collect_refresh" and the reply data tagged
                            // "video/update_number_success". Only subscribers registered for those
                            // tags react.
                            EventBus.getDefault().post(Message.obtain(), "mine/collect_refresh");
                            EventBus.getDefault().post(result.getData(), "video/update_number_success");
                        } else {
                            // Failure codes show the server message as a toast rather than a
                            // snackbar, and no events are posted.
                            ToastUtil.showToast(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Follows the same flow as favorite except for the model call, so both post the same two
     * events on success.
     */
    public void unFavorite(int videoId) {
        mModel.unFavorite(new ExpShopBean(videoId))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading(false))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(false))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<VideoListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<VideoListEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            EventBus.getDefault().post(Message.obtain(), "mine/collect_refresh");
                            EventBus.getDefault().post(result.getData(), "video/update_number_success");
                        } else {
                            ToastUtil.showToast(result.getMsg());
                        }
                    }
                });
    }
}
