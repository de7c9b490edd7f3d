/*
 * Reports which item in the share popup was tapped, together with its video entry.
 */
package me.jessyan.armscomponent.commonres.listener;

import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;

/**
 * 底部分享弹窗点击回调
 */
public interface OnBottomSharePopupCallback {
    void onClickCallBack(int position, VideoListEntity videoListEntity);
}
