/*
 * Result callback for third-party sharing; a successful share reports a page name string.
 */
package me.jessyan.armscomponent.commonres.listener;

/**
 * 三方分享回调
 */
public interface OnShareListener {
    void onSuccess(String activityName);

    void onFailed();
}
