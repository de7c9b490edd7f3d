// Stand-in for the Aliyun VOD upload SDK (com.alibaba.sdk.android.vod.upload): an upload service
// stand-in. Files go one after another, their events on the main thread: onUploadStarted (where the
// caller sets the upload auth and address), then, with an auth, the file is put at the upload address
// (an HTTP PUT with the auth as Authorization, on a worker thread); an accepted file reports the size it sent
// as progress and onUploadSucceed with the path it was given, a refused auth (403) and a missing
// auth onUploadTokenExpired until resumeWithAuth, another answer "UploadFailed"; a missing file fails
// with "FileNotExist".
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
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
                final File file = new File(info.getFilePath() == null ? "" : info.getFilePath());
                if (!file.isFile()) {
                    info.setStatus(UploadFileInfo.Status.FAILURE);
                    callback.onUploadFailed(info, "FileNotExist", "no file at " + info.getFilePath());
                    next();
                    return;
                }
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        long size = file.length();
                        answered(info, size, send(file, size, info));
                    }
                }).start();
            }
        });
    }

    private void answered(final UploadFileInfo info, final long size, final int status) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!running || info.getStatus() != UploadFileInfo.Status.UPLOADING) {
                    return;
                }
                if (status == HttpURLConnection.HTTP_FORBIDDEN) {
                    waiting = info;
                    running = false;
                    callback.onUploadTokenExpired();
                    return;
                }
                if (status / 100 == 2) {
                    // Progress is reported once, at full size, after the whole file is sent; the
                    // real SDK reports it repeatedly as the upload proceeds.
                    callback.onUploadProgress(info, size, size);
                    info.setStatus(UploadFileInfo.Status.SUCCESS);
                    callback.onUploadSucceed(info);
                } else {
                    info.setStatus(UploadFileInfo.Status.FAILURE);
                    callback.onUploadFailed(info, "UploadFailed", "the upload address answered " + status);
                }
                next();
            }
        });
    }

    /** Puts the file at its upload address with its auth; the HTTP status, or -1 when the address can't be reached. */
    private static int send(File file, long size, UploadFileInfo info) {
        try {
            // The upload address and auth are used as a plain URL and Authorization header; the
            // real SDK takes them Base64-encoded, decodes them and uploads through OSS.
            HttpURLConnection c = (HttpURLConnection) new URL(info.getUploadAddress()).openConnection();
            c.setRequestMethod("PUT");
            c.setDoOutput(true);
            c.setRequestProperty("Authorization", info.getUploadAuth());
            c.setRequestProperty("Content-Type", "video/mp4");
            c.setFixedLengthStreamingMode(size);
            try (OutputStream out = c.getOutputStream(); InputStream in = new FileInputStream(file)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            }
            int status = c.getResponseCode();
            c.disconnect();
            return status;
        } catch (IOException e) {
            return -1;
        }
    }
}
