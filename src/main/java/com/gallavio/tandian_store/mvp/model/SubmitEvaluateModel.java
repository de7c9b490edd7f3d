/*
 * Sends a submitted evaluation by passing a string map to StoreService.addUpdateCircle, with the
 * service obtained from the repository manager on each call. Gson and Application are
 * field-injected after construction and cleared in onDestroy.
 */
package com.gallavio.tandian_store.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_store.mvp.contract.SubmitEvaluateContract;
import com.gallavio.tandian_store.mvp.model.api.service.StoreService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;

/**
 * 提交评价
 */
@ActivityScope
public class SubmitEvaluateModel extends BaseModel implements SubmitEvaluateContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SubmitEvaluateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<YPResult<Object, Object>> addUpdateCircle(Map<String, String> map) {
        // The caller must build every request field in the map. The returned YPResult uses Object
        // for both type parameters, so callers receive no typed entity.
        return mRepositoryManager.obtainRetrofitService(StoreService.class).addUpdateCircle(map);
    }
}
