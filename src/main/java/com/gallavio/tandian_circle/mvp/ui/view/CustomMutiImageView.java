/*
 * onMeasure and onLayout both compute every child's box through one helper, cell, so each child's
 * measured size matches the box it is later laid out in. setAdapter replaces the children and the
 * margin; the next measure pass uses both.
 */
package com.gallavio.tandian_circle.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * 圈子动态的多图：一张占满；两张左右并排；三张左边一大张、右边上下两小张；四张两行两列。
 * 子控件之间留 margin 像素的间隔。
 */
public class CustomMutiImageView extends ViewGroup {
    private int margin;

    public CustomMutiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 换上新的图片控件（最多四个）与间隔 */
    public void setAdapter(ArrayList<View> views, int margin) {
        this.margin = margin;
        removeAllViews();
        if (views == null) {
            return;
        }
        // Views beyond the fourth are not added.
        for (int i = 0; i < views.size() && i < 4; i++) {
            addView(views.get(i));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // With an unspecified height the view is half as tall as it is wide; for example, 600 wide
        // gives 300.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? width / 2 : MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            int[] cell = cell(i, width, height);
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell[2] - cell[0], MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cell[3] - cell[1], MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            // Uses the view's own size, and boxes are relative to this view's top-left corner.
            int[] cell = cell(i, r - l, b - t);
            getChildAt(i).layout(cell[0], cell[1], cell[2], cell[3]);
        }
    }

    /** 第 i 张图的 left, top, right, bottom */
    private int[] cell(int i, int width, int height) {
        int count = getChildCount();
        // Example: width 600 and margin 10 give halfW 295, so the right column runs from 305 to
        // 600. With width 601, halfW is still 295, and the last pixel column stays empty.
        int halfW = (width - margin) / 2;
        int halfH = (height - margin) / 2;
        if (count == 1) {
            return new int[]{0, 0, width, height};
        }
        // The left column holds child 0, and also child 2 when there are four; every other child
        // goes on the right.
        int left = i == 0 || (count == 4 && i == 2) ? 0 : halfW + margin;
        if (count == 2 || (count == 3 && i == 0)) {
            return new int[]{left, 0, left + halfW, height};
        }
        // The top row holds child 1 of three (the top right) and children 0 and 1 of four; the
        // rest sit below the margin.
        int top = (count == 3 && i == 1) || (count == 4 && i < 2) ? 0 : halfH + margin;
        return new int[]{left, top, left + halfW, top + halfH};
    }
}
