/*
 * Presenter for the comment list screen, handling three requests: loading pages of comments, a
 * comment deduction and a read report. Each request runs the model's Observable on the io
 * scheduler with up to three retries, two seconds apart. Each also toggles the view's loading
 * indicator on the main thread, is bound to the view's lifecycle, and treats a result code of
 * "200" as success. The page field is shared state: a refresh resets it to 1 and each successful
 * load moves it forward. A successful read report posts a refresh event on the default EventBus.
 */
package com.gallavio.tandian_message.mvp.presenter;

import android.app.Application;
import android.os.Message;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_message.mvp.contract.CommentListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.comment.CommentEntity;
import me.jessyan.armscomponent.commonsdk.entity.comment.CommentListEntity;
import me.jessyan.armscomponent.commonsdk.entity.comment.DeductionCommentEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

@ActivityScope
public class CommentListPresenter extends BasePresenter<CommentListContract.Model, CommentListContract.View> {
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
     * This is the next page number to request. It starts at 0, so a first call with pullToRefresh
     * false sends page "0".
     */
    private int page;

    @Inject
    public CommentListPresenter(CommentListContract.Model model, CommentListContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 评论列表
     */
    public void getCommentList(boolean pullToRefresh) {
        // For example, a refresh sets page to 1 and sends "1"; on success page becomes 2, so the
        // next non-refresh call asks for "2". A failed or non-200 response leaves page unchanged,
        // so the same page is requested again.
        if (pullToRefresh)
            page = 1;//下拉刷新默认只请求第一页
        // The arguments are the current user id, an empty string, the page number as text and a
        // fixed page size of "30".
        mModel.getCommentList(MyBaseApplication.getUserId_2(), "", page + "", "30")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(true))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(true))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<CommentListEntity, Object>>(mErrorHandler) {
                    // super.onError is not called, so mErrorHandler is not notified; the view
                    // shows its error state instead. This runs only after the retries are used up.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<CommentListEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // page advances on any "200" response, even when the data below turns
                            // out to be null.
                            page++;
                            CommentListEntity data = result.getData();
                            if (data != null) {
                                // If data or its list is null, the view gets no success callback
                                // for this load. The records themselves may still be null when
                                // passed on.
                                if( data.getList() != null){
                                    List<CommentEntity> commentList = data.getList().getRecords();
                                    // pullToRefresh is handed back so the view knows which kind of
                                    // load this result answers.
                                    mRootView.getCommentListSuccess(pullToRefresh,commentList,data.getCommentFrequency());
                                }
                            }
                        } else {
                            // On a non-200 code the server message is shown in a Snackbar and page
                            // keeps its value.
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 评论拆扣
     */
    public void deductionComment(String deductionUserId) {
        // The user whose comment is deducted goes first and the current user second.
        mModel.deductionComment(deductionUserId, MyBaseApplication.getUserId_2())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(true))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(true))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<DeductionCommentEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // As with the list load, errors skip the shared error handler and go to
                        // the view's loadError.
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<DeductionCommentEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.deductionCommentSuccess();
                        } else {
                            // Failure codes go to the view with the server message instead of a
                            // Snackbar, so the view decides how to show them.
                            mRootView.deductionCommentError(result.getMsg());
                        }
                    }
                });
    }

    /**
     * 已读上报
     */
    public void submitRead(List<String> list){
        // The id list is passed through unchanged. This report also shows the loading indicator
        // while it runs.
        mModel.submitRead(list)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(true))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(true))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<Object, Object> result) {
                        if("200".equals(result.getCode())){
                            // Subscribers registered for the tag "home_message_refresh" receive an
                            // empty Message from the pool. A non-200 code posts nothing and shows
                            // nothing.
                            EventBus.getDefault().post(Message.obtain(),
                                    "home_message_refresh");
                        }
                    }
                });

    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then the injected helpers are released. Requests started after this
        // would build their subscribers with a null error handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
