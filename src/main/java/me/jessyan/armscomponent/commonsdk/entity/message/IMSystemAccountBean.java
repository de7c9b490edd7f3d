/*
 * Carries a single user id string, read and written through a plain getter and setter, with no
 * checks.
 */
package me.jessyan.armscomponent.commonsdk.entity.message;

public class IMSystemAccountBean {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
