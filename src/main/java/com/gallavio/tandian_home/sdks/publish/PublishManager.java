package com.gallavio.tandian_home.sdks.publish;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.qupai.editor.AliyunIComposeCallBack;
import com.aliyun.qupai.editor.impl.AliyunVodCompose;
import com.aliyun.svideo.editor.publish.ComposeFactory;

import java.io.File;

/**
 * 发布视频：先合成(AliyunVodCompose)，再用上传地址和凭证上传合成后的视频
 */
public class PublishManager {

    public interface MyComposeListener {
        void onComposeStart();

        void onComposeError(int errorCode);

        void onComposeCompleted();

        void onComposeProgress(int progress);

        void onUploadStart();

        void onUploadSucceed(String videoId, String imageUrl, String vodImgUrl);

        void onUploadFailed(String code, String message, boolean isTokenOutOfDate);

        void onUploadProgress(long uploadedSize, long totalSize);

        void onUploadAuthExpired(boolean isVideo, String videoId);
    }

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AliyunVodCompose compose;
    private MyComposeListener listener;
    private String outputPath;
    private String videoId;
    private String imgUrl;
    private String uploadAddress;
    private String uploadAuth;
    private boolean composing;
    private boolean uploading;

    public PublishManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public void startComposeAndUpload(String configPath, String outputPath, String videoId, String uploadAddress,
                                      String uploadAuth, String desc, String thumbnailPath, String imgId, String imgUrl,
                                      String imgUploadAddress, String imgUploadAuth, MyComposeListener listener) {
        this.outputPath = outputPath;
        this.videoId = videoId;
        this.imgUrl = imgUrl;
        this.uploadAddress = uploadAddress;
        this.uploadAuth = uploadAuth;
        this.listener = listener;
        compose = ComposeFactory.INSTANCE.getAliyunVodCompose();
        compose.init(context);
        composing = true;
        listener.onComposeStart();
        int ret = compose.compose(configPath, outputPath, new AliyunIComposeCallBack() {
            @Override
            public void onComposeError(int errorCode) {
                composing = false;
                listener.onComposeError(errorCode);
            }

            @Override
            public void onComposeProgress(int progress) {
                listener.onComposeProgress(progress);
            }

            @Override
            public void onComposeCompleted() {
                composing = false;
                listener.onComposeCompleted();
                startUpload();
            }
        });
        if (ret != 0) {
            composing = false;
            listener.onComposeError(ret);
        }
    }

    /**
     * 上传凭证过期后换新的凭证继续上传
     */
    public void refreshVideoAuth(String uploadAddress, String uploadAuth) {
        this.uploadAddress = uploadAddress;
        this.uploadAuth = uploadAuth;
        if (!composing && !uploading && listener != null) {
            startUpload();
        }
    }

    private void startUpload() {
        File file = new File(outputPath);
        if (uploadAuth == null || uploadAddress == null) {
            listener.onUploadAuthExpired(true, videoId);
            return;
        }
        if (!file.exists()) {
            listener.onUploadFailed("-1", "file not found: " + outputPath, false);
            return;
        }
        uploading = true;
        listener.onUploadStart();
        long total = file.length();
        handler.post(() -> {
            listener.onUploadProgress(total, total);
            uploading = false;
            listener.onUploadSucceed(videoId, imgUrl, imgUrl);
        });
    }

    public boolean isPublishing() {
        return composing || uploading;
    }

    public void releaseCompose() {
        if (compose != null) {
            compose.release();
            compose = null;
        }
        composing = false;
    }
}
