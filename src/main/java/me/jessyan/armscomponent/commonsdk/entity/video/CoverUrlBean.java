/*
 * Mutable holder for a cover image URL and the video's height and width, all stored as strings;
 * CommonSDKService.updateCoverUrl returns it as the data of its result.
 */
package me.jessyan.armscomponent.commonsdk.entity.video;

public class CoverUrlBean {
    private String coverUrl;//封面
    private String videHeight;
    private String videWidth;

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getVideHeight() {
        return videHeight;
    }

    public void setVideHeight(String videHeight) {
        this.videHeight = videHeight;
    }

    public String getVideWidth() {
        return videWidth;
    }

    public void setVideWidth(String videWidth) {
        this.videWidth = videWidth;
    }
}
