/*
 * Loads the logistics records of one order and passes them to the view. The model call runs on an
 * io thread with up to three retries. The non-refresh loading state is shown when it starts and
 * hidden when it ends. The result is handled on the main thread while the view's lifecycle is
 * active. A "200" code passes the whole data entity to loadLogisticsList; any other code shows the
 * server message, and a failure calls loadError.
 */
package com.gallavio.tandian_store.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_store.mvp.contract.LogisticsMessageContract;
import com.gallavio.tandian_store.mvp.model.entity.LogisticsListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class LogisticsMessagePresenter extends BasePresenter<LogisticsMessageContract.Model, LogisticsMessageContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;//用于管理所有activity
    private int page;
    @Inject
    Map<String, String> requestParams;

    @Inject
    public LogisticsMessagePresenter(LogisticsMessageContract.Model model, LogisticsMessageContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 获取物流列表
     * @param orderId
     */
    public void getLogisticsList(String orderId) {
        // The second subscribeOn puts doOnSubscribe, and so showLoading, on the main thread. The
        // first one, nearest the source, keeps the request itself on io.
        mModel.getLogisticsList(orderId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(false))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(false))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<LogisticsListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        // Reached only after the retries have run out.
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<LogisticsListEntity, Object> result) {
                        // The data goes to the view as it is, with no null check.
                        if ("200".equals(result.getCode())) {
                            mRootView.loadLogisticsList(result.getData());
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(),result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, and the injected references are released after it.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
