/*
 * Drives a fragment's follow feed: it pages through followed users' videos, pages through a user
 * search, and follows or unfollows a user. Every request goes through the model on the io thread
 * with retries and toggles the view's loading state on the main thread. Each is also tied to the
 * view's lifecycle and reports back through view callbacks. The two list loads share one page
 * counter, which a refresh resets to 1 and each 200 reply advances. Follow changes are posted on
 * EventBus under add_follow or cancel_follow, with the user id as payload.
 */
package com.gallavio.tandian_home.mvp.presenter;

import android.app.Application;
import android.os.Message;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_home.mvp.contract.HomeFocusContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.FocusListEntity;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

@FragmentScope
public class HomeFocusPresenter extends BasePresenter<HomeFocusContract.Model, HomeFocusContract.View> {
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
     * Page counter read and advanced by both getFollowVideoListPage and getSearchUser; it starts
     * at 0, so a list is expected to begin with a refresh.
     */
    private int page;


    @Inject
    public HomeFocusPresenter(HomeFocusContract.Model model, HomeFocusContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 获取关注的视频列表
     */
    public void getFollowVideoListPage(boolean isRefresh, String userId) {
        if (isRefresh) {
            page = 1;
        }
        // Video pages hold 5 records. Example: a refresh sets page to 1 and the request sends "1";
        // a 200 reply moves page to 2, so the next non-refresh call fetches "2".
        mModel.getFollowVideoListPage(page + "", "5", userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(true))// 显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(true))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<VideoListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        // Replaces the handler's default error reporting; once the retries fail,
                        // the view only gets loadError.
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<VideoListEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // Evaluated before the increment, so the unread-total refresh event is
                            // posted only when page 1 has loaded.
                            if (page == 1) {
                                EventBus.getDefault().post(Message.obtain(), "unread_total_refresh");
                            }
                            page++;
                            VideoListEntity data = result.getData();
                            if (data != null) {
                                List<VideoListEntity> records = data.getRecords();
                                // Only the refresh flag and the records are passed, with no
                                // has-more flag.
                                mRootView.getFollowVideoListSuccess(isRefresh, records);
                            }
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }

                    }
                });
    }

    /**
     * 搜索用户
     */
    public void getSearchUser(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        // Sends an empty first argument, the current page and a page size of 30. Because page is
        // shared with the video feed, a search needs isRefresh true to start at page 1.
        mModel.getSearchUser("", page + "", "30")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(true))// 显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(true))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<FocusListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<FocusListEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // Advances on any 200 reply, even when data is null and the view hears
                            // nothing; search posts no unread-total event.
                            page++;
                            FocusListEntity data = result.getData();
                            if (data != null) {
                                List<FocusListEntity> records = data.getRecords();
                                mRootView.getSearchUserSuccess(isRefresh, records);
                            }
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }

                    }
                });
    }

    /**
     * 添加关注
     */
    public void addFocus(String followUserId) {
        // A map of its own: Retrofit reads it later on the io thread, also on retries.
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("followUserId", followUserId);
        // Uses showLoading(false) and hideLoading(false) rather than true, a different loading
        // mode from the list loads.
        mModel.addFocus(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(false))// 显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(false))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
                    // With no onError override, failures that outlast the retries go to the
                    // ErrorHandleSubscriber default, which hands them to mErrorHandler.
                    @Override
                    public void onNext(YPResult<Object, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // The followed user's id is posted under add_follow before the view is
                            // told, so other subscribers learn of the change too.
                            EventBus.getDefault().post(followUserId, "add_follow");
                            mRootView.addFocusSuccess();
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }

                    }
                });
    }

    /**
     * 删除关注
     */
    public void deleteFocus(String followUserId) {
        // Built per call, as in addFocus, with the id under the key followUserId.
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("followUserId", followUserId);
        mModel.deleteFocus(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(false))// 显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(false))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<Object, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // Posts the id under cancel_follow, the counterpart of add_follow, and
                            // then tells the view.
                            EventBus.getDefault().post(followUserId, "cancel_follow");
                            mRootView.deleteFocusSuccess();
                        } else {
                            // A failed unfollow is reported as a toast, not as a snackbar like the
                            // other failures in this class.
                            ToastUtil.showToast(result.getMsg());
                        }

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears four of the injected references after the base class has torn down.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
