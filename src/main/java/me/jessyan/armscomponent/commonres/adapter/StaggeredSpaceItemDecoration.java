/*
 * Gives every item the same space on all four sides, so neighbors sit twice space apart and the
 * list edges get space.
 */
package me.jessyan.armscomponent.commonres.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 瀑布流每个条目四周各留 space.
 */
public class StaggeredSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public StaggeredSpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(space, space, space, space);
    }
}
