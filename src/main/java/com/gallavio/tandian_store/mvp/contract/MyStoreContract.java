/*
 * Store info contract: the Model fetches one store's info by string store id and the View receives
 * the StoreInfoEntity, or an error callback.
 */
package com.gallavio.tandian_store.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.store.StoreInfoEntity;

/**
 * ================================================
 * 描    述：我的店家
 * ================================================
 */
public interface MyStoreContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void loadError();

        Activity getActivityF();

        void loadStoreInfo(StoreInfoEntity storeInfo);
    }

    //用于定义模型层的接口
    interface Model extends IModel {

        /**
         * The id is a String here and in the store shop list contract, while address deletion uses
         * an int.
         */
        Observable<YPResult<StoreInfoEntity, Object>> getStoreInfo(String storeId);
    }
}
