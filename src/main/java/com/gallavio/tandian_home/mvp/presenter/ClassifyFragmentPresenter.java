/*
 * Loads the category list for a fragment with a single request. getClassifyList asks the model for
 * one page, retries up to three times on io, and shows and hides the view's loading indicator on
 * the main thread. It passes the data to the view, and the request is disposed with the view's
 * lifecycle.
 */
package com.gallavio.tandian_home.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_home.mvp.contract.ClassifyFragmentContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.login.ClassifyListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class ClassifyFragmentPresenter extends BasePresenter<ClassifyFragmentContract.Model, ClassifyFragmentContract.View> {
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

    private int page;
    private int lastPage = 1;
    private int preEndIndex;

    @Inject
    public ClassifyFragmentPresenter(ClassifyFragmentContract.Model model, ClassifyFragmentContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Drops the injected references after the base class teardown.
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
     * 分类目录
     */
    public void getClassifyList() {
        // Page and size are fixed at 1 and 30, so every call fetches the same first page. The
        // loading calls pass false where the video presenter passes true.
        mModel.getClassifyList(1 +"", 30 + "")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(false); //显示下拉刷新的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading(false);//隐藏下拉刷新的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 RxLifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<YPResult<ClassifyListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        // onError is overridden without calling super, so once the retries are
                        // spent the view's loadError is the only reaction.
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<ClassifyListEntity, Object> result) {
                        // The data is handed to the view without checking the result code, unlike
                        // ClassifyChildPresenter, so the view receives whatever getData() returns.
                        mRootView.getClassifyListSuccess(result.getData());
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
    }

}
