/*
 * Presenter for a city-switching screen that loads a list of hot cities from the model and hands
 * it to the view. The request runs on an I/O thread and is retried on error. The loading indicator
 * is shown on subscribe and hidden when the stream ends, and the subscription is bound to the
 * view's lifecycle. A "200" code delivers the list to the view; any other code shows the server
 * message in a Snackbar. onDestroy releases the injected references.
 */
package com.gallavio.tandian_home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_home.mvp.contract.SwitchCityContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.home.HotCityEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SwitchCityPresenter extends BasePresenter<SwitchCityContract.Model, SwitchCityContract.View> {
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

    private int page;

    @Inject
    public SwitchCityPresenter(SwitchCityContract.Model model, SwitchCityContract.View rootView) {
        super(model, rootView);
    }

    /**
     * isRefresh is never sent to the model. It only travels to getHotCityListSuccess with the
     * data, so the view receives the same flag the caller passed.
     */
    public void getHotCityList(boolean isRefresh) {
        mModel.getHotCityList()
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .retryWhen(new RetryWithDelay(3, 2))//请求异常,就重试(遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔)
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(true); //订阅前/下拉时显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(true))//上拉下拉结束后隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<YPResult<List<HotCityEntity>, Object>>(mErrorHandler) {
                               @Override
                               public void onNext(YPResult<List<HotCityEntity>, Object> response) {
                                   // Comparing with the constant first means a null code shows the
                                   // Snackbar instead of throwing.
                                   if ("200".equals(response.getCode())) {
                                       mRootView.getHotCityListSuccess(isRefresh, response.getData());
                                   } else {
                                       // This view gives its activity through getActivityF(), and
                                       // the Snackbar is attached to that activity's decor view.
                                       SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), response.getMsg());
                                   }

                               }
                           }
                );
    }

    @Override
    public void onDestroy() {
        // The base presenter is destroyed first, then the injected references are cleared.
        // getHotCityList must not run afterwards, since it reads mErrorHandler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
