/*
 * Pairs one CustomReply, the same type used in the replies of a CustomComment, with a
 * VideoListEntity named details; both references start null and are stored and returned as given.
 */
package me.jessyan.armscomponent.commonsdk.entity.comment;

import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;

public class SendCommentEntity {
    private CustomCommentModel.CustomComment.CustomReply expShopComment;
    private VideoListEntity details;

    public CustomCommentModel.CustomComment.CustomReply getExpShopComment() {
        return expShopComment;
    }

    public void setExpShopComment(CustomCommentModel.CustomComment.CustomReply expShopComment) {
        this.expShopComment = expShopComment;
    }

    public VideoListEntity getDetails() {
        return details;
    }

    public void setDetails(VideoListEntity details) {
        this.details = details;
    }
}
