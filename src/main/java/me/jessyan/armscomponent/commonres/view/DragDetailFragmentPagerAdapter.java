/*
 * A fragment pager adapter whose subclasses must also report the view of the page currently shown.
 */
package me.jessyan.armscomponent.commonres.view;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

/**
 * Fragment 页面适配器, 能给出当前显示页的 View (用于判断页面能否继续滑动).
 */
public abstract class DragDetailFragmentPagerAdapter extends FragmentPagerAdapter {

    public DragDetailFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Implementations return the root view of the page on screen.
     */
    public abstract View getPrimaryItem();
}
