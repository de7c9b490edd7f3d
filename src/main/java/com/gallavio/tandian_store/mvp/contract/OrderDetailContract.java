/*
 * Order detail contract: the Model loads one order by id, its logistics, a page of the shop list
 * and a payment object, and repeats the order list's confirm, cancel and delete actions. The View
 * gets each result via a callback, and loadOrderPay pairs the WeChat data with an int type that
 * getOrderPay does not emit.
 */
package com.gallavio.tandian_store.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.tandian_store.mvp.model.entity.LogisticsListEntity;
import com.gallavio.tandian_store.mvp.model.entity.OrderListEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;
import me.jessyan.armscomponent.commonsdk.entity.store.WeChat;

/**
 * ================================================
 * 描    述：订单详情
 * ================================================
 */
public interface OrderDetailContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {

        void loadError();

        /**
         * Takes the same OrderListEntity type the order list pages carry, so one entity class
         * serves both screens.
         */
        void loadOrderDetail(OrderListEntity data);

        Activity getActivityF();

        void loadShopList(boolean isRefresh, List<ShopListEntity> shopList);

        void loadLogisticsList(LogisticsListEntity logisticsList);

        void confirmReceivingSuccess();

        void cancelOrderSuccess();

        void deleteOrderSuccess();

        void loadOrderPay(WeChat weChat, int type);
    }

    //用于定义模型层的接口
    interface Model extends IModel {

        Observable<YPResult<OrderListEntity, Object>> getOrderDetail(String orderId);

        Observable<YPResult<ShopListEntity, Object>> getShopList(String page,String pageSize);

        Observable<YPResult<LogisticsListEntity, Object>> getLogisticsList(String orderId);

        Observable<YPResult<Object, Object>> confirmReceiving(Map<String, String> map);

        Observable<YPResult<Object, Object>> cancelOrder(Map<String, String> map);

        Observable<YPResult<Object, Object>> deleteOrder(String orderId);

        /**
         * Parameters go in a string map; the result carries WeChat data that reaches loadOrderPay.
         */
        Observable<YPResult<WeChat, Object>> getOrderPay(Map<String, String> map);
    }
}
