/*
 * Loads the circle shop list one page at a time for a fragment's view and keeps the next page
 * number between calls. Each request runs through the model on an IO thread and is retried on
 * failure. The loading indicator is shown and hidden on the main thread, and the stream is bound
 * to the view's lifecycle. A "200" reply advances the page and hands the records to the view; any
 * other code shows the server message in a snackbar.
 */
package com.gallavio.tandian_circle.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_circle.mvp.contract.EventListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class EventListPresenter extends BasePresenter<EventListContract.Model, EventListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Next page number to request. It is 0 until the first refresh sets it to 1, and it rises by
     * one after each "200" reply, so a later non-refresh call fetches the following page.
     */
    private int page;

    @Inject
    public EventListPresenter(EventListContract.Model model, EventListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads a page of circle shop entries (30 per page); a refresh restarts from page 1.
     */
    public void getNewCircleShopListPage(final boolean isRefresh, String type) {
        if (isRefresh) {
            page = 1;
        }
        // Page number and page size go to the model as strings, and "30" fixes the page size.
        mModel.getNewCircleShopListPage(page + "", "30", type, MyBaseApplication.getUserId_2())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(true))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(true))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<CircleListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Only switches the view to its error state; super.onError is not called,
                        // so mErrorHandler does not see the error.
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<CircleListEntity,Object> t) {
                        // The constant is on the left, so a null code falls to the else branch
                        // instead of throwing.
                        if ("200".equals(t.getCode())) {
                            // The page advances before the null-data check, so a "200" reply with
                            // no data still moves to the next page without notifying the view.
                            page++;
                            CircleListEntity responseEntity = t.getData();
                            if (responseEntity != null) {
                                List<CircleListEntity> list = responseEntity.getRecords();
                                mRootView.getNewCircleShopListPageSuccess(isRefresh, list);
                            }
                        } else {
                            // Any other code shows the server message over the activity's root
                            // decor view.
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), t.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Injected references are dropped after BasePresenter's own teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
