/*
 * Presenter for a post detail screen that turns view actions into model requests and sends the
 * replies back to the view: loading the detail, favorites, likes, comment likes, follows, comments
 * and their replies, share and play counts, and deletes. Every request follows one RxJava chain:
 * the network work runs on the io scheduler and is retried, a loading indicator is shown on
 * subscribe and hidden when the stream ends, the subscription is bound to the view lifecycle, and
 * a "200" code either calls the view's success callback or toasts the server message. Several
 * successes also post EventBus events under string tags so other subscribers can refresh. State
 * kept across calls is the injected requestParams map, cleared and refilled by the map-based
 * requests, and the top-level comment page counter advanced by getCommentList.
 */
package com.gallavio.tandian_home.mvp.presenter;

import android.app.Application;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_home.mvp.contract.ImageTextDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.comment.CommentDelEntity;
import me.jessyan.armscomponent.commonsdk.entity.comment.CommentListEntity2;
import me.jessyan.armscomponent.commonsdk.entity.comment.CustomCommentModel;
import me.jessyan.armscomponent.commonsdk.entity.comment.SendCommentEntity;
import me.jessyan.armscomponent.commonsdk.entity.favorite.ExpShopBean;
import me.jessyan.armscomponent.commonsdk.entity.video.PlayNumBean;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

/**
 * Activity-scoped, so one instance, with its page counter and request map, serves every call made
 * from that screen's component.
 */
@ActivityScope
public class ImageTextDetailPresenter extends BasePresenter<ImageTextDetailContract.Model, ImageTextDetailContract.View> {
    /**
     * Handed to each ErrorHandleSubscriber below so failed streams go through the shared error
     * handler; nulled in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Reused request body for addLike, unLike, addFocus, deleteFocus and sendComment; each clears
     * and fills it just before handing it to the model, so its contents always belong to the most
     * recent of those calls.
     */
    @Inject
    Map<String, String> requestParams;
    private int page2 = 1;

