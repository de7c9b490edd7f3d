// Stand-in for MVPArms (com.jess.arms): shows a short snackbar.
package com.jess.arms.utils;

import android.support.design.widget.Snackbar;
import android.view.View;

public final class SnackbarUtils {
    private SnackbarUtils() {
    }

    public static void showShortSnackBar(View view, String text) {
        Snackbar.make(view, text, Snackbar.LENGTH_SHORT).show();
    }
}
