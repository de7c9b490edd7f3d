// Stand-in for the Aliyun short-video SDK (com.aliyun.svideo.sdk.external.thumbnail): a frame fetcher
// (a renderer stand-in). A frame is read with MediaMetadataRetriever where the platform can decode the
// file; otherwise it is a plain dark frame of the requested size. Frames reach the callback on the main
// thread.
package com.aliyun.svideo.sdk.external.thumbnail;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode;

public class AliyunThumbnailFetcherFactory {

    public static AliyunIThumbnailFetcher createThumbnailFetcher() {
        return new Fetcher();
    }

    /** The frame at timeMs of the video at path, or a plain width × height frame. */
    public static Bitmap frame(String path, long timeMs, int width, int height) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            bitmap = retriever.getFrameAtTime(timeMs * 1000);
        } catch (RuntimeException ignored) {
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width > 0 ? width : 90, height > 0 ? height : 160, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xff37474f);
        }
        return bitmap;
    }

    private static class Fetcher implements AliyunIThumbnailFetcher {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private String path;
        private int width;
        private int height;
        private boolean released;

        @Override
        public int addVideoSource(String path, long startTime, long endTime, long overlapTime) {
            this.path = path;
            return 0;
        }

        @Override
        public int setParameters(int width, int height, CropMode cropMode, VideoDisplayMode displayMode, int cacheSize) {
            this.width = width;
            this.height = height;
            return 0;
        }

        @Override
        public int requestThumbnailImage(final long[] times, final OnThumbnailCompletion callback) {
            if (path == null) {
                return -1;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (long t : times) {
                        if (released) {
                            return;
                        }
                        callback.onThumbnailReady(frame(path, t, width, height), t);
                    }
                }
            });
            return 0;
        }

        @Override
        public void release() {
            released = true;
        }
    }
}
