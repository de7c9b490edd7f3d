/*
 * Wraps a single userSig string, null until set, with a getter and setter.
 */
package me.jessyan.armscomponent.commonsdk.entity.live;

public class UserSigEntity {
    private String userSig;

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }
}
