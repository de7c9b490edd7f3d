/*
 * Static helpers show or hide the soft keyboard through the InputMethodManager, and the shared
 * instance watches global layouts of an activity's decor view to infer whether the keyboard is up.
 * The listener fires only on a change between shown and hidden.
 */
package me.jessyan.armscomponent.commonres.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘的打开/关闭, 以及键盘高度变化的监听.
 */
public class KeyboardUtil {
    private static final KeyboardUtil INSTANCE = new KeyboardUtil();

    public static KeyboardUtil getInstance() {
        return INSTANCE;
    }

    public static void showInputKeyboard(Context context, View view) {
        // Focus is requested first, since the input method serves the focused view.
        view.requestFocus();
        imm(context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void closeInputKeyboard(Context context, View view) {
        imm(context).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** 关闭键盘并让输入框失去焦点 */
    public static void closeInputKeyboard2(Context context, View view) {
        view.clearFocus();
        closeInputKeyboard(context, view);
    }

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /** 内容区可见高度比窗口少 1/4 以上视为键盘打开, 回调键盘高度 */
    public void setKeyboardListener(Activity activity, OnKeyboardListener listener) {
        View root = activity.getWindow().getDecorView();
        // An array, so the lambda can update the last seen state.
        boolean[] shown = {false};
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            root.getWindowVisibleDisplayFrame(r);
            // The part of the window below the visible frame, e.g. root 2000 and frame bottom 1200
            // give 800, above 500, so onKeyboardShow gets 800.
            int height = root.getHeight() - r.bottom;
            boolean nowShown = height > root.getHeight() / 4;
            if (nowShown != shown[0]) {
                shown[0] = nowShown;
                if (nowShown) {
                    listener.onKeyboardShow(height);
                } else {
                    listener.onKeyboardHide(height);
                }
            }
        });
    }

    public interface OnKeyboardListener {
        void onKeyboardShow(int height);

        void onKeyboardHide(int height);
    }
}
