// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.utils): toasts shown on the main thread.
package com.tencent.qcloud.tim.uikit.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.tencent.qcloud.tim.uikit.TUIKit;

public class ToastUtil {
    public static void toastLongMessage(final String message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // This stub shows a new toast on each call, while TUIKit's ToastUtil first cancels
                // the toast it showed before.
                Toast.makeText(TUIKit.getAppContext(), message, Toast.LENGTH_LONG).show();
            }
        });
    }
}
