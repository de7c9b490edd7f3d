// Stand-in for Umeng analytics (com.umeng.analytics): nothing is sent anywhere; the calls are counted
// per page and event, and the signed-in profile is kept, for a caller to read back.
package com.umeng.analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class MobclickAgent {
    private static final Map<String, Integer> COUNTS = new HashMap<>();
    private static String sProfile;

    private static synchronized void count(String key) {
        Integer n = COUNTS.get(key);
        COUNTS.put(key, n == null ? 1 : n + 1);
    }

    /** How often key was reported: "page:NAME", "event:ID", "resume" or "pause". */
    public static synchronized int getCount(String key) {
        Integer n = COUNTS.get(key);
        return n == null ? 0 : n;
    }

    public static void onResume(Context context) {
        count("resume");
    }

    public static void onPause(Context context) {
        count("pause");
    }

    public static void onPageStart(String page) {
        count("page:" + page);
    }

    public static void onPageEnd(String page) {
        count("pageEnd:" + page);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        count("event:" + eventId);
    }

    public static void onProfileSignIn(String id) {
        sProfile = id;
    }

    public static void onProfileSignOff() {
        sProfile = null;
    }

    public static String getProfile() {
        return sProfile;
    }
}
