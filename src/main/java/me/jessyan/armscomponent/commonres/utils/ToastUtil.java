/*
 * Shows a short Toast from any thread by posting the work to the main looper.
 */
package me.jessyan.armscomponent.commonres.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;

/**
 * 全局短提示 (任何线程都可调用).
 */
public class ToastUtil {

    public static void showToast(String msg) {
        new Handler(Looper.getMainLooper()).post(
                () -> Toast.makeText(MyBaseApplication.getmAppContext(), msg, Toast.LENGTH_SHORT).show());
    }
}
