/*
 * Stores per-user switches for whether hints are shown, one general flag and one for comments,
 * under a local id.
 */
package me.jessyan.armscomponent.commonsdk.entity.message;

import java.util.UUID;

public class MsgHintEntity {
    /**
     * The UUID is drawn at construction, and the four-argument constructor replaces it with the id
     * passed in.
     */
    private String local_id = UUID.randomUUID().toString();//随机生成的本地id
    private String userId;
    private boolean isHint;//true是提示 false不提示
    /**
     * commentIsHint defaults to false, so an instance made with the no-arg constructor starts with
     * both hints off.
     */
    private boolean commentIsHint;

    /**
     * Sets all four fields from the arguments, so passing an existing local_id keeps that id
     * instead of generating a new one.
     */
    public MsgHintEntity(String local_id, String userId, boolean isHint,
            boolean commentIsHint) {
        this.local_id = local_id;
        this.userId = userId;
        this.isHint = isHint;
        this.commentIsHint = commentIsHint;
    }

    public MsgHintEntity() {
    }

    public String getLocal_id() {
        return this.local_id;
    }

    public void setLocal_id(String local_id) {
        this.local_id = local_id;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean getIsHint() {
        return this.isHint;
    }

    public void setIsHint(boolean isHint) {
        this.isHint = isHint;
    }

    public boolean getCommentIsHint() {
        return this.commentIsHint;
    }

    public void setCommentIsHint(boolean commentIsHint) {
        this.commentIsHint = commentIsHint;
    }


}
