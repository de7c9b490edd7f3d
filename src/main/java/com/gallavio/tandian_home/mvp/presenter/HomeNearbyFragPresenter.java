/*
 * Loads the nearby list one page at a time for a fragment view: it reads the stored latitude and
 * longitude, asks the model for a page of 30 entries and passes the records to the view. The page
 * counter is the only state kept between calls; a pull refresh resets it to 1 and each response
 * with code "200" moves it on by one. Injected helpers are set to null in onDestroy.
 */
package com.gallavio.tandian_home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_home.mvp.contract.HomeNearbyFragContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 同城列表
 */
@FragmentScope
public class HomeNearbyFragPresenter extends BasePresenter<HomeNearbyFragContract.Model, HomeNearbyFragContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Next page to request. Example: a refresh asks for page 1, and later load-more calls ask for
     * 2, 3 and so on, as long as each reply succeeds.
     */
    private int page;

    @Inject
    public HomeNearbyFragPresenter(HomeNearbyFragContract.Model model, HomeNearbyFragContract.View rootView) {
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
     * 获取同城列表(参数按HomeService.getNearbyList的顺序：city, latitude, longitude, page, pageSize, userId)
     */
    public void getNearbyList(boolean pullRefresh, String city) {
        // Without a refresh the current value is reused, so a failed load-more asks for the same
        // page again next time.
        if (pullRefresh) page = 1;
        String latitude = DataHelper.getStringSF(mRootView.getActivityF(), "current_latitude");
        String longitude = DataHelper.getStringSF(mRootView.getActivityF(), "current_longitude");
        // Page and page size go out as strings, e.g. the third load sends "3" and "30". Up to 3
        // retries, 2 seconds apart, run before an error is reported. doOnSubscribe runs on the
        // main thread because of the later subscribeOn, and doFinally hides the loading on
        // completion, error or disposal.
        mModel.getNearbyList(city, latitude, longitude, page + "", "30", MyBaseApplication.getUserId_2())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(true))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(true))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<VideoListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        // Reached only after the retries run out; page stays as it was.
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<VideoListEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // The counter moves on before the null check, so a successful reply
                            // with no data still advances it.
                            page++;
                            VideoListEntity data = result.getData();
                            if (data != null) {
                                mRootView.loadNearbyList(pullRefresh, data.getRecords());
                            }
                        } else {
                            // Any code other than "200" leaves page unchanged and shows the server
                            // message in a snackbar on the activity's decor view.
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }
}
