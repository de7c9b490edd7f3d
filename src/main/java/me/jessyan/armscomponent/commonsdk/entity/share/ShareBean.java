/*
 * Holds a shop id and a share status as two strings, both given at construction; with no
 * no-argument constructor, every instance needs both values up front, though setters can change
 * them later.
 */
package me.jessyan.armscomponent.commonsdk.entity.share;

public class ShareBean {
    private String expShopId;
    private String shareStatus;

    public ShareBean(String expShopId, String shareStatus) {
        this.expShopId = expShopId;
        this.shareStatus = shareStatus;
    }

    public String getExpShopId() {
        return expShopId;
    }

    public void setExpShopId(String expShopId) {
        this.expShopId = expShopId;
    }

    public String getShareStatus() {
        return shareStatus;
    }

    public void setShareStatus(String shareStatus) {
        this.shareStatus = shareStatus;
    }
}
