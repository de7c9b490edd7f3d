/*
 * Declares an ARouter IProvider contract with one method that shows a share popup for the given
 * context, module, share type, video entity, channel details and copy URL, with an
 * OnBottomSharePopupCallback passed in.
 */
package me.jessyan.armscomponent.commonres.services;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import me.jessyan.armscomponent.commonres.listener.OnBottomSharePopupCallback;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;

public interface ShowSharePopupUtil extends IProvider {
    void showSharePopup(Context context,int module,String showType,Object share_type,String nameSpace,
                        VideoListEntity videoListEntity, String channelImg, String channelName,
                        String copyUrl,OnBottomSharePopupCallback mShareCallback);
}
