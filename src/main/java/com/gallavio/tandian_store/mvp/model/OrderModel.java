/*
 * Backs an order list with four remote calls: a page of orders filtered by status, plus
 * confirm-receipt, cancel and delete actions. Each call goes straight to the StoreService obtained
 * through the repository manager. This model is scoped to a fragment, while the other models here
 * use activity scope. The injected Gson and Application fields are cleared in onDestroy, and these
 * calls do not read them.
 */
package com.gallavio.tandian_store.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_store.mvp.contract.OrderContract;
import com.gallavio.tandian_store.mvp.model.api.service.StoreService;
import com.gallavio.tandian_store.mvp.model.entity.OrderListEntity;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;

/**
 * 实例 : 模型层:用于处理逻辑并产生数据，三个层级的通信必须通过Contract作为媒介
 */
@FragmentScope
public class OrderModel extends BaseModel implements OrderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected fields are dropped after the base class teardown, and nothing here restores
        // them.
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * Status, page and page size all remain strings and reach the service in that order, with no
     * defaults or range checks applied here.
     */
    @Override
    public Observable<YPResult<OrderListEntity, Object>> getOrderList(String status, String page, String pageSize) {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).getOrderList(status, page, pageSize);
    }

    /**
     * OrderDetailModel has confirm, cancel and delete methods with the same signatures that call
     * the same service methods, so changing one of those service methods affects both models.
     */
    @Override
    public Observable<YPResult<Object, Object>> confirmReceiving(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).confirmReceiving(params);
    }

    @Override
    public Observable<YPResult<Object, Object>> cancelOrder(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).cancelOrder(params);
    }

    @Override
    public Observable<YPResult<Object, Object>> deleteOrder(String orderNo) {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).deleteOrder(orderNo);
    }
}
