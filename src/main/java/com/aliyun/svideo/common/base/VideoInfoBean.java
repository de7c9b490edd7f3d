/*
 * Plain data holder for one entry of a resource list, carrying a thumbnail path, a config path and
 * a description; the constructor sets all three, the setters can change them later, and no value
 * is checked.
 */
package com.aliyun.svideo.common.base;

/**
 * 资源列表显示时的基本数据格式
 */
public class VideoInfoBean {

    private String mThumbnailPath;
    private String mConfigPath;
    private String describe;

    public VideoInfoBean(String thumbnailPath, String configPath, String describe) {
        mThumbnailPath = thumbnailPath;
        mConfigPath = configPath;
        this.describe = describe;
    }

    public String getmThumbnailPath() {
        return mThumbnailPath;
    }

    public void setmThumbnailPath(String mThumbnailPath) {
        this.mThumbnailPath = mThumbnailPath;
    }

    public String getmConfigPath() {
        return mConfigPath;
    }

    public void setmConfigPath(String mConfigPath) {
        this.mConfigPath = mConfigPath;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
