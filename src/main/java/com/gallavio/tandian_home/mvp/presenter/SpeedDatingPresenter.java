/*
 * Presenter for a speed-dating screen. It asks the model for a video list or submits a list of
 * strings, and reports the outcome to the view. Both request methods build the same RxJava chain:
 * the request runs on an I/O thread and is retried on error, and the loading indicator is shown on
 * subscribe and hidden on finish. The subscription is bound to the view's lifecycle. A response
 * code of "200" goes to the view's success callback, and any other code shows the response message
 * in a Snackbar. onDestroy releases the injected references.
 */
package com.gallavio.tandian_home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_home.mvp.contract.SpeedDatingContract;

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

@ActivityScope
public class SpeedDatingPresenter extends BasePresenter<SpeedDatingContract.Model, SpeedDatingContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    private int page;
    String source;

    @Inject
    public SpeedDatingPresenter(SpeedDatingContract.Model model, SpeedDatingContract.View rootView) {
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
     * onOff goes both to the model and, unchanged, to getSpeedDatingListSuccess together with the
     * list. interestStr and size reach only the model.
     */
    public void getSpeedDatingVideo(String interestStr, boolean onOff, String size) {
        mModel.getSpeedDatingList(interestStr, onOff, size)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .retryWhen(new RetryWithDelay(3, 2))//请求异常,就重试(遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔)
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(true); //订阅前/下拉时显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(true))//上拉下拉结束后隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<YPResult<List<VideoListEntity>, Object>>(mErrorHandler) {
                               @Override
                               public void onNext(YPResult<List<VideoListEntity>, Object> response) {
                                   // The constant is on the left of equals, so a null code takes
                                   // the Snackbar branch instead of throwing.
                                   if ("200".equals(response.getCode())) {
                                       mRootView.getSpeedDatingListSuccess(onOff,response.getData());
                                   } else {
                                       // The Snackbar is attached to the activity's decor view, so
                                       // this branch needs the view to still return a live
                                       // activity.
                                       SnackbarUtils.showSnackBar(mRootView.getActivity().getWindow().getDecorView(), response.getMsg());
                                   }

                               }
                           }
                );
    }


    /**
     * Same chain as getSpeedDatingVideo. The response data is ignored here, and only the code
     * decides between submitSpeedDatingSuccess and the Snackbar.
     */
    public void submitSpeedDating(List<String> identityCardFiles) {
        mModel.submitSpeedDating(identityCardFiles)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .retryWhen(new RetryWithDelay(3, 2))//请求异常,就重试(遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔)
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(true); //订阅前/下拉时显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(true))//上拉下拉结束后隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
                               @Override
                               public void onNext(YPResult<Object, Object> response) {
                                   if ("200".equals(response.getCode())) {
                                       mRootView.submitSpeedDatingSuccess();
                                   } else {
                                       SnackbarUtils.showSnackBar(mRootView.getActivity().getWindow().getDecorView(), response.getMsg());
                                   }

                               }
                           }
                );
    }
}
