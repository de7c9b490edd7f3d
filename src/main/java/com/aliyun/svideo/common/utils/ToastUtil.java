/*
 * Shows short messages in a custom, centered toast layout, reusing one shared Toast across calls
 * and hiding it with a delayed task after one second. The showToast overloads drop empty text,
 * move to the main thread when called elsewhere, and then hand off to showShortToast, which
 * inflates the view and schedules the hide; mToast, handler and hideToastTask are static state
 * shared by every call.
 */
package com.aliyun.svideo.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.aliyun.svideo.common.R;

/**
 * 简单封装弹出Toast类
 */
public class ToastUtil {
    private static Toast mToast;
    // 用于延时关闭toast
    private static Handler handler = new Handler(Looper.getMainLooper());

    // toast消失runnable
    private static Runnable hideToastTask = new Runnable() {
        @Override
        public void run() {
            // 关闭toast
            mToast.cancel();
            // Clearing the reference makes the next showShortToast build a new Toast with the same
            // duration and gravity.
            mToast = null;
        }

    };
    /**
     * A second main-looper handler that showToast uses to post work from background threads;
     * unlike handler, it is public.
     */
    public static Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * 显示短时间的 Toast
     *
     * @param context  上下文
     * @param toastMsg toast的消息
     */
    public static void showShortToast(Context context, String toastMsg) {
        // A fresh view is inflated on every call, and because this creates views and a Toast it is
        // meant to run on the main thread, which showToast arranges.
        View view = View.inflate(context, R.layout.custom_toast_video, null);
        ((TextView) view.findViewById(R.id.toast_message)).setText(toastMsg);
        // 取消之前等待执行的关闭任务
        handler.removeCallbacks(hideToastTask);
        if (mToast == null) {
            mToast = new Toast(context);
            // 设置toast显示的持续时间，因为我们要自己控制toast消失的时间，所以这里设为short就行了
            mToast.setDuration(Toast.LENGTH_SHORT);
            mToast.setGravity(Gravity.CENTER, 0, 0);
        }
        mToast.setView(view);
        // toast显示一秒
        handler.postDelayed(hideToastTask, 1000);
        mToast.show();
    }

    /**
     * 在主线程中弹出 toast
     *
     * @param mContext toast的显示上下文
     * @param msg      toast消息
     */
    public static void showToast(final Context mContext, final String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showShortToast(mContext, msg);
        } else {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    showShortToast(mContext, msg);
                }
            });
        }
    }

    /**
     * 在主线程中弹出 toast
     *
     * @param mContext toast的显示上下文
     * @param msg      toast消息的字符串资源id
     */
    public static void showToast(final Context mContext, @StringRes final int msg) {
        // The resource is resolved here only to test for empty text; the string is looked up again
        // when it is shown.
        if (TextUtils.isEmpty(mContext.getString(msg))) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showShortToast(mContext, mContext.getString(msg));
        } else {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    showShortToast(mContext, mContext.getString(msg));
                }
            });
        }
    }
}
