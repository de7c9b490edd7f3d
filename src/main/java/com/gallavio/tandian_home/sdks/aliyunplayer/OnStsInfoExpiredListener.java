/*
 * onTimeExpired signals expiry, and refreshSts returns fresh credentials directly to the caller.
 */
package com.gallavio.tandian_home.sdks.aliyunplayer;

import com.gallavio.tandian_home.sdks.aliyunplayer.sts.StsTokenInfo;

/**
 * 播放地址鉴权过期的回调
 */
public interface OnStsInfoExpiredListener {
    void onTimeExpired();

    StsTokenInfo refreshSts();
}
