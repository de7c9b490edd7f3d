/*
 * Carries an int expShopId and a String commentId. The no-argument constructor leaves them 0 and
 * null for the setters to fill, while the two-argument one sets both at once.
 */
package me.jessyan.armscomponent.commonsdk.entity.comment;

public class CommentDelEntity {
    private int expShopId;
    private String commentId;

    public CommentDelEntity() {
    }

    public CommentDelEntity(int expShopId, String commentId) {
        this.expShopId = expShopId;
        this.commentId = commentId;
    }

    public int getExpShopId() {
        return expShopId;
    }

    public void setExpShopId(int expShopId) {
        this.expShopId = expShopId;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }
}
