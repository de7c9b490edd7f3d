/*
 * Loads the evaluation list for a goods item page by page, loads its evaluation type labels
 * together with a praise value, and sends like and unlike requests, passing the results to the
 * view. Every request follows the same chain. The model call runs on an io thread with retries,
 * and a loading state is shown on subscribe and hidden in doFinally. Results arrive on the main
 * thread, and the subscription ends with the view's lifecycle. A response counts as success only
 * when its code is the string "200"; any other code shows the server message. The page counter and
 * the injected request map are state shared across calls.
 */
package com.gallavio.tandian_store.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_store.mvp.contract.EvaluateListContract;
import com.gallavio.tandian_store.mvp.model.entity.EvaluateListEntity;
import com.gallavio.tandian_store.mvp.model.entity.EvaluateTypeListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class EvaluateListPresenter extends BasePresenter<EvaluateListContract.Model, EvaluateListContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;//用于管理所有activity
    /**
     * Next page number to request. It is 0 until a refresh sets it to 1, and each successful "200"
     * response moves it forward by one.
     */
    private int page;
    /**
     * Shared request body map. addLike and deleteLike clear it and refill it, so it only ever
     * holds the most recent of those two requests.
     */
    @Inject
    Map<String, String> requestParams;

    @Inject
    public EvaluateListPresenter(EvaluateListContract.Model model, EvaluateListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Requests one page of evaluations for goodsId, filtered by praise, and passes the same
     * isRefresh flag on to loadEvaluateList with the records. Example: a refresh asks for page
     * "1", the success bumps page to 2, and the next non-refresh call asks for page "2".
     */
    public void getEvaluateList(boolean isRefresh, String goodsId, String praise) {
        if (isRefresh) {
            page = 1;
        }
        // Concatenation sends a null praise as the text "null", and the last argument is always
        // "30". The first subscribeOn keeps the request on io. The second one runs doOnSubscribe,
        // and with it showLoading, on the main thread. RetryWithDelay retries a failed request up
        // to 3 times, 2 seconds apart, before the error reaches the subscriber.
        mModel.getEvaluateList(goodsId, "" + praise, page + "", "30")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(false))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Loading starts in the non-refresh state, but both states are cleared here on
                    // success, failure or disposal alike.
                    mRootView.hideLoading(true);
                    mRootView.hideLoading(false);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<EvaluateListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        // After retries run out, every failure is reported to the view through
                        // loadError.
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<EvaluateListEntity, Object> result) {
                        // Only a "200" code advances the page. A rejected request leaves the page
                        // unchanged, so the next call asks for the same page again.
                        if ("200".equals(result.getCode())) {
                            page++;
                            EvaluateListEntity data = result.getData();
                            // A success with no data leaves the view untouched, even though the
                            // page has already advanced.
                            if (data != null) {
                                List<EvaluateListEntity> records = data.getRecords();
                                mRootView.loadEvaluateList(isRefresh, records);
                            }
                        } else {
                            // A non-success code shows the server message as a snackbar on the
                            // activity's decor view.
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取评价类型列表
     *
     * @param goodsId
     */
    public void getEvaluateTypeList(String goodsId) {
        // Uses the refresh loading state, unlike getEvaluateList, and hides only that state when
        // it finishes. On success the view receives the entity's praise value and its label list,
        // and a null data object is skipped.
        mModel.getEvaluateTypeList(goodsId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(true))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(true))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<EvaluateTypeListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<EvaluateTypeListEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            page++;
                            EvaluateTypeListEntity data = result.getData();
                            if (data != null) {
                                List<EvaluateTypeListEntity> records = data.getLabelBeanList();
                                mRootView.loadEvaluateTypeList(data.getPraise(), records);
                            }
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());

                        }
                    }
                });
    }

    /**
     * 点赞
     *
     * @param id
     */
    public void addLike(String id) {
        // Clearing first keeps keys from an earlier request out of this one. The map then holds
        // exactly the item id and the current user id.
        requestParams.clear();
        requestParams.put("id",id);
        requestParams.put("userId", MyBaseApplication.getUserId_2());
        mModel.addLike(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(false))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(false))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<Object, Object> result) {
                        // A successful like needs no further action here. Only a non-"200" code
                        // reaches the view, as a snackbar.
                        if ("200".equals(result.getCode())) {
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 取消点赞
     *
     * @param id
     */
    public void deleteLike(String id) {
        // Builds the same two-key body as addLike in the shared map, replacing whatever addLike
        // left there.
        requestParams.clear();
        requestParams.put("id",id);
        requestParams.put("userId", MyBaseApplication.getUserId_2());
        mModel.deleteLike(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(false))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(false))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<Object, Object> result) {
                        if ("200".equals(result.getCode())) {
                        } else {
                            // Unlike addLike, a rejected unlike is shown as a toast instead of a
                            // snackbar.
                            ToastUtil.showToast(result.getMsg());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base cleanup, drops the references to the injected error handler, app manager,
        // image loader and application.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
