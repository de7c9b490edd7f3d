/*
 * A row for the file is inserted into the shared video collection under the Movies folder. The
 * file's bytes are then streamed into that row; if copying fails, the row is deleted again.
 */
package com.aliyun.svideo.common.utils;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 把本地视频复制进系统媒体库 (相册里可见); Android 10 起媒体库不收文件路径, 只收内容.
 */
public class UriUtils {

    public static void saveVideoToMediaStore(Context context, String path) {
        File file = new File(path);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
        Uri uri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        // insert may return null; in that case nothing is copied and the caller is not told.
        if (uri == null) return;
        try (InputStream in = new FileInputStream(file); OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB blocks until read returns -1 at the end of the file.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (IOException e) {
            context.getContentResolver().delete(uri, null, null);
        }
    }
}
