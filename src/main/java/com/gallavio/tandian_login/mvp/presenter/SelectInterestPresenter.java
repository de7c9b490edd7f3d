/*
 * Drives the interest-picking screen with two server calls and an injected list adapter.
 * getInterestList loads the categories and marks as selected every one whose id matches a row
 * stored locally for the phone kept under "user_phone". That phone is the one the login presenter
 * saves after a successful code login. It then hands both the selected subset and the full list to
 * the adapter. updateUserBasic sends the chosen ids back to the server and tells the view on
 * success.
 */
package com.gallavio.tandian_login.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_login.mvp.contract.SelectInterestContract;
import com.gallavio.tandian_login.mvp.ui.adapter.SelectInterestAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.daogen.ClassifyEntityDao;
import me.jessyan.armscomponent.commonsdk.daogen.DaoManager;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.login.ClassifyEntity;
import me.jessyan.armscomponent.commonsdk.entity.login.ClassifyListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Fragment-scoped and injected with its adapter, so the presenter fills the adapter directly
 * instead of passing data through the view.
 */
@FragmentScope
public class SelectInterestPresenter extends BasePresenter<SelectInterestContract.Model, SelectInterestContract.View> {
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
     * Written to directly from the reply handler: first the preselected items, then the full
     * records.
     */
    @Inject
    SelectInterestAdapter adapter;

    @Inject
    public SelectInterestPresenter(SelectInterestContract.Model model, SelectInterestContract.View rootView) {
        super(model, rootView);
    }

    //大分类数据
    public void getInterestList() {
        // Fixed arguments "1" and "30" go to the model. The chain uses IO for the call, main
        // thread for loading and results, 3 retries 2 seconds apart, and lifecycle-bound disposal.
        mModel.getInterestList("1", "30")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(false))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(false))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<ClassifyListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<ClassifyListEntity, Object> s) {
                        // Non-"200" codes and a null data body are ignored silently: no message,
                        // and the adapter keeps its previous contents.
                        if ("200".equals(s.getCode())) {
                            ClassifyListEntity classifyListEntity = s.getData();
                            if (classifyListEntity != null) {
                                List<ClassifyEntity> classifyEntityList = classifyListEntity.getRecords();

                                // Reads every stored category row whose phone column equals the
                                // saved "user_phone" value; these are the earlier selections for
                                // that phone.
                                List<ClassifyEntity> oldList = DaoManager.getInstance().getSession().getClassifyEntityDao().queryBuilder().where(ClassifyEntityDao.Properties.Phone.eq(DataHelper.getStringSF(mRootView.getActivityF(), "user_phone"))).build().list();
                                List<ClassifyEntity> selectlist = new ArrayList<ClassifyEntity>();
                                // Matching is skipped when either list is null or empty, so
                                // selectlist stays empty and nothing is marked.
                                if (oldList != null && classifyEntityList != null && oldList.size() > 0 && classifyEntityList.size() > 0)
                                    for (int i = 0; i < classifyEntityList.size(); i++) {
                                        ClassifyEntity classify = classifyEntityList.get(i);
                                        for (int j = 0; j < oldList.size(); j++) {
                                            ClassifyEntity old = oldList.get(j);
                                            if (classify.getId() == old.getId()) {
                                                classify.setSelect(true);
                                                selectlist.add(classify);
                                            }
                                        }
                                    }
                                // The selected subset is handed over before the full list. Both
                                // hold the same record objects, so the marks set above are visible
                                // through either list.
                                adapter.setSelectItems(selectlist);
                                adapter.setNewData(classifyEntityList);
                            }
                        }
                    }
                });
    }

    //设置感兴趣的标签
    public void updateUserBasic(String id) {
        // Clears the shared map so the only key sent is the id string, which is passed through
        // unchanged.
        requestParams.clear();
        requestParams.put("interestClassificationIds", id);
        mModel.updateUserBasic(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(false))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(false))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<Object, Object> s) {
                        // On "200" the view is told; any other code is shown in a validation
                        // dialog.
                        if ("200".equals(s.getCode())) {
                            mRootView.updateUserBasicSuccess();
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), null, s.getMsg());
                        }
                    }
                });
    }

    /**
     * Drops injected helpers after base teardown. The adapter and request map are still held.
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
