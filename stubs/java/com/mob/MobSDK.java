// Stand-in for MobSDK (com.mob): keeps the app context the share stand-in runs in (the running
// application when init was not called).
package com.mob;

import android.app.Application;
import android.content.Context;

public class MobSDK {
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void init(Context context, String appKey, String appSecret) {
        init(context);
    }

    public static Context getContext() {
        if (sContext == null) {
            try {
                sContext = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception ignored) {
            }
        }
        return sContext;
    }
}
