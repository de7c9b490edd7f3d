/*
 * Reads this app's version code and checks for or launches other installed apps by package name,
 * all through a PackageManager. Package and version lookups go through the app-wide context from
 * MyBaseApplication, while opening an app uses the caller's context. An APK is handed to the
 * system installer through a content URI on Android 7.0 and later and a plain file URI before
 * that. It also reports the device maker and model, and the Wi-Fi MAC address.
 */
package me.jessyan.armscomponent.commonres.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;

/**
 * 本应用与其它应用的包信息: 版本号, 安装包, 打开应用, 设备型号与 mac.
 */
public class PackageUtils {

    /**
     * The package always exists for the app itself, so the 0 fallback only covers the checked
     * exception the API declares.
     */
    public static int getVersionCode() {
        Context ctx = MyBaseApplication.getmAppContext();
        try {
            return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** 调起系统安装界面 */
    public static void installApkPackage(File apk, Activity activity) {
        if (activity == null || apk == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // FileProvider throws IllegalArgumentException unless a provider with exactly this
            // authority is declared and its paths cover the APK's location.
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", apk);
            // The installer can only open the content URI with this read grant.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // Lets the installer start as its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /** 是否安装了该包名的应用 */
    public static boolean checkPackInfo(String packageName) {
        try {
            // Only whether the lookup throws matters; the returned PackageInfo is discarded.
            MyBaseApplication.getmAppContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void openPackage(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // A package with no launcher activity, or one that is not installed, gives null and is
        // silently skipped.
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static String getMac(Activity activity) {
        WifiManager wifi = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Gives "" when the Wi-Fi service or its connection info is missing; otherwise it returns
        // whatever the platform reports.
        return wifi == null || wifi.getConnectionInfo() == null ? "" : wifi.getConnectionInfo().getMacAddress();
    }

    /** 手机型号, 如 OPPO R11 */
    public static String getSystemModel() {
        // For example, "OPPO" + " " + "R11" gives "OPPO R11".
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
