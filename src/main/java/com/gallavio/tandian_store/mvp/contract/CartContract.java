/*
 * Shopping cart contract: the Model returns Observables for a shop list page, the SKUs of one
 * item, the cart contents, adding to the cart and deleting cart entries, and the View gets
 * matching callbacks. Several View methods take plain Lists although the Model emits YPResult
 * wrappers typed on a single entity, so the payload is reshaped before delivery.
 */
package com.gallavio.tandian_store.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.tandian_store.mvp.model.entity.CartEntity;
import com.gallavio.tandian_store.mvp.model.entity.CartListEntity;
import com.wuhenzhizao.sku.bean.Sku;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;

/**
 * ================================================
 * 描    述：购物车
 * ================================================
 */
public interface CartContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {

        void loadError();

        void loadShopList(boolean isRefresh, List<ShopListEntity> shopList);

        void loadSkuList(List<Sku> skuList);

        void loadCartList(List<CartListEntity> cartList);

        Activity getActivityF();

        void addCartSuccess();

        /**
         * Gets two int values that deleteCartList does not emit, since its YPResult is
         * Object-typed, so both come from the caller's side.
         */
        void deleteCartSuccess(int position ,int num);

    }

    //用于定义模型层的接口
    interface Model extends IModel {

        Observable<YPResult<ShopListEntity, Object>> getShopList(String page,String pageSize);

        Observable<YPResult<List<Sku>, Object>> getSkuList(String id);

        Observable<YPResult<CartEntity, Object>> getCartList();

        Observable<YPResult<Object, Object>> addCart(Map<String, String> map);

        Observable<YPResult<Object, Object>> deleteCartList(List<String> id);


    }
}
