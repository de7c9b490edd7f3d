/*
 * Pairs an int expShopId with a content string. It can be built empty (0 and null) with the
 * no-argument constructor and then filled by setters, or built in one step with the two-argument
 * constructor.
 */
package me.jessyan.armscomponent.commonsdk.entity.comment;

public class ShopCommentEntity {
    private int expShopId;
    private String content;

    public ShopCommentEntity() {
    }

    public ShopCommentEntity(int expShopId, String content) {
        this.expShopId = expShopId;
        this.content = content;
    }

    public int getExpShopId() {
        return expShopId;
    }

    public void setExpShopId(int expShopId) {
        this.expShopId = expShopId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
