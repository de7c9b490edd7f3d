/*
 * Read-only logistics result: a courier name, a waybill number, a status, the delivery address,
 * and a list of track entries. Only the track entries can be changed, through ListBean.setStatus.
 */
package com.gallavio.tandian_store.mvp.model.entity;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.store.AddressBean;

/**
 * 物流信息：快递公司、运单号、物流状态（deliverystatus "0".."6"）、收货地址与物流轨迹（最新在前）。
 */
public class LogisticsListEntity {

    private AddressBean address;
    private List<ListBean> list;
    /**
     * Status is a string, so compare it with values such as "0", not with ints.
     */
    private String deliverystatus;
    private String expName;
    private String number;

    public AddressBean getAddress() {
        return address;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getDeliverystatus() {
        return deliverystatus;
    }

    public String getExpName() {
        return expName;
    }

    public String getNumber() {
        return number;
    }

    /**
     * One track entry with a status text and a time. Status is the only field with a setter, so a
     * caller can rewrite the shown text before display.
     */
    public static class ListBean {
        private String status;
        private String time;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTime() {
            return time;
        }
    }
}
