/*
 * Reads one metadata key of a local video file: a new MediaMetadataRetriever per call, the key's
 * text or a default when the key is absent or reading throws, and a release in finally.
 */
package me.jessyan.armscomponent.commonsdk.utils;

import android.media.MediaMetadataRetriever;

/**
 * 本地视频的时长 (毫秒) 与 mime 类型.
 */
public class VideoUtil {

    public static int getLocalVideoDuration(String path) {
        // A missing duration or a failed read gives "0", so the result is 0 ms.
        return Integer.parseInt(extract(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "0"));
    }

    public static String getMimeType(String path) {
        return extract(path, MediaMetadataRetriever.METADATA_KEY_MIMETYPE, "video/mp4");
    }

    private static String extract(String path, int key, String def) {
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(path);
            String v = r.extractMetadata(key);
            return v == null ? def : v;
        } catch (Exception e) {
            return def;
        } finally {
            try {
                r.release();
            } catch (Exception ignored) {
            }
        }
    }
}
