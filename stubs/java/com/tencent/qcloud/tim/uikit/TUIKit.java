// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): init, sign-in and sign-out of the chat service
// stand-in. The last signed-in user and signature are kept in the kit's own preferences so that
// LoginUtils.autoLogin can sign in again on the next start.
package com.tencent.qcloud.tim.uikit;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.utils.NetWorkUtils;

public class TUIKit {
    private static final String PREFS = "tuikit_standin";
    private static Context sAppContext;

    /**
     * The sdkAppId is ignored in this stub and nothing is initialised, unlike TUIKit, whose init
     * uses it to set up the IM SDK.
     */
    public static void init(Context context, int sdkAppId) {
        sAppContext = context.getApplicationContext();
    }

    public static void unInit() {
        NetWorkUtils.sIMSDKConnected = false;
    }

    /** The context given to init, or else the running application. */
    public static Context getAppContext() {
        if (sAppContext == null) {
            try {
                return (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception ignored) {
            }
        }
        return sAppContext;
    }

    public static SharedPreferences prefs() {
        return getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void login(final String userId, final String userSig, final IUIKitCallBack callBack) {
        TIMManager.getInstance().login(userId, userSig, new TIMValueCallBack<String>() {
            @Override
            public void onError(int code, String desc) {
                NetWorkUtils.sIMSDKConnected = false;
                if (callBack != null) {
                    callBack.onError("TUIKit", code, desc);
                }
            }

            @Override
            public void onSuccess(String s) {
                NetWorkUtils.sIMSDKConnected = true;
                prefs().edit().putString("userId", userId).putString("userSig", userSig).apply();
                if (callBack != null) {
                    callBack.onSuccess(null);
                }
            }
        });
    }

    public static void logout(final IUIKitCallBack callBack) {
        TIMManager.getInstance().logout(new TIMValueCallBack<String>() {
            @Override
            public void onError(int code, String desc) {
                if (callBack != null) {
                    callBack.onError("TUIKit", code, desc);
                }
            }

            @Override
            public void onSuccess(String s) {
                NetWorkUtils.sIMSDKConnected = false;
                prefs().edit().clear().apply();
                if (callBack != null) {
                    callBack.onSuccess(null);
                }
            }
        });
    }
}
