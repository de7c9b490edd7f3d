/*
 * Holds a code string and a msg string with a LoginEntity payload. getData returns null when no
 * payload was set, so reading its token needs a null check first.
 */
package me.jessyan.armscomponent.commonsdk.entity.login;

public class LoginResult {
    private String code;
    private String msg;
    private LoginEntity data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public LoginEntity getData() {
        return data;
    }

    public void setData(LoginEntity data) {
        this.data = data;
    }
}
