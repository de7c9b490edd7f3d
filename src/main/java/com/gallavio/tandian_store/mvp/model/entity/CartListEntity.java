/*
 * Holds one store's group in the cart: store name, logo and id, a freight value, a check flag, and
 * the Sku entries in expShopMallAttributeValue. It has no logic; each getter returns its field and
 * each setter overwrites it.
 */
package com.gallavio.tandian_store.mvp.model.entity;

import com.wuhenzhizao.sku.bean.Sku;

import java.util.List;

public class CartListEntity {

    /**
     * Kept as a String, so any totals must parse it first.
     */
    private String freight;
    /**
     * A primitive boolean, so it is false until setCheck is called or a value is filled in.
     */
    private boolean check;
    private String mallUserLogo;
    private String mallUserName;
    private String mallUserId;
    private List<Sku> expShopMallAttributeValue;

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getMallUserLogo() {
        return mallUserLogo;
    }

    public void setMallUserLogo(String mallUserLogo) {
        this.mallUserLogo = mallUserLogo;
    }

    public String getMallUserName() {
        return mallUserName;
    }

    public void setMallUserName(String mallUserName) {
        this.mallUserName = mallUserName;
    }

    public String getMallUserId() {
        return mallUserId;
    }

    public void setMallUserId(String mallUserId) {
        this.mallUserId = mallUserId;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this entity.
     */
    public List<Sku> getExpShopMallAttributeValue() {
        return expShopMallAttributeValue;
    }

    public void setExpShopMallAttributeValue(List<Sku> expShopMallAttributeValue) {
        this.expShopMallAttributeValue = expShopMallAttributeValue;
    }

}
