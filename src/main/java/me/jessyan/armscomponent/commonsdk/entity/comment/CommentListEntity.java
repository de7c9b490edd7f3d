/*
 * Pairs an int commentFrequency with a single CommentEntity named list, not a collection; the
 * comments sit in that entity's records or commentList.
 */
package me.jessyan.armscomponent.commonsdk.entity.comment;

public class CommentListEntity {

    private int commentFrequency;
    private CommentEntity list;

    public int getCommentFrequency() {
        return commentFrequency;
    }

    public void setCommentFrequency(int commentFrequency) {
        this.commentFrequency = commentFrequency;
    }

    public CommentEntity getList() {
        return list;
    }

    public void setList(CommentEntity list) {
        this.list = list;
    }
}
