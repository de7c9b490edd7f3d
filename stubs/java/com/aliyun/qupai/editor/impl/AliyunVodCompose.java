// Stand-in for the Aliyun short-video SDK (com.aliyun.qupai.editor.impl): the compose renderer. It
// renders a project ({"video": path, ...}, written by the editor stand-ins) by writing the project's video to the output path, reporting
// progress and completion on the main thread; it can be paused, resumed and cancelled between steps.
package com.aliyun.qupai.editor.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.qupai.editor.AliyunIComposeCallBack;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AliyunVodCompose {
    private static final int STEP = 25;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    private boolean paused;
    private boolean cancelled;
    private Runnable pending;

    public int init(Context context) {
        this.context = context;
        return 0;
    }

    /** Starts rendering; a non-zero answer means the project can't be read and nothing happens. */
    public int compose(String configPath, final String outputPath, final AliyunIComposeCallBack callBack) {
        final String video = configPath == null ? null : videoOf(configPath);
        if (video == null || outputPath == null) {
            return -1;
        }
        cancelled = false;
        step(0, video, outputPath, callBack);
        return 0;
    }

    private void step(final int progress, final String video, final String outputPath, final AliyunIComposeCallBack callBack) {
        pending = new Runnable() {
            @Override
            public void run() {
                pending = null;
                if (cancelled) {
                    return;
                }
                if (paused) {
                    pending = this;
                    return;
                }
                if (progress < 100) {
                    callBack.onComposeProgress(progress);
                    step(progress + STEP, video, outputPath, callBack);
                    return;
                }
                try {
                    copy(new File(video), new File(outputPath));
                } catch (Exception e) {
                    callBack.onComposeError(-2);
                    return;
                }
                callBack.onComposeProgress(100);
                callBack.onComposeCompleted();
            }
        };
        handler.post(pending);
    }

    public int pauseCompose() {
        paused = true;
        return 0;
    }

    public int resumeCompose() {
        paused = false;
        if (pending != null) {
            handler.post(pending);
        }
        return 0;
    }

    public int cancelCompose() {
        cancelled = true;
        return 0;
    }

    public void release() {
        cancelled = true;
        pending = null;
        context = null;
    }

    /** The path of the project file's video, or null when the project can't be read. */
    public static String videoOf(String projectPath) {
        try (InputStream in = new FileInputStream(projectPath)) {
            byte[] buf = new byte[(int) new File(projectPath).length()];
            int off = 0;
            while (off < buf.length) {
                int n = in.read(buf, off, buf.length - off);
                if (n < 0) {
                    break;
                }
                off += n;
            }
            return new JSONObject(new String(buf, "UTF-8")).optString("video", null);
        } catch (Exception e) {
            return null;
        }
    }

    public static void copy(File from, File to) throws IOException {
        to.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        }
    }
}
