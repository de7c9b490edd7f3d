/*
 * The check is all-or-nothing. The outcome of a request is not returned here; it arrives later in
 * the activity's permission callback, tagged with the given request code.
 */
package com.aliyun.svideo.common.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * 运行时权限: 检查一组权限是否都已授予, 申请一组权限.
 */
public class PermissionUtils {

    public static boolean checkPermissionsGroup(Activity activity, String[] permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                // Stops at the first permission not granted; an empty array yields true.
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
