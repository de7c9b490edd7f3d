/*
 * Handles order confirmation through two calls on StoreService obtained from the inherited
 * repository manager: one posts a field map and yields a ConfirmOrderEntity, the other submits a
 * SubmitOrderEntity and yields a WeChat result. Results are the service's Observables with no
 * transformation. The injected Gson and Application are cleared in onDestroy and are not used by
 * either call.
 */
package com.gallavio.tandian_store.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_store.mvp.contract.ConfirmOrderContract;
import com.gallavio.tandian_store.mvp.model.api.service.StoreService;
import com.gallavio.tandian_store.mvp.model.entity.ConfirmOrderEntity;
import com.gallavio.tandian_store.mvp.model.entity.SubmitOrderEntity;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.store.WeChat;

@ActivityScope
public class ConfirmOrderModel extends BaseModel implements ConfirmOrderContract.Model {
    @Inject Gson mGson;
    @Inject Application mApplication;

    @Inject
    public ConfirmOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<YPResult<ConfirmOrderEntity, Object>> confirmOrder(Map<String, String> map) {
        // The map is passed through whole; no keys are added or checked here.
        return mRepositoryManager.obtainRetrofitService(StoreService.class).confirmOrder(map);
    }

    @Override
    public Observable<YPResult<WeChat, Object>> submitOrder(SubmitOrderEntity orderEntity) {
        // The entity object is handed to the service as it is.
        return mRepositoryManager.obtainRetrofitService(StoreService.class).submitOrder(orderEntity);
    }
}
