/*
 * Adds a switch to a ViewPager that turns off finger swiping while leaving page changes made from
 * code working.
 */
package me.jessyan.armscomponent.commonres.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可锁定手势翻页的 ViewPager (setPagingEnabled(false) 后只能用代码切页).
 */
public class CustomViewPager4Lock extends ViewPager {
    /**
     * Swiping is on by default.
     */
    private boolean pagingEnabled = true;

    public CustomViewPager4Lock(Context context) {
        super(context);
    }

    public CustomViewPager4Lock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When disabled, super is not called, so the pager never tracks the drag and the event is
        // not consumed.
        return pagingEnabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting leaves touches to the child pages while paging is off.
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }
}
