/*
 * Shows a message in a Snackbar attached to the screen that holds the given view, for a long or a
 * short duration.
 */
package me.jessyan.armscomponent.commonres.utils;

import android.support.design.widget.Snackbar;
import android.view.View;

/**
 * 在给定 View 所在的界面底部显示提示.
 */
public class SnackbarUtils {

    public static void showSnackBar(View view, String msg) {
        // Snackbar.make walks up from the view to find a suitable parent.
        Snackbar.make(view, msg, Snackbar.LENGTH_LONG).show();
    }

    public static void showShortSnackBar(View view, String msg) {
        Snackbar.make(view, msg, Snackbar.LENGTH_SHORT).show();
    }
}
