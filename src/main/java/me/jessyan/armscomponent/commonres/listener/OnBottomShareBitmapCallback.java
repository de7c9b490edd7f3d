/*
 * Callback that hands a captured page bitmap on to the share flow.
 */
package me.jessyan.armscomponent.commonres.listener;

import android.graphics.Bitmap;

/**
 * 分享图片回调
 */
public interface OnBottomShareBitmapCallback {
    void onBitmapCallBack(Bitmap activityBitmap);
}
