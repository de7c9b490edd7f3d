/*
 * One read-only entry of the per-status order counts. The status is a string that callers parse,
 * and count is an int.
 */
package com.gallavio.tandian_store.mvp.model.entity;

/**
 * 各状态的订单数量：status 同订单列表的状态，count 为数量。
 */
public class OrderCountEntity {

    private String status;
    private int count;

    public String getStatus() {
        return status;
    }

    public int getCount() {
        return count;
    }

}
