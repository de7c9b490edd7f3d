// Stand-in for the Aliyun short-video SDK (com.aliyun.svideo.sdk.external.struct.common): the output
// size and encoding of an edited video.
package com.aliyun.svideo.sdk.external.struct.common;

import com.aliyun.svideo.sdk.external.struct.encoder.VideoCodecs;

import java.io.Serializable;

public class AliyunVideoParam implements Serializable {
    private int outputWidth;
    private int outputHeight;
    private VideoQuality videoQuality = VideoQuality.HD;
    private VideoCodecs videoCodec = VideoCodecs.H264_HARDWARE;
    private VideoDisplayMode scaleMode = VideoDisplayMode.FILL;

    public int getOutputWidth() {
        return outputWidth;
    }

    public void setOutputWidth(int outputWidth) {
        this.outputWidth = outputWidth;
    }

    public int getOutputHeight() {
        return outputHeight;
    }

    public void setOutputHeight(int outputHeight) {
        this.outputHeight = outputHeight;
    }

    public VideoQuality getVideoQuality() {
        return videoQuality;
    }

    public void setVideoQuality(VideoQuality videoQuality) {
        this.videoQuality = videoQuality;
    }

    public VideoCodecs getVideoCodec() {
        return videoCodec;
    }

    public void setVideoCodec(VideoCodecs videoCodec) {
        this.videoCodec = videoCodec;
    }

    public VideoDisplayMode getScaleMode() {
        return scaleMode;
    }

    public void setScaleMode(VideoDisplayMode scaleMode) {
        this.scaleMode = scaleMode;
    }
}
