/*
 * Loads a paged follow list and follows or unfollows users for a fragment's view. getFocusList
 * keeps the next page number in page, asks for 30 records per page and passes them to the view,
 * starting again at page 1 on a refresh. addFocus and deleteFocus send followUserId through the
 * shared requestParams map and, on a "200" code, post the id on the EventBus tags "add_follow" or
 * "cancel_follow" before telling the view. Each request shows loading while it runs, retries on
 * failure, delivers results on the main thread and is disposed when the view's lifecycle ends.
 */
package com.gallavio.tandian_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_mine.mvp.contract.FocusListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.FocusListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

@FragmentScope
public class FocusListPresenter extends BasePresenter<FocusListContract.Model, FocusListContract.View> {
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
     * Next page to fetch: a refresh resets it to 1 and each "200" reply adds one. As an int field
     * it holds 0 until the first refresh.
     */
    private int page;

    @Inject
    public FocusListPresenter(FocusListContract.Model model, FocusListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Example: a refresh sets page to 1 and a "200" reply moves it to 2, so the next call with
     * isRefresh false asks for page "2".
     */
    public void getFocusList(boolean isRefresh, String type, String reUserId) {
        if (isRefresh) {
            page = 1;
        }
        // The page number and the page size "30" go to the model as strings, along with type,
        // reUserId and the current user id from MyBaseApplication.getUserId_2().
        mModel.getFocusList("" + page, "30", type,
                reUserId, MyBaseApplication.getUserId_2()).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread because of the subscribeOn below, so the view can be
                    // changed here while the request runs on io.
                    mRootView.showLoading(true);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            mRootView.hideLoading(true);
        }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<FocusListEntity, Object>>(mErrorHandler) {
                    // Overriding onError without calling super means the base subscriber's error
                    // handling does not run for this request; only the view's loadError is called,
                    // and doFinally still hides loading.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<FocusListEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // page moves ahead on any "200" reply, even when data is null or the
                            // records list is empty.
                            page++;
                            FocusListEntity data = result.getData();
                            // With null data the view is not told anything about this page, though
                            // the page counter has already moved.
                            if (data != null) {
                                List<FocusListEntity> records = data.getRecords();
                                mRootView.getFocusListSuccess(isRefresh, records);
                            }
                        } else {
                            // On a non-"200" code the page stays the same, so the next call asks
                            // for that page again; the message appears in a snackbar on the
                            // activity's decor view.
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow()
                                    .getDecorView(), result.getMsg());
                        }
                    }
                });
    }

    public void addFocus(String mFollowUserId) {
        // The shared map is cleared so only followUserId is sent, not a key left by an earlier
        // call.
        requestParams.clear();
        requestParams.put("followUserId", mFollowUserId);
        // Same chain as the list request: io for the call, up to three delayed retries, loading
        // shown and hidden on the main thread, and disposal tied to the view's lifecycle.
        mModel.addFocus(requestParams).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(true);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            mRootView.hideLoading(true);
        }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<Object, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // The id posted and passed to the view is the method's argument, not a
                            // read from the shared map, so a later call that refills the map
                            // cannot change it.
                            EventBus.getDefault().post(mFollowUserId, "add_follow");
                            mRootView.addFocusSuccess(mFollowUserId);
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow()
                                    .getDecorView(), result.getMsg());
                        }
                    }
                });
    }

    public void deleteFocus(String mFollowUserId) {
        // Cleared and refilled the same way as in addFocus, so only the one key is sent.
        requestParams.clear();
        requestParams.put("followUserId", mFollowUserId);
        mModel.deleteFocus(requestParams).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(true);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            mRootView.hideLoading(true);
        }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<Object, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // Posted before the view is updated, with the same captured id sent in
                            // the request.
                            EventBus.getDefault().post(mFollowUserId, "cancel_follow");
                            mRootView.deleteFocusSuccess(mFollowUserId);
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow()
                                    .getDecorView(), result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first; the injected references are dropped after it.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
