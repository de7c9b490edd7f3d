/*
 * Runs the video screens' network requests and reports their results to the view. Each public
 * method sends one request through the injected model, shows and hides the view's loading
 * indicator around it, and passes a successful reply to a matching view callback. A reply counts
 * as successful only when its code string equals "200"; otherwise most methods show the server
 * message. Paged video lists share the page counter, comments use page2, and several methods
 * broadcast changes over EventBus under string tags so other screens can react.
 */
package com.gallavio.tandian_home.mvp.presenter;

import android.app.Application;
import android.os.Message;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_home.mvp.contract.VideoContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.comment.CommentDelEntity;
import me.jessyan.armscomponent.commonsdk.entity.comment.CommentEntity;
import me.jessyan.armscomponent.commonsdk.entity.comment.CommentListEntity;
import me.jessyan.armscomponent.commonsdk.entity.comment.ShopCommentEntity;
import me.jessyan.armscomponent.commonsdk.entity.favorite.ExpShopBean;
import me.jessyan.armscomponent.commonsdk.entity.video.PlayNumBean;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

@ActivityScope
public class VideoPresenter extends BasePresenter<VideoContract.Model, VideoContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber below. A failure that is still there after the retries
     * goes to this handler, not to onNext, so the non-"200" branches only see replies that the
     * server actually returned.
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
     * This injected map is reused as the request body for several calls. Each method that uses it
     * clears it first, so keys from an earlier call are not sent with the next request.
     * shareSuccess builds its own map instead.
     */
    @Inject
    Map<String, String> requestParams;

    /**
     * Next page number for the five paged video loads, which all share this one counter. A refresh
     * sets it to 1 and each "200" reply adds one, so a refresh followed by two load-mores asks for
     * pages 1, 2 and 3. It starts at 2, so a load-more made before any refresh asks for page 2.
     */
    private int page = 2;
    /**
     * Page counter used only by getCommentList. It follows the same rules as page: it starts at 2,
     * a refresh resets it to 1, and each "200" reply adds one. Keeping it separate lets comment
     * paging move without changing the video list position.
     */
    private int page2 = 2;

    /**
     * Hands the model and view to BasePresenter, which stores them as mModel and mRootView. Every
     * request method below uses those two fields.
     */
    @Inject
    public VideoPresenter(VideoContract.Model model, VideoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first and then drops the injected references. After this the
     * presenter no longer holds the Application, AppManager, ImageLoader or error handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Loads a single item by expShopId and reports it through the same list callback that the
     * paged loads use.
     */
    public void getVideoDetail(boolean pullToRefresh, String expShopId) {
        // Every method repeats this operator order, and the order matters. subscribeOn(io),
        // nearest the source, runs the request off the main thread. The later
        // subscribeOn(mainThread) makes doOnSubscribe run on the main thread, so showLoading can
        // touch views. Because doOnSubscribe sits below retryWhen, the indicator is shown once,
        // not once per retry. RetryWithDelay(3, 2) resubscribes up to three times, two seconds
        // apart. observeOn delivers onNext and doFinally on the main thread, and doFinally also
        // runs when the lifecycle binding disposes the chain.
        mModel.getVideoDetail(expShopId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(false);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading(false);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))  //使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<YPResult<VideoListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<VideoListEntity, Object> list) {
                        String code = list.getCode();
                        // The literal comes first in the comparison, so a null code does not
                        // throw; it falls into the else branch and shows the message.
                        if ("200".equals(code)) {
                            VideoListEntity entity = list.getData();
                            if (entity != null) {
                                // A one-element list lets the view treat a detail load like any
                                // other list load. If data is null on a "200" reply, neither a
                                // callback nor a message appears.
                                List<VideoListEntity> entities = new ArrayList<>();
                                entities.add(entity);
                                mRootView.getVideoListSuccess(pullToRefresh, entities);
                            }
                        } else {
                            // Shows the server's message in a snackbar on the decor view of the
                            // view's activity. The loading indicator is still hidden by doFinally.
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), list.getMsg());
                        }
                    }
                });
    }

    /**
     * Searches by word with a page size of "30". The page number comes from the shared page
     * counter, converted to a string.
     */
    public void getSearchVideo(boolean pullToRefresh, String word) {
        // A refresh restarts from page 1. A load-more keeps whatever value the last successful
        // paged call left.
        if (pullToRefresh) page = 1;
        mModel.getSearchVideo(word, page + "", "30")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(true);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading(true);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))  //使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<YPResult<VideoListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<VideoListEntity, Object> list) {
                        String code = list.getCode();
                        if ("200".equals(code)) {
                            // The page advances before the null check, so a "200" reply with null
                            // data still moves the next request one page forward.
                            page++;
                            VideoListEntity entity = list.getData();
                            if (entity != null) {
                                // On this path the returned entity is a page wrapper, and its
                                // records are the items handed to the view. With pullToRefresh the
                                // view receives the flag so it can decide between replacing and
                                // appending.
                                List<VideoListEntity> list1 = entity.getRecords();
                                mRootView.getVideoListSuccess(pullToRefresh, list1);
                            }
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), list.getMsg());
                        }
                    }
                });
    }

    /**
     * Lists one user's videos, 30 per page, using the shared page counter.
     */
    public void getUserVideoList(boolean pullToRefresh, String userId) {
        // Resets the shared counter, which also changes where the other paged loads would
        // continue.
        if (pullToRefresh) page = 1;
        mModel.getUserVideoList(page + "", "30", userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(false);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading(false);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))  //使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<YPResult<VideoListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<VideoListEntity, Object> list) {
                        String code = list.getCode();
                        if ("200".equals(code)) {
                            // Advances even when data is null, as in getSearchVideo.
                            page++;
                            VideoListEntity entity = list.getData();
                            if (entity != null) {
                                List<VideoListEntity> list1 = entity.getRecords();
                                mRootView.getVideoListSuccess(pullToRefresh, list1);
                            }
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), list.getMsg());
                        }
                    }
                });
    }

    /**
     * Lists the favourites of the given user, 30 per page, with the same paging and null handling
     * as getSearchVideo.
     */
    public void getFavoriteList(boolean pullToRefresh, String userId) {
        if (pullToRefresh) page = 1;
        mModel.getFavoriteList(page + "", "30", userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(true);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading(true);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))  //使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<YPResult<VideoListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<VideoListEntity, Object> list) {
                        String code = list.getCode();
                        if ("200".equals(code)) {
                            // Increments the shared page before the data check.
                            page++;
                            VideoListEntity entity = list.getData();
                            if (entity != null) {
                                List<VideoListEntity> list1 = entity.getRecords();
                                mRootView.getVideoListSuccess(pullToRefresh, list1);
                            }
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), list.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads the general video list, taking the user id from MyBaseApplication instead of a
     * parameter. Paging follows the shared counter.
     */
    public void queryVideoList(boolean pullToRefresh) {
        if (pullToRefresh) page = 1;
        mModel.queryVideoList(MyBaseApplication.getUserId_2(), page + "", "30")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(true);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading(true);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))  //使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<YPResult<VideoListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<VideoListEntity, Object> list) {
                        String code = list.getCode();
                        if ("200".equals(code)) {
                            // Counter moves on every "200" reply, whatever the data holds.
                            page++;
                            VideoListEntity entity = list.getData();
                            if (entity != null) {
                                List<VideoListEntity> list1 = entity.getRecords();
                                mRootView.getVideoListSuccess(pullToRefresh, list1);
                            }
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), list.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads videos for one classifyId, 30 per page, through the same shared page counter.
     */
    public void queryClassifyVideoList(boolean pullToRefresh, String classifyId) {
        if (pullToRefresh) page = 1;
        mModel.queryClassifyVideoList(page + "", "30", classifyId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(true);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading(true);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))  //使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<YPResult<VideoListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<VideoListEntity, Object> list) {
                        String code = list.getCode();
                        if ("200".equals(code)) {
                            // Same advance-before-check rule as the other paged loads.
                            page++;
                            VideoListEntity entity = list.getData();
                            if (entity != null) {
                                List<VideoListEntity> list1 = entity.getRecords();
                                mRootView.getVideoListSuccess(pullToRefresh, list1);
                            }
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), list.getMsg());
                        }
                    }
                });
    }

    /**
     * The caller's showLoading flag goes to both showLoading and hideLoading, so the two calls
     * always match for one request.
     */
    public void favorite(int expShopId, boolean showLoading) {
        mModel.favorite(new ExpShopBean(expShopId))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(showLoading);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading(showLoading);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))  //使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<YPResult<VideoListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<VideoListEntity, Object> list) {
                        String code = list.getCode();
                        // On success an empty Message is broadcast under "mine/collect_refresh"
                        // before the view callback runs, so any screen subscribed to that tag can
                        // reload its favourites.
                        if ("200".equals(code)) {
                            //收藏成功刷新收藏页
                            EventBus.getDefault().post(Message.obtain(), "mine/collect_refresh");
                            mRootView.favoriteSuccess(list.getData());
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), list.getMsg());
                        }
                    }
                });
    }

    /**
     * Same request shape as favorite, but with a fixed false loading flag and the view's
     * unFavoriteSuccess callback.
     */
    public void unFavorite(int expShopId) {
        mModel.unFavorite(new ExpShopBean(expShopId))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(false);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading(false);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))  //使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<YPResult<VideoListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<VideoListEntity, Object> list) {
                        String code = list.getCode();
                        // On success it also broadcasts "mine/collect_refresh", because a removal
                        // changes the same favourites list.
                        if ("200".equals(code)) {
                            //取消收藏成功刷新收藏页
                            EventBus.getDefault().post(Message.obtain(), "mine/collect_refresh");
                            mRootView.unFavoriteSuccess(list.getData());
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), list.getMsg());
                        }
                    }
                });
    }

    /**
     * Fills the shared map with expShopId and the current user id and sends it as the like
     * request.
     */
    public void addLike(String expShopId) {
        // The clear has to come first: the injected map may still hold followUserId from addFocus,
        // which would otherwise travel with this request.
        requestParams.clear();
        requestParams.put("expShopId", expShopId);
        requestParams.put("userId", MyBaseApplication.getUserId_2());
        mModel.addLike(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(false);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading(false);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))  //使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<YPResult<VideoListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<VideoListEntity, Object> list) {
                        String code = list.getCode();
                        if ("200".equals(code)) {
                            mRootView.addLikeSuccess(list.getData());
                        } else {
                            // Like failures appear as a toast rather than a snackbar.
                            ToastUtil.showToast(list.getMsg());
                        }
                    }
                });
    }

    /**
     * Mirror of addLike, using the same two keys and toast on failure, but calling unLike and
     * unLikeSuccess.
     */
    public void unLike(String expShopId) {
        requestParams.clear();
        requestParams.put("expShopId", expShopId);
        requestParams.put("userId", MyBaseApplication.getUserId_2());
        mModel.unLike(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(false);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading(false);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))  //使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<YPResult<VideoListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<VideoListEntity, Object> list) {
                        String code = list.getCode();
                        if ("200".equals(code)) {
                            mRootView.unLikeSuccess(list.getData());
                        } else {
                            ToastUtil.showToast(list.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads comments for expShopId, 30 per page, using page2. The current user id is also sent.
     */
    public void getCommentList(boolean pullToRefresh, String expShopId) {
        // Only page2 is reset, so refreshing comments leaves the video list paging untouched.
        if (pullToRefresh) page2 = 1;
        mModel.getCommentList(MyBaseApplication.getUserId_2(), expShopId, page2 + "", "30")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(false);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading(false);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))  //使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<YPResult<CommentListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<CommentListEntity, Object> list) {
                        String code = list.getCode();
                        if ("200".equals(code)) {
                            // page2 advances on any "200" reply, before the nested null checks.
                            page2++;
                            CommentListEntity entity = list.getData();
                            List<CommentEntity> list1 = null;
                            // Both the entity and its inner list must be present. The view then
                            // gets the page's records together with the total count, for example
                            // 30 records with a total of 95. If either is missing, nothing is
                            // reported.
                            if (entity != null && entity.getList() != null) {
                                list1 = entity.getList().getRecords();
                                mRootView.getCommentListSuccess(pullToRefresh, list1, entity.getList().getTotal());
                            }
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), list.getMsg());
                        }
                    }
                });
    }

    /**
     * Posts a new comment as a ShopCommentEntity built from the shop id and text, and passes the
     * reply data to sendCommentSuccess.
     */
    public void sendComment(int expShopId, String content) {
        mModel.sendComment(new ShopCommentEntity(expShopId, content))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(false);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading(false);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))  //使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<YPResult<VideoListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<VideoListEntity, Object> list) {
                        String code = list.getCode();
                        if ("200".equals(code)) {
                            mRootView.sendCommentSuccess(list.getData());
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), list.getMsg());
                        }
                    }
                });
    }

    /**
     * Deletes one comment, sending its id together with the expShopId it belongs to in a
     * CommentDelEntity.
     */
    public void deleteComment(int commentId, String expShopId) {
        mModel.deleteComment(new CommentDelEntity(commentId, expShopId))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(false);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading(false);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))  //使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<YPResult<VideoListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<VideoListEntity, Object> list) {
                        String code = list.getCode();
                        if ("200".equals(code)) {
                            mRootView.deleteCommentSuccess(list.getData());
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), list.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends a not-interested mark for expShopId wrapped in an ExpShopBean, and reports the reply
     * through noIntrestSuccess.
     */
    public void noIntrest(int expShopId) {
        mModel.noIntrest(new ExpShopBean(expShopId))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(false);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading(false);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))  //使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<YPResult<VideoListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<VideoListEntity, Object> list) {
                        String code = list.getCode();
                        if ("200".equals(code)) {
                            mRootView.noIntrestSuccess(list.getData());
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), list.getMsg());
                        }
                    }
                });
    }

    /**
     * Reports a share result, but only when a "token" string is stored in the activity's shared
     * preferences.
     */
    public void shareSuccess(int expShopId, String shareStatus) {
        String token = DataHelper.getStringSF(mRootView.getActivityF(), "token");
        // Without a stored token the method returns before any request, so the view gets neither a
        // loading indicator nor a callback.
        if (TextUtils.isEmpty(token)) return;
        // A map of its own: Retrofit reads it later on the io thread, also on retries.
        Map<String, String> requestParams = new HashMap<>();
        // The int id becomes a string by concatenation, for example 42 becomes "42". The type key
        // is always "0".
        requestParams.put("expShopId", expShopId + "");
        requestParams.put("shareStatus", shareStatus);
        requestParams.put("type", "0");
        mModel.shareSuccess(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(false);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading(false);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))  //使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<YPResult<VideoListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<VideoListEntity, Object> list) {
                        String code = list.getCode();
                        if ("200".equals(code)) {
                            mRootView.shareSuccess(list.getData());
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), list.getMsg());
                        }
                    }
                });
    }

    /**
     * Reports a play event of the given type. Like shareSuccess, it does nothing when no token is
     * stored.
     */
    public void playNumber(String expShopId, String type) {
        String token = DataHelper.getStringSF(mRootView.getActivityF(), "token");
        if (TextUtils.isEmpty(token)) return;
        // The subscribe and finally hooks are empty, so this request never shows or hides a
        // loading indicator.
        mModel.playNumber(new PlayNumBean(expShopId, type))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))  //使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<Object, Object> list) {
                        String code = list.getCode();
                        // Only a "200" reply for type "3" broadcasts "plays_success". Other types,
                        // and any failure code, end silently with no message.
                        if ("200".equals(code) && "3".equals(type)) {
                            EventBus.getDefault().post(Message.obtain(), "plays_success");
                        }
                    }
                });
    }

    /**
     * Follows followUserId and sends it as the only key in the shared map, which is cleared first.
     */
    public void addFocus(String followUserId) {
        requestParams.clear();
        requestParams.put("followUserId", followUserId);
        mModel.addFocus(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(false);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading(false);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))  //使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<Object, Object> list) {
                        String code = list.getCode();
                        if ("200".equals(code)) {
                            // The followed user's id itself is the event, under "add_follow", so
                            // subscribers can tell which user changed. It is posted before the
                            // view callback.
                            EventBus.getDefault().post(followUserId, "add_follow");
                            mRootView.addFocusSuccess();
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), list.getMsg());
                        }
                    }
                });
    }

    /**
     * Unfollows followUserId and reuses the cleared shared map. Failures show a toast, and success
     * broadcasts the id under "cancel_follow".
     */
    public void deleteFocus(String followUserId) {
        requestParams.clear();
        requestParams.put("followUserId", followUserId);
        mModel.deleteFocus(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(false);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading(false);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))  //使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<Object, Object> list) {
                        String code = list.getCode();
                        if ("200".equals(code)) {
                            // Posted before deleteFocusSuccess, matching the order used in
                            // addFocus.
                            EventBus.getDefault().post(followUserId, "cancel_follow");
                            mRootView.deleteFocusSuccess();
                        } else {
                            ToastUtil.showToast(list.getMsg());
                        }
                    }
                });
    }

    /**
     * Deletes a video or image-text post by id. On success the id is broadcast so other screens
     * can drop that entry.
     */
    public void deleteVideoOrImgText(int id) {
        mModel.deleteVideoOrImgText(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(false);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading(false);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))  //使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<Object, Object> list) {
                        String code = list.getCode();
                        if ("200".equals(code)) {
                            // The int is boxed into an Integer, so the event is posted as an
                            // object under "delete_video_or_img_text".
                            EventBus.getDefault().post(Integer.valueOf(id), "delete_video_or_img_text");
                            mRootView.deleteVideoOrImgTextSuccess();
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), list.getMsg());
                        }
                    }
                });
    }
}
