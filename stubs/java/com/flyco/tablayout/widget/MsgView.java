// Stand-in for FlycoTabLayout (com.flyco.tablayout.widget.MsgView): a small round red badge that
// shows a count or, empty, a dot.
package com.flyco.tablayout.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class MsgView extends TextView {

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(0xfff6404f);
        badge.setCornerRadius(100 * context.getResources().getDisplayMetrics().density);
        setBackground(badge);
        setTextColor(0xffffffff);
        setGravity(Gravity.CENTER);
    }
}
