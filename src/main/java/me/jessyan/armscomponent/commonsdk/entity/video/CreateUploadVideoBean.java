/*
 * Holds three strings for one upload: an upload address, upload auth and a video id, each kept
 * exactly as set.
 */
package me.jessyan.armscomponent.commonsdk.entity.video;

public class CreateUploadVideoBean {
    private String uploadAddress;
    private String uploadAuth;
    private String videoId;

    public String getUploadAddress() {
        return uploadAddress;
    }

    public void setUploadAddress(String uploadAddress) {
        this.uploadAddress = uploadAddress;
    }

    public String getUploadAuth() {
        return uploadAuth;
    }

    public void setUploadAuth(String uploadAuth) {
        this.uploadAuth = uploadAuth;
    }

    /**
     * Returns null until setVideoId stores a value.
     */
    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
