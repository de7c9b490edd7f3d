/*
 * Gives every item of a RecyclerView the same fixed offsets on all four sides.
 */
package me.jessyan.armscomponent.commonres.view.dragView;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 图片网格每个条目的四边留白 (px).
 */
public class ImageItemDecoration extends RecyclerView.ItemDecoration {
    private final int left, top, right, bottom;

    public ImageItemDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Neighbours add up: with left and right of 5, two adjacent items sit 10 px apart.
        outRect.set(left, top, right, bottom);
    }
}
