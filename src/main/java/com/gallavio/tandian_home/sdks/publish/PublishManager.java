/*
 * Publishes a video in two stages. First it composes the edited project into outputPath, and when
 * composing completes it uploads that file with the stored upload address and auth. The composing
 * and uploading flags track which stage is running; isPublishing reads them, and refreshVideoAuth
 * uses them to choose between resuming an upload and starting a new one. Each step and result
 * reaches the caller through one MyComposeListener. startComposeAndUpload must run first, because
 * it stores the listener, paths and credentials that the later stages read.
 */
package com.gallavio.tandian_home.sdks.publish;

import android.content.Context;

import com.aliyun.qupai.editor.AliyunIComposeCallBack;
import com.aliyun.qupai.editor.impl.AliyunVodCompose;
import com.aliyun.svideo.editor.publish.ComposeFactory;

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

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
    private AliyunVodCompose compose;
    private MyComposeListener listener;
    private String outputPath;
    private String videoId;
    private String imgUrl;
    private String uploadAddress;
    private String uploadAuth;
    private String desc;
    private VODUploadClientImpl uploader;
    private boolean composing;
    private boolean uploading;

    public PublishManager(Context context) {
        // The application context is kept so that this manager, which outlives a compose, does not
        // hold on to an Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Stores the upload data in fields, because startUpload runs later from the compose callback.
     * The thumbnail, image id and image upload parameters are accepted but not used here.
     */
    public void startComposeAndUpload(String configPath, String outputPath, String videoId, String uploadAddress,
                                      String uploadAuth, String desc, String thumbnailPath, String imgId, String imgUrl,
                                      String imgUploadAddress, String imgUploadAuth, MyComposeListener listener) {
        this.outputPath = outputPath;
        this.videoId = videoId;
        this.imgUrl = imgUrl;
        this.uploadAddress = uploadAddress;
        this.uploadAuth = uploadAuth;
        this.desc = desc;
        this.listener = listener;
        compose = ComposeFactory.INSTANCE.getAliyunVodCompose();
        compose.init(context);
        composing = true;
        listener.onComposeStart();
        // A non-zero return means the compose did not start. It is reported through the same
        // onComposeError path as an asynchronous failure, with the return code as the error code.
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
                // The upload is chained to compose completion, so it always reads the file that
                // compose has just written.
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
        // While an upload is running, the existing client resumes with the new auth. If neither
        // stage is running and a listener exists, the upload starts from the beginning instead.
        if (uploading && uploader != null) {
            uploader.resumeWithAuth(uploadAuth);
        } else if (!composing && !uploading && listener != null) {
            startUpload();
        }
    }

    private void startUpload() {
        // If the credentials are missing, the caller is asked for new ones through
        // onUploadAuthExpired, and the upload starts later through refreshVideoAuth.
        if (uploadAuth == null || uploadAddress == null) {
            listener.onUploadAuthExpired(true, videoId);
            return;
        }
        uploading = true;
        uploader = new VODUploadClientImpl(context);
        uploader.init(new VODUploadCallback() {
            @Override
            public void onUploadStarted(UploadFileInfo info) {
                // The client needs the address and auth for each file as it starts, so they are
                // set here rather than before start().
                uploader.setUploadAuthAndAddress(info, uploadAuth, uploadAddress);
                listener.onUploadStart();
            }

            @Override
            public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
                listener.onUploadProgress(uploadedSize, totalSize);
            }

            @Override
            public void onUploadSucceed(UploadFileInfo info) {
                uploading = false;
                // The same imgUrl is passed as both the image URL and the VOD image URL.
                listener.onUploadSucceed(videoId, imgUrl, imgUrl);
            }

            @Override
            public void onUploadFailed(UploadFileInfo info, String code, String message) {
                uploading = false;
                listener.onUploadFailed(code, message, false);
            }

            @Override
            public void onUploadTokenExpired() {
                listener.onUploadAuthExpired(true, videoId);
            }
        });
        VodInfo info = new VodInfo();
        // desc is used as both the title and the description of the uploaded video.
        info.setTitle(desc);
        info.setDesc(desc);
        uploader.addFile(outputPath, info);
        uploader.start();
    }

    public boolean isPublishing() {
        return composing || uploading;
    }

    /**
     * Only the compose engine is released here, and only the composing flag is cleared. An upload
     * that is already running is left alone.
     */
    public void releaseCompose() {
        if (compose != null) {
            compose.release();
            compose = null;
        }
        composing = false;
    }
}
