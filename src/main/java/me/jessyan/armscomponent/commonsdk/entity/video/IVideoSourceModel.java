/*
 * Contract for a playable video item: getSourceType returns a VideoSourceType, getUrlSource or
 * getVidStsSource supplies the Aliyun player source for the url or vid case, and getUUID gives the
 * item's unique reselection mark.
 */
package me.jessyan.armscomponent.commonsdk.entity.video;

import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;

public interface IVideoSourceModel {

    /**
     * 获得第一帧
     * @return
     */
    String getFirstFrame();

    /**
     * 获得url方式的数据元
     * @return
     */
    UrlSource getUrlSource();

    /**
     * 获得vid方式的数据元
     * @return
     */
    VidSts getVidStsSource();

    /**
     * 视频回选唯一标记
     * @return
     */
    String getUUID();

    /**
     * 视频播放类型
     * @return
     */
    VideoSourceType getSourceType();
}
