/*
 * Loads the home article feed page by page for a fragment. getNewCircleShopListPage sends the page
 * counter, a fixed page size of 30, the caller's type and the current user id. The request runs on
 * an io thread, and the records are handed to the view on the main thread. The page field is the
 * only state kept between calls: a refresh resets it and each 200 reply advances it. Callers
 * should therefore start with a refresh and not fire overlapping loads.
 */
package com.gallavio.tandian_circle.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_circle.mvp.contract.ANewListContract;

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

/**
 * <pre>
 *     desc   : 咨询首页新 列表Presenter
 * </pre>
 */
@FragmentScope
public class ANewListPresenter extends BasePresenter<ANewListContract.Model, ANewListContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;


    @Inject
    public ANewListPresenter(ANewListContract.Model model, ANewListContract.View rootView) {
        super(model, rootView);
    }

    //首页列表
    private int page;
    //首页文章列表
    public void getNewCircleShopListPage(final boolean isRefresh, String type) {
        // A refresh restarts at page 1; otherwise the value left by the last success is used.
        // Example: a refresh sends "1", success makes page 2, and the next load-more sends "2".
        // Before any refresh the field is still 0.
        if (isRefresh) page = 1;
        // The request runs on io. The later main-thread subscribeOn makes doOnSubscribe's
        // showLoading run on the UI thread. doFinally hides the loading state after success, error
        // or disposal, and bindToLifecycle ends the stream with the view.
        mModel.getNewCircleShopListPage(page + "", "30", type, MyBaseApplication.getUserId_2())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(true))
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(true))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<CircleListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        // Replaces the subscriber's error path, so the view shows its load-error
                        // state once the retries are used up.
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<CircleListEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // The counter is advanced before the null check, so a 200 reply with
                            // no data still moves to the next page. A non-200 reply leaves it
                            // unchanged, and its message is shown in a snackbar.
                            page++;
                            CircleListEntity entity = result.getData();
                            if (entity != null) {
                                List<CircleListEntity> list = entity.getRecords();
                                mRootView.getNewCircleShopListPageSuccess(isRefresh, list);
                            }
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Injected helpers are dropped only after the base class has finished its own teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
