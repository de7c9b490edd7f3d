/*
 * Loads the followed-circle list page by page and hands each page to the view.
 * getCircleFollowListPage asks the model for 30 records per page on the io thread with retries,
 * and shows and hides the view's loading state on the main thread. The subscription is tied to the
 * view's lifecycle, and results come back through view callbacks. The page counter carries state
 * between calls: a refresh resets it to 1 and each 200 reply advances it. onDestroy drops the
 * injected references.
 */
package com.gallavio.tandian_home.mvp.presenter;

import android.app.Application;
import android.os.Message;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_home.mvp.contract.HomeCircleContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

@FragmentScope
public class HomeCirclePresenter extends BasePresenter<HomeCircleContract.Model, HomeCircleContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Next page to request; it is 0 until the first refresh sets it to 1, so the first load is
     * expected to pass isRefresh true.
     */
    private int page;


    @Inject
    public HomeCirclePresenter(HomeCircleContract.Model model, HomeCircleContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取关注的圈子列表
     */
    public void getCircleFollowListPage(boolean isRefresh, String userId) {
        if (isRefresh) {
            page = 1;
        }
        // Page number and size travel as strings, and the request is retried up to 3 times, 2
        // seconds apart. Because doOnSubscribe sits before subscribeOn(mainThread), showLoading
        // runs on the main thread, and doFinally hides the loader on success, error or disposal.
        mModel.getCircleFollowListPage(page + "", "30", userId, "0")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(true))// 显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(true))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<CircleListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        // Overriding onError replaces the handler's default reporting, so a
                        // failure that outlasts the retries reaches the view only as loadError.
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<CircleListEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // Checked before page++, so the unread-total event fires only when
                            // page 1 has loaded, e.g. right after a refresh.
                            if (page == 1) {
                                EventBus.getDefault().post(Message.obtain(), "unread_total_refresh");
                            }
                            page++;
                            CircleListEntity data = result.getData();
                            if (data != null) {
                                List<CircleListEntity> records = data.getRecords();
                                // The last argument says whether more pages follow: current 2 of 3
                                // pages gives true, current 3 of 3 gives false.
                                mRootView.getCircleFollowListSuccess(isRefresh, records, result.getData().getCurrent() >= result.getData().getPages() ? false : true);
                            }
                        } else {
                            // On a non-200 code the message is shown as a snackbar and page is not
                            // advanced, so the next call asks for the same page again.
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
