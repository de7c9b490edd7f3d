/*
 * clearCacheDir resolves the folder through getDir, which also creates it if needed, and then
 * deletes what lies directly inside it.
 */
package com.aliyun.svideo.base;

import android.content.Context;

import java.io.File;

/**
 * 短视频模块的常量.
 */
public class Constants {

    /** 短视频文件的目录: 应用的外部 (没有则内部) 缓存下的 svideo/ */
    public static class SDCardConstants {

        public static String getDir(Context context) {
            File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
            File dir = new File(base, "svideo");
            dir.mkdirs();
            // The returned path ends with a separator, so callers can append a file name directly.
            return dir.getPath() + File.separator;
        }

        /** 删除目录里的文件 */
        public static void clearCacheDir(Context context) {
            File[] files = new File(getDir(context)).listFiles();
            if (files != null) {
                for (File f : files) {
                    // Only plain files are deleted; subfolders and their contents stay.
                    if (f.isFile()) {
                        f.delete();
                    }
                }
            }
        }
    }
}
