// Stand-in for the Aliyun VOD upload SDK (com.alibaba.sdk.android.vod.upload.model): one file to upload.
package com.alibaba.sdk.android.vod.upload.model;

public class UploadFileInfo {
    public enum Status {
        INIT, UPLOADING, SUCCESS, FAILURE, CANCELED
    }

    private final String filePath;
    private final VodInfo vodInfo;
    private Status status = Status.INIT;
    String uploadAuth;
    String uploadAddress;

    public UploadFileInfo(String filePath, VodInfo vodInfo) {
        this.filePath = filePath;
        this.vodInfo = vodInfo;
    }

    public String getFilePath() {
        return filePath;
    }

    public VodInfo getVodInfo() {
        return vodInfo;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public String getUploadAuth() {
        return uploadAuth;
    }

    public String getUploadAddress() {
        return uploadAddress;
    }

    public void setUploadAuthAndAddress(String uploadAuth, String uploadAddress) {
        this.uploadAuth = uploadAuth;
        this.uploadAddress = uploadAddress;
    }
}
