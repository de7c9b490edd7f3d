/*
 * A Serializable holder with one String per form field (account, password, confirmation, mobile
 * number, code, trade password, region code, audit reason) and a getter and setter for each, with
 * no logic. A field that has not been set stays null.
 */
package me.jessyan.armscomponent.commonsdk.entity;

import java.io.Serializable;

public class ValidationErrorsBean implements Serializable {

    /**
     * Each field is independent; nothing here checks, for example, that passwd and passwdConfirm
     * agree.
     */
    private String account;
    private String passwd;
    private String mobileNumber;
    private String passwdConfirm;
    private String mcode;
    private String tradePwd;
    private String regionCode;
    /**
     * Its accessors come first among the methods, but they work the same way as the others.
     */
    private String auditReason;

    public String getAuditReason() {
        return auditReason;
    }

    public void setAuditReason(String auditReason) {
        this.auditReason = auditReason;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getTradePwd() {
        return tradePwd;
    }

    public void setTradePwd(String tradePwd) {
        this.tradePwd = tradePwd;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPasswd() {
        return passwd;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getPasswdConfirm() {
        return passwdConfirm;
    }

    public void setPasswdConfirm(String passwdConfirm) {
        this.passwdConfirm = passwdConfirm;
    }

    public String getMcode() {
        return mcode;
    }

    public void setMcode(String mcode) {
        this.mcode = mcode;
    }
}
