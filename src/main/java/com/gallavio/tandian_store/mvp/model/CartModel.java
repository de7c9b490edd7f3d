/*
 * Serves the cart screen's data needs: listing shops in pages, fetching the cart, fetching a
 * commodity's SKUs, deleting cart entries by id and adding to the cart. Every method obtains
 * StoreService from the inherited repository manager and returns its Observable without mapping or
 * caching. Gson and Application are set by field injection after construction and nulled in
 * onDestroy, and none of the request methods depend on them.
 */
package com.gallavio.tandian_store.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_store.mvp.contract.CartContract;
import com.gallavio.tandian_store.mvp.model.api.service.StoreService;
import com.gallavio.tandian_store.mvp.model.entity.CartEntity;
import com.wuhenzhizao.sku.bean.Sku;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;

@ActivityScope
public class CartModel extends BaseModel implements CartContract.Model {
    @Inject Gson mGson;
    @Inject Application mApplication;

    @Inject
    public CartModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<YPResult<ShopListEntity, Object>> getShopList(String pageNum, String pageSize) {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).getShopList(pageNum,pageSize);
    }

    @Override
    public Observable<YPResult<CartEntity, Object>> getCartList() {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).getCartList();
    }

    @Override
    public Observable<YPResult<List<Sku>, Object>> getSkuList(String commodityId) {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).getSkuList(commodityId);
    }

    @Override
    public Observable<YPResult<Object, Object>> deleteCartList(List<String> ids) {
        // The whole id list goes in one request; an empty list is forwarded as it is.
        return mRepositoryManager.obtainRetrofitService(StoreService.class).deleteCartList(ids);
    }

    @Override
    public Observable<YPResult<Object, Object>> addCart(Map<String,String> map) {
        // The map's keys and values are sent as given, so the caller decides which fields are
        // present.
        return mRepositoryManager.obtainRetrofitService(StoreService.class).addCart(map);
    }
}
