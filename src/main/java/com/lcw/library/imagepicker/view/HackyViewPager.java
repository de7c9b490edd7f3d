/*
 * ViewPager that keeps a multi-touch gesture from crashing the pager while a zoomable child is
 * being pinched.
 */
package com.lcw.library.imagepicker.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 放可缩放图片的 ViewPager: 多指缩放时 ViewPager 可能抛 IllegalArgumentException, 这里吞掉.
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false leaves the gesture with the child, so the pinch goes on instead of
            // the pager swiping.
            return false;
        }
    }
}
