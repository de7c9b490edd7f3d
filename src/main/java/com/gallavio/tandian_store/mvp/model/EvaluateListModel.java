/*
 * Supplies a product's evaluation data for a fragment-scoped screen: one call fetches a paged list
 * of evaluations filtered by type, another fetches the evaluation types, and two more add or
 * remove a like from a field map. Each call obtains StoreService from the inherited repository
 * manager and returns its Observable unchanged. Gson and Application are injected into
 * package-private fields and cleared in onDestroy; none of the calls read them.
 */
package com.gallavio.tandian_store.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_store.mvp.contract.EvaluateListContract;
import com.gallavio.tandian_store.mvp.model.api.service.StoreService;
import com.gallavio.tandian_store.mvp.model.entity.EvaluateListEntity;
import com.gallavio.tandian_store.mvp.model.entity.EvaluateTypeListEntity;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;

@FragmentScope
public class EvaluateListModel extends BaseModel implements EvaluateListContract.Model {
    @Inject Gson mGson;
    @Inject Application mApplication;

    @Inject
    public EvaluateListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base class teardown runs first, then the two injected references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Parameter order is goodsId, type, page, pageSize. Swapping two strings still compiles.
     */
    @Override
    public Observable<YPResult<EvaluateListEntity, Object>> getEvaluateList(String goodsId, String type, String page, String pageSize) {
        // Forwards the four strings in the order received, with no parsing of page or pageSize
        // here.
        return mRepositoryManager.obtainRetrofitService(StoreService.class).getEvaluateList(goodsId,type,page,pageSize);
    }

    @Override
    public Observable<YPResult<EvaluateTypeListEntity, Object>> getEvaluateTypeList(String goodsId) {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).getEvaluateTypeList(goodsId);
    }

    @Override
    public Observable<YPResult<Object, Object>> addLike(Map<String, String> map) {
        // The map is forwarded unchanged; which keys identify the evaluation is left to the
        // caller.
        return mRepositoryManager.obtainRetrofitService(StoreService.class).addLike(map);
    }

    @Override
    public Observable<YPResult<Object, Object>> deleteLike(Map<String, String> map) {
        // Same pass-through as addLike, but sent to the service's deleteLike request.
        return mRepositoryManager.obtainRetrofitService(StoreService.class).deleteLike(map);
    }

}
