/*
 * Callback type for one picked MediaFile; ConfigManager stores it in set and hands it back through
 * getSelectVideoCallback.
 */
package com.lcw.library.imagepicker.listener;

import me.jessyan.armscomponent.commonsdk.entity.imagepicker.MediaFile;

/**
 * 选择器里点了一个视频: 直接回调它 (不走多选结果).
 */
public interface SelectVideoCallback {
    void selectVideoSuccess(MediaFile mediaFile);
}
