/*
 * Provides a single request for the order address editing screen: it hands a field map to
 * StoreService's editAddress, obtained from the inherited repository manager, and returns the
 * resulting Observable unchanged. Gson and Application are injected into package-private fields
 * after construction and cleared in onDestroy; the request does not use them.
 */
package com.gallavio.tandian_store.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_store.mvp.contract.EditOrderAddressContract;
import com.gallavio.tandian_store.mvp.model.api.service.StoreService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;

@ActivityScope
public class EditOrderAddressModel extends BaseModel implements EditOrderAddressContract.Model {
    @Inject Gson mGson;
    @Inject Application mApplication;

    @Inject
    public EditOrderAddressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<YPResult<Object, Object>> editAddress(Map<String, String> map) {
        // All address fields travel in the map; nothing is added or validated here.
        return mRepositoryManager.obtainRetrofitService(StoreService.class).editAddress(map);
    }
}
