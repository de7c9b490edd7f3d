/*
 * Fetches a store's shop list and its store information for a store screen. Each call obtains the
 * StoreService Retrofit interface from the repository manager and returns its Observable without
 * any transformation. The repository manager arrives through the constructor, while Gson and
 * Application are field-injected later and set to null in onDestroy.
 */
package com.gallavio.tandian_store.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_store.mvp.contract.StoreShopListContract;
import com.gallavio.tandian_store.mvp.model.api.service.StoreService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;
import me.jessyan.armscomponent.commonsdk.entity.store.StoreInfoEntity;

@ActivityScope
public class StoreShopListModel extends BaseModel implements StoreShopListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StoreShopListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * All five filters are strings passed in this exact order, so swapping page and pageSize
     * would still compile.
     */
    @Override
    public Observable<YPResult<ShopListEntity, Object>> getStoreShopList(String type, String sort, String page, String pageSize, String userId) {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).getStoreShopList(type, sort, page, pageSize, userId);
    }

    @Override
    public Observable<YPResult<StoreInfoEntity, Object>> getStoreInfo(String storeId) {
        // storeId is forwarded unchanged; the result is typed to StoreInfoEntity rather than the
        // ShopListEntity of the list call, and both calls use Object as the second YPResult type
        // parameter.
        return mRepositoryManager.obtainRetrofitService(StoreService.class).getStoreInfo(storeId);
    }
}
