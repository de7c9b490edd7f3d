/*
 * Handles ShareSDK share results. Every outcome shows a toast, and a success also posts an
 * EventBus message so the page that opened the share can record it. The tag is chosen from
 * listenerId, and the Message's what carries the platform given to the constructor.
 */
package com.gallavio.tandianapp.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.core.EventBusHub;

import org.simple.eventbus.EventBus;

/**
 * 微信分享结果: 提示用户, 分享成功时按分享弹窗的类型通知对应页面记一次分享 (message.what = 1 微信好友, 2 朋友圈)
 * 回调可能不在主线程
 */
public class MyPlatformActionListener implements PlatformActionListener {
    /**
     * Picks the EventBus tag on success; ids other than 0, 1, 3 and 4 post nothing.
     */
    private final int listenerId;
    private final int platform;

    /**
     * @param listenerId 分享弹窗的类型: 0 作品视频, 1 视频, 3 直播, 4 图文 ...
     * @param platform   1 微信好友, 2 朋友圈
     */
    public MyPlatformActionListener(int listenerId, int platform) {
        this.listenerId = listenerId;
        this.platform = platform;
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        toast("分享成功");
        String tag = null;
        // Ids 0 and 1 share the video-detail tag.
        if (listenerId == 0 || listenerId == 1) {
            tag = EventBusHub.VIDEO_DETAIL_SHARE_WEIXIN_SUCCESS;
        } else if (listenerId == 3) {
            tag = EventBusHub.LIVE_SHARE_WEIXIN_SUCCESS;
        } else if (listenerId == 4) {
            tag = EventBusHub.IMAGE_TEXT_DETAIL_SHARE_WEIXIN_SUCCESS;
        }
        if (tag != null) {
            Message message = Message.obtain();
            // Uses the constructor's platform code rather than the Platform object passed in, so
            // receivers see 1 or 2.
            message.what = this.platform;
            EventBus.getDefault().post(message, tag);
        }
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        toast("分享失败");
    }

    @Override
    public void onCancel(Platform platform, int action) {
        toast("分享取消");
    }

    private static void toast(String text) {
        // A new main-looper Handler per call lets the toast run on the UI thread whatever thread
        // ShareSDK calls back on.
        new Handler(Looper.getMainLooper()).post(() -> ToastUtil.showToast(text));
    }
}
