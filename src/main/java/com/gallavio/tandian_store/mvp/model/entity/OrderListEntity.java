/*
 * Read-only order data with getters only: amounts, times, shop fields (mallUserId, name, logo),
 * the address and the goods. The same class also serves as a page wrapper whose records list holds
 * the orders, so a single order and a page of orders parse into one type.
 */
package com.gallavio.tandian_store.mvp.model.entity;

import com.wuhenzhizao.sku.bean.Sku;
import java.util.List;
import me.jessyan.armscomponent.commonsdk.entity.store.AddressBean;

/**
 * 订单（列表页时 records 为本页订单）。status: 0 待支付 1 待发货 2 待收货 3 待评价 4 已完成 5 已取消 6 退款中 7 已退款；extractType "1" 为自提。
 */
public class OrderListEntity {

    private String id;
    /**
     * An int, unlike the string status in OrderCountEntity, so compare it with numbers such as 0
     * for 待支付.
     */
    private int status;
    /**
     * A string, so checks take the form "1".equals(getExtractType()) for pickup; null never
     * matches.
     */
    private String extractType;
    /**
     * Amounts and times stay strings and must be parsed before any arithmetic or date handling.
     */
    private String total;
    private String freight;
    private String orderNumber;
    private String orderTime;
    private String orderEndTime;
    private String mallUserId;
    private String mallUserName;
    private String mallUserLogo;
    private AddressBean address;
    /**
     * The order's goods, held as Sku items from the sku selector library.
     */
    private List<Sku> orderGoods;
    /**
     * Nested orders of the same type; they are filled only when this object is a list page.
     */
    private List<OrderListEntity> records;

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getExtractType() {
        return extractType;
    }

    public String getTotal() {
        return total;
    }

    public String getFreight() {
        return freight;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getOrderEndTime() {
        return orderEndTime;
    }

    public String getMallUserId() {
        return mallUserId;
    }

    public String getMallUserName() {
        return mallUserName;
    }

    public String getMallUserLogo() {
        return mallUserLogo;
    }

    public AddressBean getAddress() {
        return address;
    }

    public List<Sku> getOrderGoods() {
        return orderGoods;
    }

    public List<OrderListEntity> getRecords() {
        return records;
    }

}
