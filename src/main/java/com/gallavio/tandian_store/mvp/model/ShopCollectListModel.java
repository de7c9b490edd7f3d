/*
 * Data source for a list of collected shops. getCollectShopList obtains the StoreService Retrofit
 * interface from the repository manager and returns its paged Observable directly, with no caching
 * or mapping. The IRepositoryManager arrives through the constructor, Gson and Application arrive
 * through field injection after construction, and onDestroy drops both injected references once
 * the base-class cleanup has run.
 */
package com.gallavio.tandian_store.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_store.mvp.contract.ShopCollectListContract;
import com.gallavio.tandian_store.mvp.model.api.service.StoreService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;

@ActivityScope
public class ShopCollectListModel extends BaseModel implements ShopCollectListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShopCollectListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * page and pageSize are forwarded unchanged; no request is sent until the Observable is
     * subscribed.
     */
    @Override
    public Observable<YPResult<ShopListEntity, Object>> getCollectShopList(String page,String pageSize) {
        // The service is looked up through the repository manager on every call rather than being
        // kept in a field of this model.
        return mRepositoryManager.obtainRetrofitService(StoreService.class).getCollectShopList(page,pageSize);
    }


}
