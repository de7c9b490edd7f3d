/*
 * Adds spacing to grid items: each item gets a left and bottom gap of space, and the left gap is
 * dropped for the first item of every row.
 */
package me.jessyan.armscomponent.commonres.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private int rank;

    /**
     * @param rank  一排显示多少列
     */
    public SpaceItemDecoration(int space, int rank) {
        this.space = space;
        this.rank = rank;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = space;
        outRect.bottom = space;

        // With rank 3, positions 0, 3 and 6 get no left gap. Rank must not be 0, since the modulo
        // would throw.
        if (parent.getChildLayoutPosition(view) % rank == 0) {
            outRect.left = 0;
        }
    }
}
