/*
 * Fixed settings shared by recording and editing: the compose output subfolder, high-definition
 * quality for both stages, the hardware H.264 encoder for recording, and fill scaling when
 * editing.
 */
package com.gallavio.tandian_home.sdks.aliyunplayer.constants;

import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode;
import com.aliyun.svideo.sdk.external.struct.common.VideoQuality;
import com.aliyun.svideo.sdk.external.struct.encoder.VideoCodecs;

/**
 * 短视频录制、编辑、合成的参数
 */
public class LittleVideoParamConfig {
    /**
     * 合成视频的输出目录(在 SDCardConstants.getDir 之下)
     */
    public static final String DIR_COMPOSE = "compose/";

    /**
     * Recorder and Editor only group constants and hold no state.
     */
    public static class Recorder {
        public static final VideoQuality VIDEO_QUALITY = VideoQuality.HD;
        public static final VideoCodecs VIDEO_CODEC = VideoCodecs.H264_HARDWARE;
    }

    public static class Editor {
        public static final VideoDisplayMode VIDEO_SCALE = VideoDisplayMode.FILL;
        public static final VideoQuality VIDEO_QUALITY = VideoQuality.HD;
    }
}
