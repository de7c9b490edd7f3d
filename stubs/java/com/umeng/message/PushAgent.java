// Stand-in for Umeng push (com.umeng.message): registration gives this device a token made from the
// device's id and the app's package; no push service is reached. Push bodies arrive through
// UmengNotifyClickActivity.
package com.umeng.message;

import android.content.Context;
import android.provider.Settings;

import java.util.UUID;

public class PushAgent {
    private static PushAgent sInstance;
    private final Context context;
    private String registrationId;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushAgent(context);
        }
        return sInstance;
    }

    public void register(IUmengRegisterCallback callback) {
        String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        registrationId = UUID.nameUUIDFromBytes((device + "/" + context.getPackageName()).getBytes()).toString().replace("-", "");
        if (callback != null) {
            callback.onSuccess(registrationId);
        }
    }

    public String getRegistrationId() {
        return registrationId;
    }
}
