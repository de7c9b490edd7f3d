/*
 * Changes the address on an order: the Model posts a string map and emits an Object-typed
 * YPResult, and the View gets a bare success callback with no data.
 */
package com.gallavio.tandian_store.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;

/**
 * ================================================
 * 描    述：修改订单地址
 * ================================================
 */
public interface EditOrderAddressContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {

        Activity getActivity();

        void editAddressSuccess();
    }

    //用于定义模型层的接口
    interface Model extends IModel {

        Observable<YPResult<Object, Object>> editAddress(Map<String, String> map);
    }
}
