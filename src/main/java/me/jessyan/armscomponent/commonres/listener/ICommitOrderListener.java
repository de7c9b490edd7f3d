/*
 * Interface an order form implements to submit a purchase with its quantity, contact details,
 * payment type and remark.
 */
package me.jessyan.armscomponent.commonres.listener;

/**
 * 提交订单监听
 */
public interface ICommitOrderListener {
    void buy(int productType, int id, int duiHuanNum, String name, String phone, String address, Integer payType, String remark);
}
