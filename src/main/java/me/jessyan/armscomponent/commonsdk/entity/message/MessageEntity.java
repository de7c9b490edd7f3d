/*
 * Holds one message's values as plain fields: activity id, body, creation time, an h5Url link,
 * title, and two int codes, jump and messageType. Nothing here validates or converts them, so
 * createTime stays a string exactly as set, and both int fields read 0 until a setter is called.
 */
package me.jessyan.armscomponent.commonsdk.entity.message;

public class MessageEntity {
    private String activityId;
    private String body;
    private String createTime;
    private String h5Url;
    private String title;
    private int jump;
    private int messageType;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getJump() {
        return jump;
    }

    public void setJump(int jump) {
        this.jump = jump;
    }

    /**
     * Returns 0 when no type was set, so within this class an unset type cannot be told apart from
     * a type of 0.
     */
    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }
}
