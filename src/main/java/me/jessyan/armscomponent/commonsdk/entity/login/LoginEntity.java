/*
 * Wraps a single token string, null until set, with a getter and setter.
 */
package me.jessyan.armscomponent.commonsdk.entity.login;

public class LoginEntity {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
