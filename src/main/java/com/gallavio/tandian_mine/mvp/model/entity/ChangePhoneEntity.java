/*
 * Request body pairing the new phone number with its SMS code; both are fixed at construction
 * because there are no setters.
 */
package com.gallavio.tandian_mine.mvp.model.entity;

/**
 * 更换手机号的请求体：新手机号和短信验证码
 */
public class ChangePhoneEntity {

    private String phone;//新手机号
    private String smsCode;//验证码

    public ChangePhoneEntity(String phone, String smsCode) {
        this.phone = phone;
        this.smsCode = smsCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getSmsCode() {
        return smsCode;
    }
}
