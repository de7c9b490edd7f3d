/*
 * Pairs a delivery address list View with a Model that pages addresses and deletes one by int id,
 * each request returned as an RxJava Observable of YPResult.
 */
package com.gallavio.tandian_store.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.store.AddressBean;

/**
 * ================================================
 * 描    述：收货地址列表
 * ================================================
 */
public interface AddressListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {

        /**
         * Gets the whole YPResult emitted by loadAll, not an unwrapped list.
         */
        void loadAddressList(YPResult<AddressBean, Object> ypResult);

        Activity getActivityF();

    }

    //用于定义模型层的接口
    interface Model extends IModel {

        Observable<YPResult<AddressBean, Object>> loadAll(String page, String pageSize);

        Observable<YPResult<Object, Object>> delete(int id);
    }
}
