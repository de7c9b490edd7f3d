/*
 * Wrapper for the cart list: it has one list field, exposed only through a getter.
 */
package com.gallavio.tandian_store.mvp.model.entity;

import java.util.List;

/**
 * 购物车列表：按店铺分组的购物车商品。
 */
public class CartEntity {

    private List<CartListEntity> expShopMallGoodsShopcarBean;

    public List<CartListEntity> getExpShopMallGoodsShopcarBean() {
        return expShopMallGoodsShopcarBean;
    }

}
