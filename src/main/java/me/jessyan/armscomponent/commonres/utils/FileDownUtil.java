/*
 * Streams one URL to filePath on a new thread with OkHttp, and posts every callback through a
 * main-looper Handler so listeners run on the UI thread. onStart is queued first, then one
 * onLoading per buffer read, then either onSuccess or onFailure.
 */
package me.jessyan.armscomponent.commonres.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载一个文件到给定路径 (后台线程), 在主线程回调开始、进度、成功、失败.
 */
public class FileDownUtil {
    private final String url;
    private final String filePath;
    private final DownListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public FileDownUtil(Context context, String url, String filePath, DownListener listener) {
        this.url = url;
        this.filePath = filePath;
        this.listener = listener;
    }

    /** 缓存目录 (外部优先) 下的子目录, 以 "/" 结尾 */
    public static String getDiskCacheDir(Context context, String dir) {
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File f = new File(base, dir);
        f.mkdirs();
        // E.g. dir "apk" gives the cache path followed by "/apk/".
        return f.getPath() + File.separator;
    }

    public void start() {
        main.post(listener::onStart);
        new Thread(() -> {
            File file = new File(filePath);
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                // A non-2xx status or missing body becomes an exception, so it reaches onFailure
                // like a network error, with a message such as "HTTP 404".
                if (!response.isSuccessful() || response.body() == null) {
                    throw new java.io.IOException("HTTP " + response.code());
                }
                long max = response.body().contentLength();
                long done = 0;
                byte[] buf = new byte[8192];
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    for (int n; (n = in.read(buf)) != -1; ) {
                        out.write(buf, 0, n);
                        done += n;
                        // Copies for the lambda, since done keeps changing after the post.
                        long progress = done;
                        // When the length is unknown (-1), total equals the bytes read so far, so
                        // progress always reads as complete.
                        long total = max > 0 ? max : done;
                        main.post(() -> listener.onLoading(total, progress));
                    }
                }
                main.post(() -> listener.onSuccess(file));
            } catch (Exception e) {
                main.post(() -> listener.onFailure(e.getMessage()));
            }
        }).start();
    }

    public interface DownListener {
        void onStart();

        void onLoading(long max, long progress);

        void onSuccess(File file);

        void onFailure(String msg);
    }
}
