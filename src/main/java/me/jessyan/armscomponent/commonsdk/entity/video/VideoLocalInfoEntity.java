/*
 * Describes one locally recorded video: its ids, the recording config path, the output path of the
 * speed-changed composition, description, thumbnail path, composed file name and play sort id.
 * Every value is a plain string with a getter and setter, so the object can be built empty and
 * filled field by field or built in one call through the full constructor. The only logic is the
 * default primary key, which the full constructor overwrites.
 */
package me.jessyan.armscomponent.commonsdk.entity.video;

import java.util.UUID;

public class VideoLocalInfoEntity {
    /**
     * Primary key filled with a fresh random UUID whenever the no-arg constructor is used, so two
     * new entities never share a key unless one is set explicitly.
     */
    private String local_id = UUID.randomUUID().toString();  //主键id
    private String videoId;           //本地视频id
    private String mConfigPath;            //录制配置文件路径
    private String mComposeOutputPath;  //变速视频合成输出路径
    private String mVideoDesc;        //视频描述
    private String mThumbnailPath;    //视频封面图片
    private String mComposeFileName;
    /**
     * Kept as a string, so ordering by it is textual unless parsed first: "10" sorts before "9".
     */
    private String mSortId;           //播放排序号

    public VideoLocalInfoEntity() {
    }

    /**
     * Replaces the generated UUID with the given local_id, so passing a stored id keeps the
     * record's identity; passing null leaves local_id null.
     */
    public VideoLocalInfoEntity(String local_id, String videoId, String mConfigPath, String mComposeOutputPath, String mVideoDesc, String mThumbnailPath, String mComposeFileName, String mSortId) {
        this.local_id = local_id;
        this.videoId = videoId;
        this.mConfigPath = mConfigPath;
        this.mComposeOutputPath = mComposeOutputPath;
        this.mVideoDesc = mVideoDesc;
        this.mThumbnailPath = mThumbnailPath;
        this.mComposeFileName = mComposeFileName;
        this.mSortId = mSortId;
    }

    public String getLocal_id() {
        return local_id;
    }

    public void setLocal_id(String local_id) {
        this.local_id = local_id;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getMConfigPath() {
        return mConfigPath;
    }

    public void setMConfigPath(String mConfigPath) {
        this.mConfigPath = mConfigPath;
    }

    public String getMComposeOutputPath() {
        return mComposeOutputPath;
    }

    public void setMComposeOutputPath(String mComposeOutputPath) {
        this.mComposeOutputPath = mComposeOutputPath;
    }

    public String getMVideoDesc() {
        return mVideoDesc;
    }

    public void setMVideoDesc(String mVideoDesc) {
        this.mVideoDesc = mVideoDesc;
    }

    public String getMThumbnailPath() {
        return mThumbnailPath;
    }

    public void setMThumbnailPath(String mThumbnailPath) {
        this.mThumbnailPath = mThumbnailPath;
    }

    public String getMComposeFileName() {
        return mComposeFileName;
    }

    public void setMComposeFileName(String mComposeFileName) {
        this.mComposeFileName = mComposeFileName;
    }

    public String getMSortId() {
        return mSortId;
    }

    public void setMSortId(String mSortId) {
        this.mSortId = mSortId;
    }
}
