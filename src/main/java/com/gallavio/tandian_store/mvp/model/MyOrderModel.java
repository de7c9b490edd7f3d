/*
 * Serves three remote reads: a paged shop list, the user's basic profile and a list of order count
 * entries. Each read is fetched from the StoreService obtained through the repository manager, and
 * the service's Observable is returned as is. Gson and Application arrive by field injection after
 * the constructor runs and are nulled in onDestroy. None of the three reads uses them.
 */
package com.gallavio.tandian_store.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_store.mvp.contract.MyOrderContract;
import com.gallavio.tandian_store.mvp.model.api.service.StoreService;
import com.gallavio.tandian_store.mvp.model.entity.OrderCountEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;

/**
 * 实例 : 模型层:用于处理逻辑并产生数据，三个层级的通信必须通过Contract作为媒介
 */
@ActivityScope
public class MyOrderModel extends BaseModel implements MyOrderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base class teardown, both injected references are dropped and are not
        // reassigned anywhere in this class.
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * Page index and page size are strings that go straight to the service without conversion or
     * bounds checks here.
     */
    @Override
    public Observable<YPResult<ShopListEntity, Object>> getShopList(String pageIndex, String pageSize) {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).getShopList(pageIndex, pageSize);
    }

    @Override
    public Observable<YPResult<UserBasicEntity, Object>> getUserBasic() {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).getUserBasic();
    }

    /**
     * The service result wraps a whole list of count entries, not a single entry.
     */
    @Override
    public Observable<YPResult<List<OrderCountEntity>, Object>> getOrderCount() {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).getOrderCount();
    }
}
