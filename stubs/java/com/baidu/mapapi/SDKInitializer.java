// Stand-in for the Baidu map SDK (com.baidu.mapapi): start-up of the map and search services; the
// stand-in keeps the context it was given.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context sContext;

    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
    }

    public static boolean isInitialized() {
        return sContext != null;
    }
}
