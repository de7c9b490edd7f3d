// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.component): the chat title bar, a plain row of a
// left icon, the title and a right icon.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBarLayout extends LinearLayout {
    private final ImageView mLeftIcon;
    private final TextView mTitle;
    private final ImageView mRightIcon;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        // The bar is built in code with only two icons and a title, and attrs go no further than
        // LinearLayout, unlike TUIKit's bar, which inflates a layout that also has left and right
        // text labels.
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        int size = dp(44);
        mLeftIcon = new ImageView(context);
        mTitle = new TextView(context);
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setTextColor(0xff333333);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mRightIcon = new ImageView(context);
        addView(mLeftIcon, new LayoutParams(size, size));
        addView(mTitle, new LayoutParams(0, size, 1));
        addView(mRightIcon, new LayoutParams(size, size));
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density);
    }

    public void setLeftIcon(int resId) {
        mLeftIcon.setImageResource(resId);
    }

    public void setRightIcon(int resId) {
        mRightIcon.setImageResource(resId);
    }

    public void setOnLeftClickListener(View.OnClickListener listener) {
        mLeftIcon.setOnClickListener(listener);
    }

    public void setOnRightClickListener(View.OnClickListener listener) {
        mRightIcon.setOnClickListener(listener);
    }

    public TextView getMiddleTitle() {
        return mTitle;
    }

    public ImageView getLeftIcon() {
        return mLeftIcon;
    }

    public ImageView getRightIcon() {
        return mRightIcon;
    }
}
