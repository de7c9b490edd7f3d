/*
 * Request body for submitting an order to payment. All four fields are set once in the
 * constructor, and the class has no getters or setters.
 */
package com.gallavio.tandian_store.mvp.model.entity;

import java.util.Map;

/**
 * 提交订单（去支付）的请求体：订单号、支付方式（0 微信 1 支付宝）、总价、各店铺的备注（key 为店铺 mallUserId）。
 */
public class SubmitOrderEntity {

    private String orderNumber;
    /**
     * A string code, e.g. "0" or "1", not an int.
     */
    private String payment;
    private String total;
    private Map<String, String> remarks;

    public SubmitOrderEntity(String orderNumber, String payment, String total, Map<String, String> remarks) {
        this.orderNumber = orderNumber;
        this.payment = payment;
        this.total = total;
        this.remarks = remarks;
    }
}
