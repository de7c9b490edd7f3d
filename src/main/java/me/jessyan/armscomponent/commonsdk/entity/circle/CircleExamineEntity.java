/*
 * Pairs an int type, which is 0 until set, with a free-text reason string; both are plain
 * read-write fields.
 */
package me.jessyan.armscomponent.commonsdk.entity.circle;

public class CircleExamineEntity {
    private int type;
    private String reason;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
