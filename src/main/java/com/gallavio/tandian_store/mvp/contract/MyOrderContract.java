/*
 * Backs the order hub screen: the Model fetches the user's basic profile, order counts and a page
 * of the shop list, and the View receives each result through its own callback or an error
 * callback.
 */
package com.gallavio.tandian_store.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.tandian_store.mvp.model.entity.OrderCountEntity;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;

public interface MyOrderContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void loadError();

        void getUserBasicSuccess(UserBasicEntity entity);

        /**
         * Gets the List exactly as getOrderCount emits it inside its YPResult, whereas
         * loadShopList gets a List built from a YPResult typed on a single ShopListEntity.
         */
        void loadOrderCountSuccess(List<OrderCountEntity> entity);

        void loadShopList(boolean isRefresh, List<ShopListEntity> shopList);

        Activity getActivityF();
    }

    //用于定义模型层的接口
    interface Model extends IModel {
        Observable<YPResult<UserBasicEntity, Object>> getUserBasic();

        Observable<YPResult<List<OrderCountEntity>, Object>> getOrderCount();

        /**
         * Same page and page size string pair as the other getShopList methods.
         */
        Observable<YPResult<ShopListEntity, Object>> getShopList(String page,String pageSize);
    }
}
