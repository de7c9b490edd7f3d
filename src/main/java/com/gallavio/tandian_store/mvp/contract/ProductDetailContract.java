/*
 * Product detail contract: the Model loads one product by id, a page of the shop list, and adds to
 * the cart or adds and removes a collection entry through string maps. The View gets the full
 * YPResult for the product, a plain List for the shop list, and one success callback per action.
 */
package com.gallavio.tandian_store.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.tandian_store.mvp.model.entity.ProductDetailEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;

/**
 * ================================================
 * 描    述：商品详情
 * ================================================
 */
public interface ProductDetailContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {

        void loadError();

        void loadShopList(boolean isRefresh, List<ShopListEntity> shopList);

        /**
         * Unlike loadShopList, this receives the whole YPResult wrapper rather than an extracted
         * payload.
         */
        void loadProductDetailSuccess(YPResult<ProductDetailEntity,Object> data);

        Activity getActivityF();

        /**
         * addCart here and in the cart contract share the same Map-in, Object-typed-result shape.
         */
        void addCartSuccess();

        void addCollectSuccess();

        void deleteCollectSuccess();
    }

    //用于定义模型层的接口
    interface Model extends IModel {

        Observable<YPResult<ProductDetailEntity, Object>> getProductDetail(String id);

        /**
         * Same page and page size strings as the other shop list calls.
         */
        Observable<YPResult<ShopListEntity, Object>> getShopList(String page,String pageSize);

        /**
         * 添加商品到购物车
         */
        Observable<YPResult<Object, Object>> addCart(Map<String, String> map);

        /**
         * 添加商品收藏
         */
        Observable<YPResult<Object, Object>> addCollect(Map<String, String> map);

        /**
         * 取消商品收藏
         */
        Observable<YPResult<Object, Object>> deleteCollect(Map<String, String> map);
    }
}
