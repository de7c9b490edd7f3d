/*
 * Searches companies by keyword in pages of 30 and hands each page's records to the view. The page
 * field is a cursor shared across calls. A refresh resets it to 1, and each "200" response
 * advances it, so the next call that is not a refresh asks for the following page. No loading
 * indicator is shown for this request. A non-"200" response shows the server message in a
 * Snackbar.
 */
package com.gallavio.tandian_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_mine.mvp.contract.SearchCompanyContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.CompanyListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * <p>Description 搜索企业 <p>
 */
@ActivityScope
public class SearchCompanyPresenter extends BasePresenter<SearchCompanyContract.Model, SearchCompanyContract.View> {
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
     * Next page to request. It is 0 until a refresh sets it to 1, and it only changes on refresh
     * or inside a "200" onNext.
     */
    private int page;

    @Inject
    public SearchCompanyPresenter(SearchCompanyContract.Model model, SearchCompanyContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 搜索企业列表
     */
    public void getSearchCompany(boolean isRefresh, String keyword) {
        if (isRefresh) {
            page = 1;
        }
        // The page number and the page size of 30 are sent to the model as strings.
        mModel.getSearchCompany(keyword, page + "", "30")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<CompanyListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<CompanyListEntity, Object> pageListEntityYPResult) {
                        if ("200".equals(pageListEntityYPResult.getCode())) {
                            // Advances even when the data is null, so an empty body still moves
                            // the cursor forward.
                            page++;
                            CompanyListEntity data = pageListEntityYPResult.getData();
                            // With null data the view gets no callback at all.
                            if (null != data) {
                                List<CompanyListEntity> records = data.getRecords();
                                mRootView.getSearchCompanySuccess(isRefresh,records);
                            }
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), pageListEntityYPResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Clears the injected collaborators after the base teardown; page keeps its last value.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
