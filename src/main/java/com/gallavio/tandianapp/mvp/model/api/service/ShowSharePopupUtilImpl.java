/*
 * ARouter service at /service/showSharePopup that opens the shared bottom share popup and then
 * records an analytics event. The popup receives the content, the collection state and the click
 * callback before it is shown. The Umeng event name then depends on type, and the event carries
 * the device id and the user id.
 */
package com.gallavio.tandianapp.mvp.model.api.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallavio.tandianapp.mvp.ui.popup.PublicBottomSharePopup;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.armscomponent.commonres.listener.OnBottomSharePopupCallback;
import me.jessyan.armscomponent.commonres.services.ShowSharePopupUtil;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;
import me.jessyan.armscomponent.commonsdk.utils.UniqueIDUtils;

@Route(path = "/service/showSharePopup")
public class ShowSharePopupUtilImpl implements ShowSharePopupUtil {
    @Override
    public void showSharePopup(Context context, int type, String shareImgUrl, Object data, String dataId, VideoListEntity videoListEntity,String category,String collectStatus,String collectId, OnBottomSharePopupCallback onBottomSharePopupCallback) {
        PublicBottomSharePopup mBottomSharePopup = new PublicBottomSharePopup(context, type, shareImgUrl);
        mBottomSharePopup.setData(data, dataId, videoListEntity,category);
        mBottomSharePopup.setCollectStatus(collectStatus,collectId);
        mBottomSharePopup.setOnClickCallBack(onBottomSharePopupCallback);
        mBottomSharePopup.showPopupWindow();

        // Both keys are filled for every type, even when no event is sent.
        Map<String,Object> map = new HashMap<>();
        map.put("deviceNo",UniqueIDUtils.getUniqueID(context));
        map.put("userId", MyBaseApplication.getUserId_2());
        // Types 0 and 1 share the video event, 3 is live and 4 is image-text; 2 and any other
        // value show the popup but log nothing.
        switch (type){
            case 0:
            case 1:
                MobclickAgent.onEventObject(context,"onclick_video_share",map);
                break;
            case 3:
                MobclickAgent.onEventObject(context,"onclick_live_share",map);
                break;
            case 4:
                MobclickAgent.onEventObject(context,"onclick_imageText_share",map);
                break;
            default:
                break;
        }
    }

    @Override
    public void init(Context context) {

    }
}
