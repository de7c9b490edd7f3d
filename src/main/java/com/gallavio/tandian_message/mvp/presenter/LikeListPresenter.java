/*
 * Drives a liked or collected items list for the current user. It loads records one page at a time
 * and reports items as read. Both requests run on the io scheduler with up to 3 retries, 2 seconds
 * apart. The view's loading indicator is shown around each request, and results are delivered on
 * the main thread and tied to the view's lifecycle. A "200" code counts as success, and other
 * codes on the list load show the server message in a snackbar.
 */
package com.gallavio.tandian_message.mvp.presenter;

import android.app.Application;
import android.os.Message;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_message.mvp.contract.LikeListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.message.MsgCollectListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

@ActivityScope
public class LikeListPresenter extends BasePresenter<LikeListContract.Model, LikeListContract.View> {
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
     * Next page to request. It starts at 0 until a refresh sets it to 1, and it advances only
     * after a "200" response, so a failed page is requested again on the next call.
     */
    private int page;

    @Inject
    public LikeListPresenter(LikeListContract.Model model, LikeListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Example: getCollectList(true) requests page "1". After success page is 2, so
     * getCollectList(false) then requests "2". A failure leaves it at 2.
     */
    public void getCollectList(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        // The user id is read from MyBaseApplication.getUserId_2() each time this is called, not
        // stored in the presenter. The "30" is passed as a fixed literal.
        mModel.getCollectList(page + "", "30", MyBaseApplication.getUserId_2())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(true))//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(true))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 RxJava 与 Activity 生命周期同步
                .subscribe(new ErrorHandleSubscriber<YPResult<MsgCollectListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<MsgCollectListEntity, Object> msgCollectListEntityObjectYPResult) {
                        if ("200".equals(msgCollectListEntityObjectYPResult.getCode())) {
                            page++;
                            MsgCollectListEntity msgCollectListEntity = msgCollectListEntityObjectYPResult.getData();
                            if(msgCollectListEntity != null) {
                                // isRefresh goes to the view with the records. A null data object
                                // skips the callback, although page has already been incremented.
                                List<MsgCollectListEntity> list = msgCollectListEntity.getRecords();
                                mRootView.getCollectListSuccess(isRefresh, list);
                            }
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), msgCollectListEntityObjectYPResult.getMsg());
                        }
                    }
                });
    }

    /**
     * On "200" an empty Message is posted under "home_message_refresh". Other codes produce no
     * feedback, and failures fall to ErrorHandleSubscriber's default handling.
     */
    public void submitRead(List<String> list) {
        mModel.submitRead(list)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(true))//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(true))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 RxJava 与 Activity 生命周期同步
                .subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<Object, Object> result) {
                        if ("200".equals(result.getCode())) {
                            EventBus.getDefault().post(Message.obtain(), "home_message_refresh");
                        }
                    }
                });
    }

    /**
     * After the base cleanup, the four injected references are dropped. page and requestParams are
     * left as they are.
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
