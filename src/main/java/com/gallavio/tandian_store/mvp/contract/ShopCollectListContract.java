/*
 * Collected products contract: the Model pages collected products and the View receives each page
 * as a List with a refresh flag, or an error callback.
 */
package com.gallavio.tandian_store.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;

/**
 * ================================================
 * 描    述：商品收藏
 * ================================================
 */
public interface ShopCollectListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {

        void loadError();

        /**
         * Receives a List, whereas getCollectShopList emits a YPResult typed on a single
         * ShopListEntity, so the list is unpacked before this call.
         */
        void loadCollectShopList(boolean isRefresh, List<ShopListEntity> shopList);

        Activity getActivityF();
    }

    //用于定义模型层的接口
    interface Model extends IModel {

        /**
         * Takes page and page size strings, like getShopList.
         */
        Observable<YPResult<ShopListEntity, Object>> getCollectShopList(String page, String pageSize);
    }
}
