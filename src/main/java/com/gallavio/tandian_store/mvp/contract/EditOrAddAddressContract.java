/*
 * Add-or-edit address contract: one Model call takes a string map and emits an AddressBean result,
 * another deletes by int id, and the View only hears of success.
 */
package com.gallavio.tandian_store.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.store.AddressBean;

/**
 * ================================================
 * 描    述：新增或编辑收货地址
 * ================================================
 */
public interface EditOrAddAddressContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {

        Activity getActivity();

        void addOrEditAddressSuccess();

        void deleteSuccess();
    }

    //用于定义模型层的接口
    interface Model extends IModel {
        /**
         * Whether this adds or edits can only depend on the map's entries, as it takes nothing
         * else.
         */
        Observable<YPResult<AddressBean, Object>> addOrEditAddress(Map<String, String> map);

        Observable<YPResult<Object, Object>> delete(int id);
    }
}
