/*
 * Asks the window manager for the default display's real size and returns only x, which follows
 * the current screen orientation.
 */
package com.aliyun.svideo.common.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

/**
 * 屏幕尺寸.
 */
public class ScreenUtils {

    /** 屏幕真实宽度 (px, 含系统栏) */
    public static int getRealWidth(Context context) {
        Point p = new Point();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(p);
        return p.x;
    }
}
