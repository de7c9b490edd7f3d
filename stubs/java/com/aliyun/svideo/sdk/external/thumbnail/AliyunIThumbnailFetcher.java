// Stand-in for the Aliyun short-video SDK (com.aliyun.svideo.sdk.external.thumbnail): fetches frames of
// a video.
package com.aliyun.svideo.sdk.external.thumbnail;

import android.graphics.Bitmap;

import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode;

public interface AliyunIThumbnailFetcher {
    enum CropMode {
        Mediate, TopLeft
    }

    int addVideoSource(String path, long startTime, long endTime, long overlapTime);

    int setParameters(int width, int height, CropMode cropMode, VideoDisplayMode displayMode, int cacheSize);

    int requestThumbnailImage(long[] times, OnThumbnailCompletion callback);

    void release();

    interface OnThumbnailCompletion {
        void onThumbnailReady(Bitmap frameBitmap, long time);

        void onError(int errorCode);
    }
}
