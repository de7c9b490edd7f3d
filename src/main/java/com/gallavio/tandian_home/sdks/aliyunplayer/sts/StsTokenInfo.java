/*
 * Plain holder for one set of temporary credentials: key id, key secret, security token, and an
 * expiry kept as a string that is never parsed here. There is no validation, so any field stays
 * null until its setter runs.
 */
package com.gallavio.tandian_home.sdks.aliyunplayer.sts;

/**
 * STS 鉴权信息
 */
public class StsTokenInfo {
    private String AccessKeyId;
    private String AccessKeySecret;
    private String SecurityToken;
    private String Expiration;

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        AccessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        AccessKeySecret = accessKeySecret;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public void setSecurityToken(String securityToken) {
        SecurityToken = securityToken;
    }

    public String getExpiration() {
        return Expiration;
    }

    public void setExpiration(String expiration) {
        Expiration = expiration;
    }
}
