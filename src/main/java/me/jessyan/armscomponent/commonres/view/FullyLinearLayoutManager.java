/*
 * A vertical linear layout manager that does not scroll itself, so an enclosing scroll container
 * does the scrolling.
 */
package me.jessyan.armscomponent.commonres.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 放在滚动容器里的线性列表: 不自己滚动, 由外层滚动.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        // With false, RecyclerView ignores vertical drags and flings and lets the parent scroll.
        return false;
    }
}
