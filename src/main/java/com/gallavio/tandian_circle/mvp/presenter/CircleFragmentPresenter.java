/*
 * Loads two things for the circle fragment's view: the circle classification list and the current
 * user's circle review status. Both requests run on an IO thread and show the view's loading state
 * on the main thread when subscribed. Both hide that state when the stream ends and are disposed
 * with the view's lifecycle. Unlike the list presenters, this one forwards results without
 * checking the response code, leaving that check to the view.
 */
package com.gallavio.tandian_circle.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_circle.mvp.contract.CircleFragmentContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleExamineEntity;
import me.jessyan.armscomponent.commonsdk.entity.login.ClassifyListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class CircleFragmentPresenter extends BasePresenter<CircleFragmentContract.Model, CircleFragmentContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    private int page;

    @Inject
    public CircleFragmentPresenter(CircleFragmentContract.Model model, CircleFragmentContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取圈子分类列表
     */
    public void getClassifyList() {
        // subscribeOn(io) decides where the request runs. The second subscribeOn only moves
        // doOnSubscribe, so showLoading(false) is called on the main thread.
        mModel.getClassifyList("1","5")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> { mRootView.showLoading(false); })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(false))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<ClassifyListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        // This override does not call super, so the injected error handler is not
                        // consulted here and the view only gets loadError.
                        mRootView.loadError();
                    }
                    @Override
                    public void onNext(YPResult<ClassifyListEntity, Object> classifyListEntityYPResult) {
                        // getData() is passed on as it is, so the view receives null when the
                        // response has no data.
                        mRootView.getClassifyListSuccess(classifyListEntityYPResult.getData());
                    }
                });
    }

    public void circleExamine() {
        // Sends the id that MyBaseApplication.getUserId_2() returns at the moment of the call.
        mModel.circleExamine(MyBaseApplication.getUserId_2())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> { mRootView.showLoading(false); })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(false))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<CircleExamineEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        mRootView.loadError();
                    }
                    @Override
                    public void onNext(YPResult<CircleExamineEntity, Object> entityObjectYPResult) {
                        // The whole result, code and message included, goes to the view, which
                        // must check the code itself.
                        mRootView.getCircleExamineSuccess(entityObjectYPResult);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Injected references are dropped after the base class has finished its own teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
