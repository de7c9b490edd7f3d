/*
 * Carries only the comment text string, stored and returned unchanged; it is null until set.
 */
package me.jessyan.armscomponent.commonsdk.entity.comment;

public class DeductionCommentEntity {
    private String expCommentInfo;

    public String getExpCommentInfo() {
        return expCommentInfo;
    }

    public void setExpCommentInfo(String expCommentInfo) {
        this.expCommentInfo = expCommentInfo;
    }
}
