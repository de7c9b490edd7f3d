/*
 * Hosts one ShareCustomMultiImageView that fills this frame, and passes the image views and their
 * spacing on to it.
 */
package com.gallavio.tandian_home.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * 圈子动态的多图拼图：按 ShareCustomMultiImageView 的布局规则排列(一到六张)
 */
public class CustomMultiImageView extends FrameLayout {
    private final ShareCustomMultiImageView multiImageView;

    public CustomMultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The inner view is built with null attributes, so XML attributes given to this view apply
        // only to the outer frame.
        multiImageView = new ShareCustomMultiImageView(context, null);
        addView(multiImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(ArrayList<View> views, float margin) {
        multiImageView.setAdapter(views, margin);
    }
}
