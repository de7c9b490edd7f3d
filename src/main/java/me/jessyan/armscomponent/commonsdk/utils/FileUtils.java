/*
 * Measures and empties the app's internal and external cache directories, walking each tree
 * recursively.
 */
package me.jessyan.armscomponent.commonsdk.utils;

import android.app.Activity;
import android.text.format.Formatter;

import java.io.File;

/**
 * 缓存目录的大小与清理.
 */
public class FileUtils {

    public static String getCashSize(Activity activity) {
        // A null external cache directory counts as 0 bytes; the sum is formatted as a readable
        // size for the activity's locale.
        return Formatter.formatFileSize(activity, size(activity.getCacheDir()) + size(activity.getExternalCacheDir()));
    }

    public static void cleanCashFile(Activity activity) {
        delete(activity.getCacheDir());
        delete(activity.getExternalCacheDir());
    }

    private static long size(File f) {
        if (f == null || !f.exists()) {
            return 0;
        }
        if (f.isFile()) {
            return f.length();
        }
        long n = 0;
        // listFiles returns null on an I/O error or when access is denied, so such a directory
        // adds nothing.
        File[] files = f.listFiles();
        if (files != null) {
            for (File c : files) {
                n += size(c);
            }
        }
        return n;
    }

    private static void delete(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File c : files) {
            // Children are emptied before delete so that subdirectories can be removed; the cache
            // directories themselves stay.
            delete(c);
            c.delete();
        }
    }
}
