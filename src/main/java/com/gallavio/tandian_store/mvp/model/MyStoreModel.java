/*
 * Fetches store information for a shop id. It asks the repository manager for the StoreService and
 * returns that service's Observable unchanged. The Gson and Application fields are filled by
 * injection after construction and cleared in onDestroy. The fetch does not use them.
 */
package com.gallavio.tandian_store.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_store.mvp.contract.MyStoreContract;
import com.gallavio.tandian_store.mvp.model.api.service.StoreService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.store.StoreInfoEntity;

/**
 * 实例 : 模型层:用于处理逻辑并产生数据，三个层级的通信必须通过Contract作为媒介
 */
@ActivityScope
public class MyStoreModel extends BaseModel implements MyStoreContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyStoreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both injected fields are released after the base class teardown, and nothing here
        // restores them.
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * The shop id is forwarded untouched; it is not checked or trimmed here.
     */
    @Override
    public Observable<YPResult<StoreInfoEntity, Object>> getStoreInfo(String shopId) {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).getStoreInfo(shopId);
    }
}
