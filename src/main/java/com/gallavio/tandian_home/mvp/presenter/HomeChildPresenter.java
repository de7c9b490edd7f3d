/*
 * Runs the home child screen's network calls and hands the outcomes to its view. Most public
 * methods build the same RxJava chain on a model request: the request runs on an io thread with
 * retries, and the results come back on the main thread, where a reply coded "200" goes to a view
 * callback and any other code shows the server message in a snackbar. Two counters carry paging
 * state between calls: page for the video list and page2 for comments. A refresh resets the
 * counter to 1, and a successful reply advances it. autoLogin fetches a chat signature, logs into
 * TUIKit and posts "loginSuccess", which loginSuccess receives to reload the video list from its
 * first page.
 */
package com.gallavio.tandian_home.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.os.Message;
import android.text.TextUtils;

import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_home.mvp.contract.HomeChildContract;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.comment.CommentDelEntity;
import me.jessyan.armscomponent.commonsdk.entity.comment.CommentEntity;
import me.jessyan.armscomponent.commonsdk.entity.comment.CommentListEntity;
import me.jessyan.armscomponent.commonsdk.entity.comment.ShopCommentEntity;
import me.jessyan.armscomponent.commonsdk.entity.favorite.ExpShopBean;
import me.jessyan.armscomponent.commonsdk.entity.live.UserSigEntity;
import me.jessyan.armscomponent.commonsdk.entity.video.PlayNumBean;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;
import me.jessyan.armscomponent.commonsdk.http.CommonSDKService;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * FragmentScope makes a component of that scope keep a single presenter, so the paging counters
 * below live as long as that component does.
 */
@FragmentScope
public class HomeChildPresenter extends BasePresenter<HomeChildContract.Model, HomeChildContract.View> {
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
     * Page number sent with the next video-list request. As an int field it starts at 0, so page 1
     * is requested only after a refresh sets it. Each "200" reply adds 1 to it.
     */
    private int page;


    @Inject
    public HomeChildPresenter(HomeChildContract.Model model, HomeChildContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Handles the "loginSuccess" tag that autoLogin posts once the TUIKit login succeeds. It
     * reloads the video list as a refresh, so paging restarts at 1 and the view replaces what it
     * showed before the login.
     */
    @Subscriber(tag = "loginSuccess")
    public void loginSuccess(Message obj) {
       queryVideoList(true);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
    }

    /**
     * super.onDestroy() runs first so the base teardown still sees the injected objects. The
     * references are dropped only after that.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every chain below passes mErrorHandler into its ErrorHandleSubscriber. The request
        // methods are therefore not meant to run after this point, because they would hand the
        // subscriber a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Loads one page of 30 videos. Example: a refresh sets page to 1 and requests "1". A "200"
     * reply makes page 2, so a following non-refresh call requests "2". A non-200 reply leaves
     * page at 2, so the next call asks for the same page again.
     */
    public void queryVideoList(final boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        // The first subscribeOn(io) decides where the request itself runs. The later
        // subscribeOn(mainThread) sits below doOnSubscribe, so showLoading runs on the main
        // thread. Because doOnSubscribe sits below retryWhen, it fires once per call and not once
        // per retry, so the loader stays up through all retries. observeOn moves replies and
        // errors to the main thread before doFinally hides the loader.
        mModel.queryVideoList(page + "", "30")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(true))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(true))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<YPResult<VideoListEntity, Object>>(mErrorHandler) {
                    // Overrides ErrorHandleSubscriber's onError without calling super. Once
                    // retries are used up, a failure therefore only tells the view loadError and
                    // never reaches the shared RxErrorHandler.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(@NonNull YPResult<VideoListEntity, Object> result) {
                        // Only a code of "200" counts as success here. Any other code shows
                        // result.getMsg() on the activity's decor view, and every other call below
                        // shares this branch.
                        if ("200".equals(result.getCode())){
                            // page advances before the null check on data. A "200" reply with no
                            // data still moves paging forward, even though the view gets nothing.
                            page++;
                            VideoListEntity data = result.getData();
                            if (null != data){
                                List<VideoListEntity> records =data.getRecords();
                                // isRefresh passes through unchanged, so the view can tell a first
                                // page from a further one. records may be null if the entity
                                // carries none.
                                mRootView.loadRecommendVideoList(isRefresh, records);
                            }
                        }else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }


