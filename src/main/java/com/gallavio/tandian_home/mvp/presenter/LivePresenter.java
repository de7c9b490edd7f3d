/*
 * Loads one page of a favourites video list from the model, shows a loading indicator while the
 * request runs, and hands the records to the view. The page counter is shared between calls: a
 * refresh resets it to 1, and each response with code "200" advances it, so repeated non-refresh
 * calls fetch the following pages. The model and view arrive through the constructor and the rest
 * through field injection. onDestroy clears the injected fields.
 */
package com.gallavio.tandian_home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_home.mvp.contract.LiveContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * @Description：直播 presenter
 */
@FragmentScope
public class LivePresenter extends BasePresenter<LiveContract.Model, LiveContract.View> {
    /**
     * Next page to request. It is 0 until the first refresh sets it to 1, and only a "200"
     * response advances it.
     */
    private int page;
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    String source;

    @Inject
    public LivePresenter(LiveContract.Model model, LiveContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 收藏列表
     */
    public void getFavoriteList(boolean pullToRefresh) {
        if (pullToRefresh) page = 1;
        // Page and size are sent as strings with 30 items per page; for example, a refresh sends
        // "1","30", and after a success the next load-more call sends "2","30".
        mModel.getFavoriteList(page + "", "30")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(true);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading(true);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<VideoListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<VideoListEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            page++;
                            VideoListEntity data = result.getData();
                            // If the body is null, the page has already advanced but the view
                            // receives nothing.
                            if (data != null) {
                                List<VideoListEntity> goodSecondHandEntities = data.getRecords();
                                mRootView.getFavoriteListSuccess(pullToRefresh, goodSecondHandEntities);
                            }
                        } else {
                            // Any other code shows the server message in a snackbar on the
                            // activity's root view and leaves the page unchanged.
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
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