    /**
     * Dagger supplies the model and view; BasePresenter keeps them as mModel and mRootView, which
     * every request method below uses.
     */
    @Inject
    public ImageTextDetailPresenter(ImageTextDetailContract.Model model, ImageTextDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取视频详情
     */
    public void getVideoDetail(String id) {
        // The first subscribeOn puts the network call on the io scheduler; the second covers only
        // the operators between it and the first, so doOnSubscribe runs on the main thread.
        // Because doOnSubscribe sits below retryWhen, a retry resubscribes only the request and
        // does not show the indicator again.
        mModel.getVideoDetail(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(false);//显示下拉刷新的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after success, after the final error and on disposal, so the
                    // indicator is hidden in each of those cases.
                    mRootView.hideLoading(false);//隐藏下拉刷新的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<VideoListEntity,Object>>(mErrorHandler) {
                    // Reached only after the retries are used up; the view is moved to its error
                    // state.
                    @Override
                    public void onError(Throwable e) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<VideoListEntity,Object> result) {
                        // Putting the constant first keeps a null code from throwing; any other
                        // code, null included, leads to a toast with the server message.
                        if ("200".equals(result.getCode())) {
                            VideoListEntity videoListEntity = result.getData();
                            // A 200 reply with no data is dropped: neither the success callback
                            // nor a toast runs.
                            if (videoListEntity != null) {
                                mRootView.getVideoDetailSuccess(videoListEntity);
                            }
                        }else {
                            ToastUtil.showToast(result.getMsg());
                        }
                    }
                });
    }

    /**
     * 收藏
     * @param expShopId
     */
    public void favorite(int expShopId) {
        // The id travels in an ExpShopBean rather than the shared map, so requestParams is left
        // untouched.
        mModel.favorite(new ExpShopBean(expShopId))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(false);//显示下拉刷新的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading(false);//隐藏下拉刷新的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<VideoListEntity,Object>>(mErrorHandler) {

                    @Override
                    public void onNext(YPResult<VideoListEntity,Object> result) {
                        if ("200".equals(result.getCode())) {
                            // Both broadcasts go out before the view callback: an empty Message as
                            // payload for the collect refresh tag, and the returned entity under
                            // the count update tag, so any subscriber on those tags hears of the
                            // change.
                            EventBus.getDefault().post(Message.obtain(), "mine/collect_refresh");
                            EventBus.getDefault().post(result.getData(), "video/update_number_success");

                            mRootView.favoriteSuccess(result.getData());
                        }else {
                            ToastUtil.showToast(result.getMsg());
                        }
                    }
                });
    }

    /**
     * 取消收藏
     * @param expShopId
     */
    public void unFavorite(int expShopId) {
        // Mirrors favorite, including both broadcasts, so subscribers are told after removing a
        // favorite as well as after adding one.
        mModel.unFavorite(new ExpShopBean(expShopId))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(false);//显示下拉刷新的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading(false);//隐藏下拉刷新的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<VideoListEntity,Object>>(mErrorHandler) {

                    @Override
                    public void onNext(YPResult<VideoListEntity,Object> result) {
                        if ("200".equals(result.getCode())) {
                            EventBus.getDefault().post(Message.obtain(), "mine/collect_refresh");
                            EventBus.getDefault().post(result.getData(), "video/update_number_success");

                            mRootView.unFavoriteSuccess(result.getData());
                        }else {
                            ToastUtil.showToast(result.getMsg());
                        }
                    }
                });
    }

    /**
     * 点赞
     * @param expShopId
     */
    public void addLike(String expShopId) {
        // requestParams is one injected map shared by most methods here. It is cleared first so
        // keys from an earlier request, such as comment or followUserId, are not sent with this
        // one.
        requestParams.clear();
        requestParams.put("expShopId",expShopId);
        // The user id is read from MyBaseApplication.getUserId_2() each time the request is built,
        // not cached in the presenter.
        requestParams.put("userId", MyBaseApplication.getUserId_2());
        mModel.addLike(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(false);//显示下拉刷新的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading(false);//隐藏下拉刷新的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<VideoListEntity,Object>>(mErrorHandler) {

                    @Override
                    public void onNext(YPResult<VideoListEntity,Object> result) {
                        if ("200".equals(result.getCode())) {
                            // Unlike favorite, a like posts no EventBus event; only this view is
                            // told.
                            mRootView.addLikeSuccess(result.getData());
                        }else {
                            ToastUtil.showToast(result.getMsg());
                        }
                    }
                });
    }

    /**
     * 取消点赞
     * @param expShopId
     */
    public void unLike(String expShopId) {
        // Same reset and the same two keys as addLike, so the like and unlike requests differ only
        // in the model method called.
        requestParams.clear();
        requestParams.put("expShopId",expShopId);
        requestParams.put("userId", MyBaseApplication.getUserId_2());
        mModel.unLike(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(false);//显示下拉刷新的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading(false);//隐藏下拉刷新的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<VideoListEntity,Object>>(mErrorHandler) {

                    @Override
                    public void onNext(YPResult<VideoListEntity,Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.unLikeSuccess(result.getData());
                        }else {
                            ToastUtil.showToast(result.getMsg());
                        }
                    }
                });
    }

    /**
     * The ids go to the model as plain arguments, not through requestParams. The icon, count view,
     * comment and reply are never sent; they are handed back unchanged to the success callback so
     * the view can update the widgets it passed in.
     */
    public void addCommentLike(String fabulousCommentId, ImageView ivlike, TextView tvLikeNum, CustomCommentModel.CustomComment comment, CustomCommentModel.CustomComment.CustomReply reply) {
        mModel.addCommentLike(fabulousCommentId, MyBaseApplication.getUserId_2())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)).doOnSubscribe(disposable -> {
            mRootView.showLoading(false);
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading(false);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<VideoListEntity,Object>>(mErrorHandler) {

                    @Override
                    public void onNext(YPResult<VideoListEntity,Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.addCommentLikeSuccess(result.getData(),ivlike,tvLikeNum,comment,reply);
                        }else {
                            ToastUtil.showToast(result.getMsg());
                        }
                    }
                });
    }


    /**
     * Same pass-through of widgets and models as addCommentLike, ending in unCommentLikeSuccess.
     */
    public void unCommentLike(String fabulousCommentId, ImageView ivlike, TextView tvLikeNum, CustomCommentModel.CustomComment comment, CustomCommentModel.CustomComment.CustomReply reply) {
        mModel.unCommentLike(fabulousCommentId,MyBaseApplication.getUserId_2())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(false);//显示下拉刷新的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading(false);//隐藏下拉刷新的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<VideoListEntity,Object>>(mErrorHandler) {

                    @Override
                    public void onNext(YPResult<VideoListEntity,Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.unCommentLikeSuccess(result.getData(),ivlike,tvLikeNum,comment,reply);
                        }else {
                            ToastUtil.showToast(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Only followUserId is put in the map; unlike the like requests, no userId is added here.
     */
    public void addFocus(String authorId) {
        requestParams.clear();
        requestParams.put("followUserId",authorId);
        mModel.addFocus(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(false);//显示下拉刷新的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading(false);//隐藏下拉刷新的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<Object,Object>>(mErrorHandler) {

                    @Override
                    public void onNext(YPResult<Object,Object> result) {
                        if ("200".equals(result.getCode())) {
                            // authorId is captured from the method argument, so the broadcast
                            // names the right user even if requestParams has been refilled by a
                            // later call before this reply arrives.
                            EventBus.getDefault().post(authorId, "add_follow");
                            mRootView.addFocusSuccess();
                        }else {
                            ToastUtil.showToast(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Same as addFocus but calls deleteFocus and posts under the cancel tag on success.
     */
    public void deleteFocus(String authorId) {
        requestParams.clear();
        requestParams.put("followUserId",authorId);
        mModel.deleteFocus(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(false);//显示下拉刷新的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading(false);//隐藏下拉刷新的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<Object,Object>>(mErrorHandler) {

                    @Override
                    public void onNext(YPResult<Object,Object> result) {
                        if ("200".equals(result.getCode())) {
                            EventBus.getDefault().post(authorId, "cancel_follow");
                            mRootView.deleteFocusSuccess();
                        }else {
                            ToastUtil.showToast(result.getMsg());
                        }
                    }
                });
    }


    /**
     * All six keys are set on every call. The int arguments become decimal strings through +"", so
     * expShopId 42 is sent as "42". A null comment or parameter is stored as a null value, which
     * HashMap accepts.
     */
    public void sendComment(int expShopId, String comment, int deputyCommentId, int primaryCommentId, String parameter) {
        requestParams.clear();
        requestParams.put("expShopId",expShopId+"");
        requestParams.put("comment",comment);
        requestParams.put("deputyCommentId",deputyCommentId+"");
        requestParams.put("primaryCommentId",primaryCommentId+"");
        requestParams.put("userId",MyBaseApplication.getUserId_2());
        requestParams.put("parameter",parameter);
        mModel.sendComment(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(false);//显示下拉刷新的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading(false);//隐藏下拉刷新的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<SendCommentEntity,Object>>(mErrorHandler) {

                    @Override
                    public void onNext(YPResult<SendCommentEntity,Object> result) {
                        if ("200".equals(result.getCode())) {
                            // The details part of the returned entity is what gets broadcast for
                            // count updates, while the whole entity goes to the view.
                            EventBus.getDefault().post(result.getData().getDetails(), "video/update_number_success");
                            mRootView.sendCommentSuccess(result.getData());
                        }else {
                            ToastUtil.showToast(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Next page of top-level comments to request, starting at 1; reset by a refresh and advanced
     * only after a 200 reply.
     */
    private int page;

    /**
     * 获取评论列表
     */
    public void getCommentList(boolean isRefresh,String expShopId,String topCommentId) {
        // Example: a refresh sets page to 1 and, on success, page becomes 2; the next call with
        // isRefresh false then asks for page 2.
        if (isRefresh) {
            page = 1;
        }
        // Page size is sent as the string "10", the same size later passed to the view.
        mModel.getCommentList(MyBaseApplication.getUserId_2(), expShopId, topCommentId, page+"","10")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // Unlike the other requests, this list passes true to showLoading and
                    // hideLoading.
                    mRootView.showLoading(true);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading(true);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<CommentListEntity2,Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<CommentListEntity2,Object> result) {
                        if ("200".equals(result.getCode())) {
                            CommentListEntity2 commentListEntity2 = result.getData();
                            if (commentListEntity2 != null) {
                                if (commentListEntity2.getList() != null) {
                                    CustomCommentModel customCommentModel = commentListEntity2.getList();
                                    // The server's current, pages and total are copied into the
                                    // model's currentPage, totalPages and totalDataSize fields
                                    // before the model reaches the view.
                                    customCommentModel.currentPage = customCommentModel.current;
                                    customCommentModel.totalPages = customCommentModel.pages;
                                    customCommentModel.totalDataSize = customCommentModel.total;
                                    List<CustomCommentModel.CustomComment> commentList = customCommentModel.getComments();
                                    if (commentList != null && commentList.size() > 0) {
                                        for (int i = 0; i < commentList.size(); i++) {
                                            CustomCommentModel.CustomComment comment = commentList.get(i);
                                            // For a comment whose primaryCommentSize is above 1,
                                            // currentPage takes the request page and totalPages is
                                            // one more, so with page 3 the values are 3 and 4;
                                            // their difference is 1, which sets nextPage to 1.
                                            if (comment.primaryCommentSize > 1) {
                                                comment.currentPage = page;
                                                comment.totalPages = page+1;
                                                if (comment.totalPages-comment.currentPage > 0) {
                                                    comment.nextPage = 1;
                                                }else {
                                                    comment.nextPage = 0;
                                                }
                                            }
                                        }
                                    }
                                    mRootView.getCommentListSuccess(isRefresh, customCommentModel, 10);
                                }
                            }
                            // page advances on every 200 reply, even when the data or its list is
                            // null; a failed or non-200 request leaves it unchanged, so the next
                            // call asks for the same page again.
                            page++;
                        }else {
                            ToastUtil.showToast(result.getMsg());
                        }
                    }
        });
    }


    /**
     * The page number comes from the caller rather than a field, so this method keeps no paging
     * state of its own; page size is sent as "5".
     */
    public void getChildCommentList(int page, String commentId) {
        mModel.getChildCommentList(MyBaseApplication.getUserId_2(), commentId, page+"","5")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<CustomCommentModel,Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<CustomCommentModel,Object> result) {
                        if ("200".equals(result.getCode())) {
                            CustomCommentModel customCommentModel = result.getData();
                            if (customCommentModel != null) {
                                // The reply is rebuilt as a new model holding at most one
                                // CustomComment, whose commentList carries the fetched rows
                                // converted to CustomReply objects.
                                CustomCommentModel customCommentModel1 = new CustomCommentModel();
                                List<CustomCommentModel.CustomComment> customComments = new ArrayList<>();
                                List<CustomCommentModel.CustomComment.CustomReply> customReplyList = new ArrayList<>();
                                List<CustomCommentModel.CustomComment> customCommentList = customCommentModel.getComments();
                                if (customCommentList != null && customCommentList.size() > 0) {
                                    CustomCommentModel.CustomComment customComment = new CustomCommentModel.CustomComment();
                                    customComment.currentPage = customCommentModel.current;
                                    customComment.totalPages = customCommentModel.pages;
                                    // Here nextPage holds an actual page number: with current 2
                                    // and pages 3 it becomes 3, while with current 3 and pages 3
                                    // it becomes 0.
                                    if (customComment.totalPages - customComment.currentPage > 0) {
                                        customComment.nextPage = customComment.currentPage+1;
                                    }else {
                                        customComment.nextPage = 0;
                                    }
                                    for (int i = 0; i < customCommentList.size(); i++) {
                                        // Each fetched comment is copied field by field into a new
                                        // CustomReply; a field added to both types must also be
                                        // added here or it will be lost.
                                        CustomCommentModel.CustomComment.CustomReply customReply = new CustomCommentModel.CustomComment.CustomReply();
                                        CustomCommentModel.CustomComment cc = customCommentList.get(i);
                                        customReply.id = cc.id;
                                        customReply.expUserId = cc.expUserId;
                                        customReply.expShopId = cc.expShopId;
                                        customReply.expIndustryId = cc.expIndustryId;
                                        customReply.expCommentInfo = cc.expCommentInfo;
                                        customReply.expUserName = cc.expUserName;
                                        customReply.createTime = cc.createTime;
                                        customReply.expUrl = cc.expUrl;
                                        customReply.expShopUrl = cc.expShopUrl;
                                        customReply.addCode = cc.addCode;
                                        customReply.isVisibleAll = cc.isVisibleAll;
                                        customReply.primaryCommentId = cc.primaryCommentId;
                                        customReply.deputyCommentId = cc.deputyCommentId;
                                        customReply.fabulousCount = cc.fabulousCount;
                                        customReply.delStatus = cc.delStatus;
                                        customReply.deputyNickName = cc.deputyNickName;
                                        customReply.deputyUserId = cc.deputyUserId;
                                        customReply.status = cc.status;
                                        customReply.favoriteCommentStatus = cc.favoriteCommentStatus;
                                        customReply.primaryStatus = cc.primaryStatus;
                                        customReply.author = cc.author;
                                        customReply.primaryCommentSize = cc.primaryCommentSize;
                                        customReply.primaryCommentPage = cc.primaryCommentPage;
                                        customReply.parameter = cc.parameter;
                                        customReplyList.add(customReply);
                                    }
                                    customComment.commentList = customReplyList;
                                    customComments.add(customComment);
                                }
                                // If the fetched list is null or empty, records is still set to an
                                // empty list and the view is called, so an empty page reaches it.
                                customCommentModel1.records = customComments;
                                // page equal to 1 is passed as the refresh flag, so the first
                                // child page replaces the shown replies and later pages follow
                                // them.
                                mRootView.getChildCommentListSuccess(page==1, customCommentModel1, 10);
                            }

                        }else {
                            ToastUtil.showToast(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Uses an ExpShopBean like favorite, but posts no broadcast; only the view is told on success.
     */
    public void noIntrest(int id) {
        mModel.noIntrest(new ExpShopBean(id))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(false);//显示下拉刷新的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading(false);//隐藏下拉刷新的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<VideoListEntity,Object>>(mErrorHandler) {

                    @Override
                    public void onNext(YPResult<VideoListEntity,Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.noIntrestSuccess(result.getData());
                        }else {
                            ToastUtil.showToast(result.getMsg());
                        }
                    }
                });
    }

    public void shareSuccess(int videoId, String flag) {
        // The token is read from shared preferences; TextUtils.isEmpty treats both null and an
        // empty value as no token, and then no request is made and no indicator is shown.
        String token = DataHelper.getStringSF(mRootView.getActivity(), "token");
        if (TextUtils.isEmpty(token)) {
            return;
        }
        // A local map shadows the field, so this request leaves the shared requestParams
        // untouched.
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("expShopId",videoId+"");
        requestParams.put("shareStatus",flag);
        // type is always sent as "0"; only expShopId and shareStatus vary by call.
        requestParams.put("type","0");
        mModel.shareSuccess(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(false);//显示下拉刷新的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading(false);//隐藏下拉刷新的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<VideoListEntity,Object>>(mErrorHandler) {

                    @Override
                    public void onNext(YPResult<VideoListEntity,Object> result) {
                        if ("200".equals(result.getCode())) {
                            // Success only broadcasts the returned entity under the count update
                            // tag; no view callback runs.
                            EventBus.getDefault().post(result.getData(), "video/update_number_success");
                        }else {
                            ToastUtil.showToast(result.getMsg());
                        }
                    }
                });
    }


    public void deleteComment(int videoId, String commentId) {
        // The video id and comment id travel together in a CommentDelEntity, not in the shared
        // map.
        mModel.deleteComment(new CommentDelEntity(videoId,commentId))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(false);//显示下拉刷新的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading(false);//隐藏下拉刷新的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<VideoListEntity,Object>>(mErrorHandler) {

                    @Override
                    public void onNext(YPResult<VideoListEntity,Object> result) {
                        if ("200".equals(result.getCode())) {

                            // The count update is broadcast before the view removes the comment,
                            // as in favorite.
                            EventBus.getDefault().post(result.getData(), "video/update_number_success");
                            mRootView.deleteCommentSuccess(result.getData());
                        }else {
                            ToastUtil.showToast(result.getMsg());
                        }
                    }
                });
    }

    /**
     * 删除视频或图文
     * @param id
     */
    public void deleteVideoOrImgText(int id) {
        // The id is passed straight to the model; success broadcasts it, boxed as an Integer,
        // under the delete tag before telling the view.
        mModel.deleteVideoOrImgText(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(false);//显示下拉刷新的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading(false);//隐藏下拉刷新的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<Object,Object>>(mErrorHandler) {

                    @Override
                    public void onNext(YPResult<Object,Object> result) {
                        if ("200".equals(result.getCode())) {
                            EventBus.getDefault().post(id, "delete_video_or_img_text");
                            mRootView.deleteVideoOrImgTextSuccess();
                        }else {
                            ToastUtil.showToast(result.getMsg());
                        }
                    }
                });
    }

    public void playNumber(String id,String module) {
        // Same token check as shareSuccess: with no saved token nothing is sent.
        String token = DataHelper.getStringSF(mRootView.getActivity(), "token");
        if (TextUtils.isEmpty(token)) {
            return;
        }
        mModel.playNumber(new PlayNumBean(id,module))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<Object,Object>>(mErrorHandler) {

                    @Override
                    public void onNext(YPResult<Object,Object> result) {
                        if ("200".equals(result.getCode())) {
                            // An empty Message serves only as the payload for the play success
                            // tag.
                            EventBus.getDefault().post(Message.obtain(), "plays_success");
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
