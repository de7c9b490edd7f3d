/*
 * Process-wide holder for one photo-result callback: one part of the app registers a
 * TakePhotoCallback with setCallback, and another later fetches it through
 * getInstance().getCallback() to hand over the saved photo's path.
 */
package com.aliyun.svideo.base.utils;

/**
 * 拍照的结果回调
 */
public class TakePhotoCallbackUtils {
    private static TakePhotoCallbackUtils mTakePhotoCallbackUtils = null;
    private TakePhotoCallback callback;

    private TakePhotoCallbackUtils() {

    }

    public static TakePhotoCallbackUtils getInstance() {
        if (mTakePhotoCallbackUtils == null) {
            synchronized (TakePhotoCallbackUtils.class) {
                if (mTakePhotoCallbackUtils == null) {
                    mTakePhotoCallbackUtils = new TakePhotoCallbackUtils();
                }
            }
        }
        return mTakePhotoCallbackUtils;
    }

    public TakePhotoCallback getCallback() {
        return callback;
    }

    public void setCallback(TakePhotoCallback callback) {
        // Replaces any earlier callback; passing null clears it, so getCallback then returns null.
        this.callback = callback;
    }

    public interface TakePhotoCallback {
        void takePhotoCallback(String path);
    }
}