    /**
     * Wraps the shop id in ExpShopBean. The doOnSubscribe and doFinally hooks are empty, so no
     * loader shows. favoriteSuccess receives the reply's data only on "200", and failures after
     * retries go to the shared error handler.
     */
    public void favorite(int shopId) {
        mModel.favorite(new ExpShopBean(shopId))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<YPResult<VideoListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull YPResult<VideoListEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.favoriteSuccess(result.getData());
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }


    /**
     * Mirrors favorite with the model's unFavorite call. The reply data goes to unFavoriteSuccess,
     * also with no loader.
     */
    public void unFavorite(int shopId) {
        mModel.unFavorite(new ExpShopBean(shopId))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<YPResult<VideoListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull YPResult<VideoListEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.unFavoriteSuccess(result.getData());
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }


    /**
     * A counter for the comment list, separate from page, with the same reset-to-1 and
     * advance-on-"200" rules. shopId is not stored with it, so the same counter continues across
     * shops unless the caller passes isRefresh when switching shops.
     */
    private int page2;
    public void getCommentList(boolean isRefresh,String shopId) {
        if (isRefresh){
            page2 =1;
        }
        // Asks for 30 comments per page on behalf of the user id held by
        // MyBaseApplication.getUserId_2(), with the page number sent as a string.
        mModel.getCommentList(MyBaseApplication.getUserId_2(), shopId,page2+"", "30")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // Comment, send, delete, dislike and share calls pass false to showLoading and
                    // hideLoading, while the video list and the message calls pass true. What each
                    // flag does is up to the view.
                    mRootView.showLoading(false);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading(false);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<YPResult<CommentListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull YPResult<CommentListEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            page2++;
                            CommentListEntity data = result.getData();
                            // The view is updated only when both the entity and its nested list
                            // are present. page2 has already moved on even when they are not.
                            if (null != data && null != data.getList()) {
                                List<CommentEntity> records = data.getList().getRecords();
                                // The server's total from the nested list goes along with this
                                // page's records.
                                mRootView.getCommentListSuccess(isRefresh,records, data.getList().getTotal());
                            }
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }



    /**
     * Posts a ShopCommentEntity built from the shop id and text. On "200", the reply data goes to
     * sendCommentSuccess.
     */
    public void sendComment(int shopId, String content) {
        mModel.sendComment(new ShopCommentEntity(shopId,content))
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
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<YPResult<VideoListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull YPResult<VideoListEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.sendCommentSuccess(result.getData());
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }



    /**
     * Identifies the comment by both its shop id and its comment id through CommentDelEntity. On
     * "200", the reply data goes to deleteCommentSuccess.
     */
    public void deleteComment(int shopId, String shopCommentId) {
        mModel.deleteComment(new CommentDelEntity(shopId,shopCommentId))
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
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<YPResult<VideoListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull YPResult<VideoListEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.deleteCommentSuccess(result.getData());
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }



    /**
     * Sends the shop id in an ExpShopBean, like favorite, but with the loader shown. On "200", the
     * reply data goes to noIntrestSuccess.
     */
    public void noIntrest(int shopId) {
        mModel.noIntrest(new ExpShopBean(shopId))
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
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<YPResult<VideoListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull YPResult<VideoListEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.noIntrestSuccess(result.getData());
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }



    /**
     * Sends the share outcome for one shop. shareStatus is passed through as given.
     */
    public void shareSuccess(int shopId,String shareStatus) {
        // An empty stored "token" preference ends the call before any request is built. In that
        // case no loader appears and the view hears nothing.
        if (TextUtils.isEmpty(DataHelper.getStringSF(mRootView.getActivityF(), "token"))) {
            return;
        }
        // A map of its own: Retrofit reads it later on the io thread, so each call needs its own.
        Map<String, String> params = new HashMap<>();
        params.put("expShopId", shopId+"");
        params.put("shareStatus", shareStatus);
        // type is fixed at "0" for every share sent from here.
        params.put("type", "0");
        mModel.shareSuccess(params)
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
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<YPResult<VideoListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull YPResult<VideoListEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.shareSuccess(result.getData());
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }



