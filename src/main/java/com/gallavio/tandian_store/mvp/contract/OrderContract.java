/*
 * Order list contract: the Model pages orders filtered by a status string and performs
 * confirm-receipt, cancel and delete actions; the View gets paged lists, one success callback per
 * action and a single shared error callback.
 */
package com.gallavio.tandian_store.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.tandian_store.mvp.model.entity.OrderListEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;

public interface OrderContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {

        Activity getActivityF();

        void loadError();

        void loadOrderList(boolean isRefresh, List<OrderListEntity> orderList);

        void confirmReceivingSuccess();

        void cancelOrderSuccess();

        void deleteOrderSuccess();
    }

    //用于定义模型层的接口
    interface Model extends IModel {
        /**
         * Status, page and page size are all strings.
         */
        Observable<YPResult<OrderListEntity, Object>> getOrderList(String status, String page, String pageSize);

        /**
         * Confirm and cancel take a string map while delete takes a bare order id string, so the
         * two kinds of call build their arguments differently.
         */
        Observable<YPResult<Object, Object>> confirmReceiving(Map<String, String> map);

        Observable<YPResult<Object, Object>> cancelOrder(Map<String, String> map);

        Observable<YPResult<Object, Object>> deleteOrder(String orderId);
    }
}
