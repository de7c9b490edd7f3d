/*
 * Failures while opening the file or reading keys are logged as a warning and never thrown, so
 * callers cannot tell from the method whether it succeeded.
 */
package com.aliyun.svideo.base.utils;

import android.media.MediaMetadataRetriever;

import timber.log.Timber;

/**
 * 打印视频的宽高、时长、码率 (调试用).
 */
public class VideoInfoUtils {

    public static void printVideoInfo(String path) {
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(path);
            // Each value is the retriever's string, or null when the file lacks that key, so the
            // log line may show null.
            Timber.d("video %s: %sx%s, %s ms, %s bps", path,
                    r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH),
                    r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT),
                    r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION),
                    r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
        } catch (Exception e) {
            Timber.w(e, "video %s", path);
        } finally {
            // release has its own guard so that an error there cannot escape the method after the
            // log line has been written.
            try {
                r.release();
            } catch (Exception ignored) {
            }
        }
    }
}