    /**
     * 关注作者. On success the author's id goes out under "add_follow" (deleteFocus: "cancel_follow"),
     * which the view and other screens use to mark that author's videos.
     */
    public void addFocus(String followUserId) {
        // a map of its own: Retrofit reads it later on the io thread, and requestParams is refilled by other calls
        Map<String, String> params = new HashMap<>();
        params.put("followUserId", followUserId);
        // This chain and the one in deleteFocus have no doOnSubscribe or doFinally, so follow
        // changes show no loader. Errors after retries still go to the shared handler through
        // ErrorHandleSubscriber.
        mModel.addFocus(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull YPResult<Object, Object> result) {
                        if ("200".equals(result.getCode())) {
                            EventBus.getDefault().post(followUserId, "add_follow");
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 取消关注
     */
    public void deleteFocus(String followUserId) {
        // A fresh map per call, for the same reason as in addFocus. On "200", the author id is
        // posted under "cancel_follow".
        Map<String, String> params = new HashMap<>();
        params.put("followUserId", followUserId);
        mModel.deleteFocus(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull YPResult<Object, Object> result) {
                        if ("200".equals(result.getCode())) {
                            EventBus.getDefault().post(followUserId, "cancel_follow");
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * Reports a play count for one video, and only when a "token" preference is stored. The reply
     * never reaches the view. Failures after retries still go to the shared error handler.
     */
    public void playNumber(String videoId, String playNum) {
        if (TextUtils.isEmpty(DataHelper.getStringSF(mRootView.getActivityF(), "token"))) {
            return;
        }
        mModel.playNumber(new PlayNumBean(videoId,playNum))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull YPResult<Object, Object> result) {
                        if ("200".equals(result.getCode())) {
                        }
                    }
                });
    }


    /**
     * Checks with the model whether the current user may message reUserId. The other four
     * arguments are not sent; they only ride along to the view callback.
     */
    public void messageAuthentication(final String reUserId, final String nickName,final String customMsg,final int msgType,final String msg) {
        mModel.messageAuthentication(MyBaseApplication.getUserId_2(), reUserId)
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
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
                    // Once retries fail the error goes to the shared error handler; doFinally
                    // still hides the loading indicator.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(@NonNull YPResult<Object, Object> result) {
                        // Every reply reaches the view whatever its code, unlike deduction, so
                        // messageAuthenticationSuccess must check result itself. The caller's
                        // arguments come back unchanged, so the view can continue with the same
                        // recipient and message.
                        mRootView.messageAuthenticationSuccess(result,reUserId,nickName,customMsg,msgType,msg);
                    }
                });
    }




    /**
     * Uses the same request shape as messageAuthentication, with the current user id and reUserId.
     * Only a "200" reply reaches deductionSuccess, again with the caller's arguments passed
     * through; other codes show the server message.
     */
    public void deduction(final String reUserId, final String nickName, final String customMsg, final int msgType, final String msg) {
        mModel.deduction(MyBaseApplication.getUserId_2(), reUserId)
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
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
                    // As in messageAuthentication, a failure after all retries goes to the shared
                    // error handler.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(@NonNull YPResult<Object, Object> result) {
                        if ("200".equals(result.getCode())) {
                           mRootView.deductionSuccess(result,reUserId,nickName,customMsg,msgType,msg);
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }


    /**
     * Gets CommonSDKService straight from the app component rather than from mModel. The chain has
     * no bindToLifecycle, so it keeps running after the view is gone.
     */
    public void autoLogin() {
        ArmsUtils.obtainAppComponentFromContext(BaseApplication.getmAppContext())
                .repositoryManager()
                .obtainRetrofitService(CommonSDKService.class)
                .getUserSig()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<YPResult<UserSigEntity, Object>>() {
                    // A plain Observer with empty onSubscribe and onError. The Disposable is not
                    // kept, and a failure after retries leaves nothing on screen and reaches no
                    // error handler.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull YPResult<UserSigEntity, Object> result) {

                        UserSigEntity data = result.getData();
                        // The result code is not checked. Any reply with non-null data leads to a
                        // TUIKit login using the current user id and the returned signature.
                        if (null != data) {
                            TUIKit.login(MyBaseApplication.getUserId_2(), data.getUserSig(), new IUIKitCallBack() {
                                @Override
                                public void onSuccess(Object data) {
                                    // Posts a fresh Message under "loginSuccess", which
                                    // loginSuccess above turns into a video-list refresh.
                                    EventBus.getDefault().post(Message.obtain(), "loginSuccess");
                                }

                                @Override
                                public void onError(String module, int errCode, String errMsg) {
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


}
