/*
 * Drives the circle hall screen by loading classification tabs, paging the circle list, following
 * or unfollowing circles, and fetching the user's review status. Every call runs its request on io
 * with three delayed retries, shows and hides loading on the main thread, and is tied to the
 * view's lifecycle. Two pieces of state span calls: the page counter for the circle list, and the
 * injected requestParams map, which both follow actions refill. Follow results are not pushed to
 * the view directly; they are posted on EventBus with the circle id, so any subscriber listening
 * on those tags can update.
 */
package com.gallavio.tandian_circle.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_circle.mvp.contract.AllCircleContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleExamineEntity;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleListEntity;
import me.jessyan.armscomponent.commonsdk.entity.login.ClassifyListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

/**
 * <pre>
 *     desc   : 圈子大厅Presenter
 * </pre>
 */
@ActivityScope
public class AllCirclePresenter extends BasePresenter<AllCircleContract.Model, AllCircleContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Shared request body for the follow and unfollow calls. It is cleared and refilled on each
     * use, so its contents belong to the most recent call.
     */
    @Inject
    Map<String, String> requestParams;


    @Inject
    public AllCirclePresenter(AllCircleContract.Model model, AllCircleContract.View rootView) {
        super(model, rootView);
    }

    //分类
    public void getClassifyList() {
        // Classifications are always requested as page "1" with size "30"; the result goes
        // straight to the view with no paging state.
        mModel.getClassifyList("1", "30")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(false))
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(false))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<ClassifyListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<ClassifyListEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.getClassifyListSuccess(result.getData());
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }

    //圈子列表
    private int page;

    /**
     * isRefresh resets the page counter. isSearch decides whether a loading indicator is shown at
     * start, and both flags are passed back with the records. classifyId, title and type are
     * forwarded to the model unchanged.
     */
    public void getCircleList(final boolean isRefresh, final boolean isSearch, String classifyId, String title, String type) {
        // Same paging rule as the home feed: a refresh asks for "1", a success moves the counter
        // to 2, and the next non-refresh call asks for "2".
        if (isRefresh) page = 1;
        mModel.getCircleList(classifyId, title, type, page + "", "30")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // Only searches show loading at start, and the argument flips with isRefresh.
                    // A search refresh calls showLoading(false); a search load-more calls
                    // showLoading(true). Non-search loads show nothing at start, yet doFinally
                    // still calls hideLoading(true).
                    if (isSearch) {
                        mRootView.showLoading(!isRefresh);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(true))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<CircleListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<CircleListEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // The counter moves forward on every 200 reply, even when data is null
                            // and the view gets no callback.
                            page++;
                            CircleListEntity entity = result.getData();
                            if (entity != null) {
                                List<CircleListEntity> list = entity.getRecords();
                                mRootView.getCircleListSuccess(isRefresh, isSearch, list);
                            }
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }

    //关注圈
    public void addCircleFollow(final String id) {
        // The map is cleared first so keys from an earlier follow or unfollow call do not carry
        // into this body. The map holds exactly id and userId when it is sent.
        requestParams.clear();
        requestParams.put("id", id);
        requestParams.put("userId", MyBaseApplication.getUserId_2());
        mModel.addCircleFollow(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(false))
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(false))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<Object, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // On success the circle id is posted under the "add_circle_follow" tag
                            // instead of calling the view, so screens subscribed to that tag can
                            // change their follow state.
                            EventBus.getDefault().post(id, "add_circle_follow");
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }

    //取消关注圈
    public void deleteCircleFollow(final String id) {
        // Same reuse of the shared map as the follow call, with the same two keys.
        requestParams.clear();
        requestParams.put("id", id);
        requestParams.put("userId", MyBaseApplication.getUserId_2());
        mModel.deleteCircleFollow(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(false))
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(false))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<Object, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // The unfollow success is announced with the circle id under the
                            // "cancel_circle_follow" tag.
                            EventBus.getDefault().post(id, "cancel_circle_follow");
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }

    //审核状态
    public void circleExamine() {
        mModel.circleExamine(MyBaseApplication.getUserId_2())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(false))
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(false))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<CircleExamineEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<CircleExamineEntity, Object> result) {
                        // Unlike the other calls, the whole result goes to the view without
                        // checking for code "200", so the view must read the code and message
                        // itself.
                        mRootView.getCircleExamineSuccess(result);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown. requestParams and the page counter keep their values.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
