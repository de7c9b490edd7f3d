// Stand-in for TUIKit's LoginUtils (com.tencent.qcloud.tim.uikit.utils): signs in again with the user and
// signature of the last successful TUIKit.login; with none stored, with the app's signed-in user (its
// stored "userId"); with neither it reports a failure.
package com.tencent.qcloud.tim.uikit.utils;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.jess.arms.utils.DataHelper;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

public class LoginUtils {
    private static final LoginUtils INSTANCE = new LoginUtils();

    public static LoginUtils getInstance() {
        return INSTANCE;
    }

    public void autoLogin(final LoginCallback callback) {
        SharedPreferences prefs = TUIKit.prefs();
        String userId = prefs.getString("userId", null);
        if (TextUtils.isEmpty(userId)) userId = DataHelper.getStringSF(TUIKit.getAppContext(), "userId");
        if (TextUtils.isEmpty(userId)) {
            callback.onFailure(TIMManager.ERR_NOT_LOGGED_IN, "no stored login");
            return;
        }
        TUIKit.login(userId, prefs.getString("userSig", ""), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                callback.onSuccess();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                callback.onFailure(errCode, errMsg);
            }
        });
    }

    public interface LoginCallback {
        void onSuccess();

        void onFailure(int code, String msg);
    }
}
