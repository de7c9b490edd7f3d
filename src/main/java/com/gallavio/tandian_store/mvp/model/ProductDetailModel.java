/*
 * Network-facing model for a product detail screen. Each method obtains the StoreService Retrofit
 * interface from the repository manager and returns that service's Observable unchanged, covering
 * product detail, a paged shop list, adding to cart, and adding or removing a collect entry. The
 * IRepositoryManager comes in through the constructor, while Gson and Application are set
 * afterwards by field injection and cleared in onDestroy.
 */
package com.gallavio.tandian_store.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_store.mvp.contract.ProductDetailContract;
import com.gallavio.tandian_store.mvp.model.api.service.StoreService;
import com.gallavio.tandian_store.mvp.model.entity.ProductDetailEntity;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;

@ActivityScope
public class ProductDetailModel extends BaseModel implements ProductDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ProductDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the injected references lets them be released once the model is destroyed; no
        // method in this class reads either field.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<YPResult<ProductDetailEntity, Object>> getProductDetail(String product_id) {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).getProductDetail(product_id);
    }

    @Override
    public Observable<YPResult<ShopListEntity, Object>> getShopList(String page,String pageSize) {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).getShopList(page,pageSize);
    }

    @Override
    public Observable<YPResult<Object, Object>> addCart(Map<String, String> map) {
        // The map is passed to StoreService as it is, so its keys must match the service's
        // request; nothing is checked or added here.
        return mRepositoryManager.obtainRetrofitService(StoreService.class).addCart(map);
    }

    @Override
    public Observable<YPResult<Object, Object>> addCollect(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).addCollect(map);
    }

    @Override
    public Observable<YPResult<Object, Object>> deleteCollect(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).deleteCollect(map);
    }
}
