/*
 * Read-only result of confirming an order. It has getters only, with no setters or constructor
 * arguments. Amounts are held as strings, so callers must parse them before doing any arithmetic.
 */
package com.gallavio.tandian_store.mvp.model.entity;

import java.util.List;
import me.jessyan.armscomponent.commonsdk.entity.store.AddressBean;

/**
 * 确认订单：待付款订单号、总价（含运费）、运费、收货地址与按店铺分组的商品。
 */
public class ConfirmOrderEntity {

    private List<CartListEntity> expShopMallGoodsShopcarBean;
    private String orderNumber;
    private String total;
    private String totalFreight;
    private AddressBean address;

    public List<CartListEntity> getExpShopMallGoodsShopcarBean() {
        return expShopMallGoodsShopcarBean;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getTotal() {
        return total;
    }

    public String getTotalFreight() {
        return totalFreight;
    }

    public AddressBean getAddress() {
        return address;
    }

}
