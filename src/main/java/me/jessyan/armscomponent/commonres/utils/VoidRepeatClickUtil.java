/*
 * Reports repeated taps using two independent timestamps on the boot-time clock: one with a 500 ms
 * window for ordinary clicks and one with a 2 s window for submit-type clicks.
 */
package me.jessyan.armscomponent.commonres.utils;

import android.os.SystemClock;

/**
 * 防重复点击: 上一次点击之后间隔内的又一次点击返回 true (应忽略). 用开机时钟 (不受改系统时间影响).
 */
public class VoidRepeatClickUtil {
    /**
     * Starting at Long.MIN_VALUE / 2 keeps now - last from overflowing, so the first call always
     * returns false.
     */
    private static long lastClickTime = Long.MIN_VALUE / 2;
    private static long lastSubmitTime = Long.MIN_VALUE / 2;

    /** 普通点击, 500 ms 内重复 */
    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now > lastClickTime && now - lastClickTime < 500;
        // Updated even when the click is reported as fast, so each tap restarts the window.
        lastClickTime = now;
        return fast;
    }

    /** 提交类点击 (发布等), 2 s 内重复 */
    public static synchronized boolean isClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now > lastSubmitTime && now - lastSubmitTime < 2000;
        lastSubmitTime = now;
        return fast;
    }
}
