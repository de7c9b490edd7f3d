/*
 * Wraps a single integer expShopId, set through the constructor or setter; the no-arg constructor
 * leaves it at 0.
 */
package me.jessyan.armscomponent.commonsdk.entity.favorite;

public class ExpShopBean {
    private int expShopId;


    public ExpShopBean(int expShopId) {
        this.expShopId = expShopId;
    }

    public ExpShopBean() {
    }

    public int getExpShopId() {
        return this.expShopId;
    }

    public void setExpShopId(int expShopId) {
        this.expShopId = expShopId;
    }

}
