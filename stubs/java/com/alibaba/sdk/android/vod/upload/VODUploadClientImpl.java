// Stand-in for the Aliyun VOD upload SDK (com.alibaba.sdk.android.vod.upload): an upload service
// stand-in. Files go one after another on the main thread: onUploadStarted (where the caller sets the
// upload auth and address), then, with an auth, the whole file as progress and onUploadSucceed with
// the path it was given; without one, onUploadTokenExpired until resumeWithAuth; a missing file fails
// with "FileNotExist".
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VODUploadClientImpl implements VODUploadClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<UploadFileInfo> files = new ArrayList<>();
    private VODUploadCallback callback;
    private boolean running;
    private UploadFileInfo waiting;

    public VODUploadClientImpl(Context context) {
    }

    @Override
    public void init(VODUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void addFile(String filePath, VodInfo vodInfo) {
        files.add(new UploadFileInfo(filePath, vodInfo));
    }

    @Override
    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
        info.setUploadAuthAndAddress(uploadAuth, uploadAddress);
    }

    @Override
    public List<UploadFileInfo> listFiles() {
        return files;
    }

    @Override
    public void start() {
        running = true;
        next();
    }

    @Override
    public void stop() {
        running = false;
        for (UploadFileInfo info : files) {
            if (info.getStatus() == UploadFileInfo.Status.UPLOADING) {
                info.setStatus(UploadFileInfo.Status.CANCELED);
            }
        }
        waiting = null;
    }

    @Override
    public void resumeWithAuth(String uploadAuth) {
        UploadFileInfo info = waiting;
        if (info == null) {
            return;
        }
        waiting = null;
        info.setUploadAuthAndAddress(uploadAuth, info.getUploadAddress());
        running = true;
        finish(info);
    }

    private void next() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!running) {
                    return;
                }
                for (UploadFileInfo info : files) {
                    if (info.getStatus() == UploadFileInfo.Status.INIT) {
                        info.setStatus(UploadFileInfo.Status.UPLOADING);
                        callback.onUploadStarted(info);
                        finish(info);
                        return;
                    }
                }
                running = false;
            }
        });
    }

    private void finish(final UploadFileInfo info) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!running || info.getStatus() != UploadFileInfo.Status.UPLOADING) {
                    return;
                }
                if (TextUtils.isEmpty(info.getUploadAuth())) {
                    waiting = info;
                    running = false;
                    callback.onUploadTokenExpired();
                    return;
                }
                File file = new File(info.getFilePath() == null ? "" : info.getFilePath());
                if (!file.isFile()) {
                    info.setStatus(UploadFileInfo.Status.FAILURE);
                    callback.onUploadFailed(info, "FileNotExist", "no file at " + info.getFilePath());
                } else {
                    callback.onUploadProgress(info, file.length(), file.length());
                    info.setStatus(UploadFileInfo.Status.SUCCESS);
                    callback.onUploadSucceed(info);
                }
                next();
            }
        });
    }
}
