/*
 * Loads a paged list of favorite video records for a fragment, and reloads from the first page
 * when a "loginSuccess" event arrives. getFavoriteList runs one RxJava chain on the injected
 * model: the request runs on the io scheduler with retries, loading is shown and hidden on the
 * main thread, and disposal is tied to the view's lifecycle. The page field is the only state
 * carried between calls; a refresh resets it, and each successful reply advances it.
 */
package com.gallavio.tandian_home.mvp.presenter;

import android.app.Application;
import android.os.Message;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_home.mvp.contract.LikeContract;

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

import org.simple.eventbus.Subscriber;

@FragmentScope
public class LikePresenter extends BasePresenter<LikeContract.Model, LikeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Starts at 0 by Java default, so a first non-refresh call requests page "0". A refresh sets
     * it to 1, and each "200" reply adds one.
     */
    private int page;
    String source;

    @Inject
    public LikePresenter(LikeContract.Model model, LikeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Handles events posted with the "loginSuccess" tag and ignores their payload. It restarts
     * from page 1 with an empty userId.
     */
    @Subscriber(tag = "loginSuccess")
    public void loginSuccess(Message msg) {
        getFavoriteList(true, "");
    }

    /**
     * Requests 30 items per page and passes userId to the model unchanged. Threading, retry and
     * lifecycle binding work as in the other list loads.
     */
    public void getFavoriteList(boolean pullRefresh, String userId) {
        // Example: a refresh requests page 1, and a "200" reply moves page to 2, so the next
        // non-refresh call asks for "2". A reply with any other code leaves page unchanged, so the
        // same page is requested again.
        if (pullRefresh) page = 1;
        // retryWhen is upstream of doOnSubscribe, so retries resend only the request. The loading
        // indicator is shown once per call and stays up until doFinally hides it.
        mModel.getFavoriteList(page + "", "30", userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading(true))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(true))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<VideoListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        // Overrides onError without calling super, so once the retries are used up
                        // the view is only told loadError.
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<VideoListEntity, Object> result) {
                        // A null code goes to the else branch because the literal is the receiver
                        // of equals.
                        if ("200".equals(result.getCode())) {
                            // 获取成功
                            page++;
                            VideoListEntity data = result.getData();
                            // page has already advanced at this point, so a "200" reply with null
                            // data moves on without telling the view anything.
                            if (data != null) {
                                List<VideoListEntity> favorites = data.getRecords();
                                mRootView.getFavoriteListSuccess(pullRefresh, favorites);
                            }
                        } else {
                            // Other codes show the server message in a snackbar over the
                            // activity's decor view, and page stays as it was.
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        // The base teardown runs first, then the four injected references are dropped; page and
        // source keep their values.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
