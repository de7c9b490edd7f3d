/*
 * Holds a string m_type together with a list of BannerModel and a VideoListEntity. All three start
 * null and are set only through their setters.
 */
package me.jessyan.armscomponent.commonsdk.entity.home;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;

public class HomeRecommendModel {
    /**
     * No value is checked here; any string, including null, is accepted and returned unchanged.
     */
    private String m_type;
    private List<BannerModel> banner;
    private VideoListEntity videoListEntity;


    public String getM_type() {
        return m_type;
    }

    public void setM_type(String m_type) {
        this.m_type = m_type;
    }

    public List<BannerModel> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerModel> banner) {
        this.banner = banner;
    }

    public VideoListEntity getVideoListEntity() {
        return videoListEntity;
    }

    public void setVideoListEntity(VideoListEntity videoListEntity) {
        this.videoListEntity = videoListEntity;
    }
}
