/*
 * A staggered grid layout manager that never scrolls vertically itself, leaving vertical scrolling
 * to an outer container.
 */
package me.jessyan.armscomponent.commonres.view;

import android.support.v7.widget.StaggeredGridLayoutManager;

/**
 * 放在滚动容器里的瀑布流: 不自己滚动, 由外层滚动.
 */
public class FullyStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public FullyStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public boolean canScrollVertically() {
        // With false, RecyclerView ignores vertical drags and flings and lets the parent scroll.
        return false;
    }
}
