/*
 * Loads a circle's detail, a preview of its members and a preview of its events, and joins or
 * leaves the circle for the current user, handing results to an activity-scoped view. Every call
 * follows the same chain: the network work runs on an IO thread, the loading indicator shows on
 * the main thread, results arrive on the main thread, and the subscription is tied to the view's
 * lifecycle. All five calls override onError to send failures to the view's loadError, and all
 * five drop responses whose code is not "200" without any feedback. Join and leave share the
 * injected requestParams map and post the circle id on the EventBus when they succeed.
 */
package com.gallavio.tandian_circle.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_circle.mvp.contract.CircleDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleEventEntity;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleFriendEntity;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

@ActivityScope
public class CircleDetailPresenter extends BasePresenter<CircleDetailContract.Model, CircleDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    public CircleDetailPresenter(CircleDetailContract.Model model, CircleDetailContract.View rootView) {
        super(model, rootView);
    }
    @Inject
    Map<String, String> requestParams;

    private int page;

    /**
     * 获取圈子详情
     *
     * @param circleId 圈子ID
     */
    public void getCircleDetail(String circleId) {
        // Sends the current user id along with the circle id. doOnSubscribe sits before
        // subscribeOn(mainThread), so showLoading runs on the main thread while the request runs
        // on IO. RetryWithDelay(3, 2) retries up to three times, two seconds apart. The three
        // loaders pass true to showLoading and hideLoading, while join and leave pass false.
        mModel.getCircleDetail(circleId, MyBaseApplication.getUserId_2())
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
                        mRootView.loadError();

                    }

                    @Override
                    public void onNext(YPResult<CircleListEntity, Object> result) {
                        // The data is passed to the view only when the code is "200"; any other
                        // code leaves the view without a detail update.
                        if ("200".equals(result.getCode())) {
                            mRootView.getCircleDetailSuccess(result.getData());
                        }
                    }
                });
    }
    /**
     * 获取圈子成员
     *
     * @param circleId 圈子id
     */
    public void getFriendList(String circleId) {
        // Requests page "1" with size "4", so only a small preview of the members is fetched.
        mModel.getFriendList(circleId,"1","4",MyBaseApplication.getUserId_2())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(true))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(true))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<CircleFriendEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.loadError();
                    }
                    @Override
                    public void onNext(YPResult<CircleFriendEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // A null data body ends the handling here without calling the view.
                            if(result.getData()==null){
                                return;
                            }
                            List<CircleFriendEntity> listData = result.getData().getRecords();
                            // If the server returns more records than asked for, the list is
                            // trimmed. For six records, subList(0, 4) keeps the first four, while
                            // getTotal() still passes the full member count to the view.
                            if(result.getData().getRecords().size()>4){
                                listData = listData.subList(0,4);
                            }
                            mRootView.getFriendListSuccess(listData,result.getData().getTotal());
                        }
                    }

                });
    }
    /**
     * 获取圈子动态
     *
     * @param circleId 圈子id
     */
    public void getEventList(String circleId) {
        // Uses the same page "1", size "4" preview as the member list, but sends no user id and
        // passes the records to the view without trimming.
        mModel.getEventList(circleId,"1","4")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(true))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(true))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<CircleEventEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.loadError();
                    }
                    @Override
                    public void onNext(YPResult<CircleEventEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            if(result.getData()==null){
                                return;
                            }
                            mRootView.getEventListSuccess(result.getData().getRecords(),result.getData().getTotal());
                        }
                    }

                });
    }
    /** 关注，添加圈子 */
    public void addCircleFollow(String id) {
        // The map is shared with deleteCircleFollow, so it is cleared first. Both calls send the
        // circle id under "id" and the current user id under "userId".
        requestParams.clear();
        requestParams.put("id", id);
        requestParams.put("userId",MyBaseApplication.getUserId_2());
        mModel.addCircleFollow(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(false))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(false))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.loadError();

                    }

                    @Override
                    public void onNext(YPResult<Object, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // On success the only effect is an EventBus post with tag
                            // "add_circle_follow". The view gets no direct callback, so anything
                            // that must react has to subscribe to that tag.
                            EventBus.getDefault().post(id, "add_circle_follow");
                        }
                    }
                });
    }
    /** 取消关注，删除圈子 */
    public void deleteCircleFollow(String id) {
        requestParams.clear();
        requestParams.put("id", id);
        requestParams.put("userId",MyBaseApplication.getUserId_2());
        mModel.deleteCircleFollow(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(false))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(false))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.loadError();

                    }

                    @Override
                    public void onNext(YPResult<Object, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // Posts the circle id under "cancel_circle_follow" and then calls the
                            // view, whereas the join path only posts.
                            EventBus.getDefault().post(id, "cancel_circle_follow");
                            mRootView.deleteCircleFollowSuccess();
                        }

                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base teardown, drops the injected handler, manager, loader and application
        // references.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
