// Stand-in for CommentView (com.jidcoo.android.widget.commentview.utils.ViewUtil): unit conversion.
package com.jidcoo.android.widget.commentview.utils;

import android.content.Context;

public class ViewUtil {

    public static int dpToPx(float dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
