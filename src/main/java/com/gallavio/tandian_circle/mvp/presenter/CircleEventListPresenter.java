/*
 * Loads the paged event list of one circle and deletes events. Each model request runs on an IO
 * thread and hands its result to the bound view on the main thread. getEventList keeps the next
 * page number in the page field: a refresh resets it to 1 and each "200" reply advances it, so a
 * load-more call depends on earlier successful loads. deleteCircleEvent fills the shared injected
 * requestParams map and reports success over EventBus rather than to the view. Both requests show
 * the view's loading state when they start, hide it when the stream ends, and are disposed with
 * the view's lifecycle.
 */
package com.gallavio.tandian_circle.mvp.presenter;

import android.app.Application;
import android.os.Message;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_circle.mvp.contract.CircleEventListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleEventEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class CircleEventListPresenter extends BasePresenter<CircleEventListContract.Model, CircleEventListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Next page to request. As an int it starts at 0, so if the first call passes isRefresh as
     * false, page "0" is sent until a refresh sets it to 1.
     */
    private int page;
    @Inject
    Map<String,String> requestParams;

    @Inject
    public CircleEventListPresenter(CircleEventListContract.Model model, CircleEventListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * @param circleId 圈子id
     */
    public void getEventList(boolean isRefresh,String circleId) {
        if (isRefresh) {//刷新
            page = 1;
        }
        // The page goes out as a string. For example, after a refresh page is 1, so "1" is
        // requested, and a "200" reply moves page to 2 for the next load-more call. The first
        // subscribeOn runs the request on an IO thread. The later subscribeOn(mainThread) only
        // moves doOnSubscribe, so showLoading runs on the main thread. doFinally hides the loader
        // after success, error or disposal.
        mModel.getEventList(circleId,"0", page + "", "30")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> { mRootView.showLoading(true); })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(true))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<CircleEventEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        // This override does not call super, so the base subscriber's error
                        // handling is replaced by loadError. It is reached only after
                        // RetryWithDelay has used up its retries.
                        mRootView.loadError();
                    }
                    @Override
                    public void onNext(YPResult<CircleEventEntity, Object> eventListEntityYPResult) {
                        // The constant comes first, so a null code falls to the else branch
                        // instead of throwing.
                        if("200".equals(eventListEntityYPResult.getCode())){
                            // page advances on any "200" reply, including one whose data is null;
                            // such a reply updates page but never reaches the view.
                            page++;
                            CircleEventEntity data = eventListEntityYPResult.getData();
                            if(data!=null)
                                mRootView.getEventListSuccess(isRefresh,data.getRecords());
                        }else{
                            // Any other code shows the server message in a snackbar on the
                            // activity's decor view. page is left unchanged, so the same page is
                            // requested again.
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), eventListEntityYPResult.getMsg());
                        }
                    }
                });
    }

    /**
     * 删除活动
     */
    public void deleteCircleEvent(String eventId) {
        // Clearing drops keys left from an earlier call, so the request carries only id and
        // userId.
        requestParams.clear();
        requestParams.put("id",eventId);
        requestParams.put("userId", MyBaseApplication.getUserId_2());
        mModel.deleteCircleEvent(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> { mRootView.showLoading(false); })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(false))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        mRootView.loadError();
                    }
                    @Override
                    public void onNext(YPResult<Object, Object> eventListEntityYPResult) {
                        // A non-"200" code shows the server message; success reloads the event lists.
                        if(!"200".equals(eventListEntityYPResult.getCode())){
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), eventListEntityYPResult.getMsg());
                        } else {
                            // Success is posted to the default EventBus as a fresh Message under
                            // this tag. The view is not called directly, so any update depends on
                            // subscribers to that tag.
                            EventBus.getDefault().post(Message.obtain(), "home_create_event_success");
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once the base teardown has run, the injected collaborators are released so the presenter
        // no longer holds them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
