/*
 * Order confirmation contract: confirmOrder sends a string map and yields a ConfirmOrderEntity for
 * the View to show, and submitOrder sends a SubmitOrderEntity and yields WeChat data that reaches
 * the View with a pay type.
 */
package com.gallavio.tandian_store.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.tandian_store.mvp.model.entity.ConfirmOrderEntity;
import com.gallavio.tandian_store.mvp.model.entity.SubmitOrderEntity;

import io.reactivex.Observable;

import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.store.WeChat;

/**
 * ================================================
 * 描    述：订单确认
 * ================================================
 */
public interface ConfirmOrderContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        Activity getActivity();

        void loadError();

        void loadConfirmOrderSuccess(ConfirmOrderEntity confirmOrderEntity);

        /**
         * payType is not part of what submitOrder emits, so the code handling the result must
         * supply it alongside the WeChat data.
         */
        void loadSubmitOrderSuccess(int payType, WeChat weChat);
    }

    //用于定义模型层的接口
    interface Model extends IModel {
        Observable<YPResult<ConfirmOrderEntity, Object>> confirmOrder(Map<String, String> map);

        Observable<YPResult<WeChat, Object>> submitOrder(SubmitOrderEntity submitOrderEntity);
    }
}
