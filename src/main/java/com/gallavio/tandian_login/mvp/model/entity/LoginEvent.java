/*
 * Plain holder that bundles four strings and one boolean as public, mutable fields, copied in
 * unchanged by its single constructor with no checks or defaults.
 */
package com.gallavio.tandian_login.mvp.model.entity;

public class LoginEvent {
    public String source;
    public String account;
    public String passwd;
    public String unionId;
    public boolean isRemenber;

    public LoginEvent(String source, String account, String passwd, String unionId,boolean isRemenber) {
        this.source = source;
        this.account = account;
        this.passwd = passwd;
        this.unionId = unionId;
        this.isRemenber = isRemenber;
    }
}
