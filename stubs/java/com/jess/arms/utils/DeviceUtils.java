// Stand-in for MVPArms (com.jess.arms): screen-unit conversions and device facts.
package com.jess.arms.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.TypedValue;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPixel(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static float sp2pxf(Context context, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenWidthPixels(Context context) {
        return getScreenWidth(context);
    }

    /** Whether an app with this package name is installed. */
    public static boolean isPackageExist(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** This device's IPv4 address: a non-loopback one if there is one, else the loopback one. */
    public static String getIPAddress(Context context) {
        String loopback = "";
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            for (NetworkInterface nif : interfaces == null ? Collections.<NetworkInterface>emptyList() : Collections.list(interfaces)) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address instanceof Inet4Address) {
                        if (!address.isLoopbackAddress()) {
                            return address.getHostAddress();
                        }
                        loopback = address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            LogUtils.debugInfo("DeviceUtils", "no network interfaces: " + e);
        }
        return loopback;
    }
}
