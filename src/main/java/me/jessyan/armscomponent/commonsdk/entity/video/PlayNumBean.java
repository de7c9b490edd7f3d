/*
 * Pairs an expShopId with a type string; the constructor requires both at once, and either can be
 * replaced later through its setter.
 */
package me.jessyan.armscomponent.commonsdk.entity.video;

public class PlayNumBean {
    private String expShopId;
    private String type;

    public PlayNumBean(String expShopId, String type) {
        this.expShopId = expShopId;
        this.type = type;
    }

    public String getExpShopId() {
        return expShopId;
    }

    public void setExpShopId(String expShopId) {
        this.expShopId = expShopId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
