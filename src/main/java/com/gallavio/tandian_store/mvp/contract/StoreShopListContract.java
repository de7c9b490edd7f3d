/*
 * Store page contract: the Model fetches a store's info by id and pages products by type, sort and
 * user id, all as strings; the View gets the StoreInfoEntity and each product page as a List with
 * a refresh flag, or an error callback.
 */
package com.gallavio.tandian_store.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;
import me.jessyan.armscomponent.commonsdk.entity.store.StoreInfoEntity;

/**
 * ================================================
 * 描    述：店家中的商品列表
 * ================================================
 */
public interface StoreShopListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {

        void loadError();

        /**
         * Gets the entity directly, like MyStoreContract's loadStoreInfo, so both screens read the
         * same StoreInfoEntity.
         */
        void loadStoreInfo(StoreInfoEntity storeInfo);

        void loadStoreShopList(boolean isRefresh, List<ShopListEntity> list);

        Activity getActivityF();
    }

    //用于定义模型层的接口
    interface Model extends IModel {

        Observable<YPResult<StoreInfoEntity, Object>> getStoreInfo(String storeId);

        /**
         * Five string arguments in the order type, sort, page, pageSize, userId. Swapping two
         * still compiles, since all are strings.
         */
        Observable<YPResult<ShopListEntity, Object>> getStoreShopList(String type, String sort, String page, String pageSize,String userId);
    }
}
