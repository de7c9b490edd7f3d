/*
 * Same shape as CommentListEntity, but list is a CustomCommentModel, whose records are what its
 * getComments hands to the commentview widget library.
 */
package me.jessyan.armscomponent.commonsdk.entity.comment;

public class CommentListEntity2 {

    private int commentFrequency;
    private CustomCommentModel list;

    public int getCommentFrequency() {
        return commentFrequency;
    }

    public void setCommentFrequency(int commentFrequency) {
        this.commentFrequency = commentFrequency;
    }

    public CustomCommentModel getList() {
        return list;
    }

    public void setList(CustomCommentModel list) {
        this.list = list;
    }
}
