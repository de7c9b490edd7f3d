/*
 * Result callback for third-party login authorization; a failure carries a message.
 */
package me.jessyan.armscomponent.commonres.listener;

/**
 * 三方登录授权回调
 */
public interface OnThreeLoginAuthorizeListener {
    void onSuccess();

    void onFailed(String msg);
}
