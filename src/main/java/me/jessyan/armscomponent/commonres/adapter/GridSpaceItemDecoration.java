/*
 * Sets per-item offsets so grid cells get equal gaps; the column comes from the span index for
 * staggered grids and from the position past startFrom otherwise, with plain linear lists treated
 * as one column. Each cell's left and right shares split spacing so that two neighboring cells add
 * up to exactly spacing.
 */
package me.jessyan.armscomponent.commonres.adapter;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * 网格列表的间距: 列与列、行与行之间 spacing; includeEdge 时四周也留 spacing.
 * 前 startFrom 个与最后 endFromSize 个条目 (如头部/底部) 不加间距.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;
    private final boolean includeEdge;
    private int startFrom;
    private int endFromSize;

    public GridSpaceItemDecoration(int spacing, boolean includeEdge) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    public void setStartFrom(int startFrom) {
        this.startFrom = startFrom;
    }

    public void setEndFromSize(int endFromSize) {
        this.endFromSize = endFromSize;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // count - endFromSize excludes footers; a removed view reports NO_POSITION, -1, which
        // falls below any non-negative startFrom.
        if (position < startFrom || position >= count - endFromSize) {
            return;
        }
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        int spanCount = 1;
        int column;
        if (lm instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) lm).getSpanCount();
            column = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        } else {
            if (lm instanceof GridLayoutManager) {
                spanCount = ((GridLayoutManager) lm).getSpanCount();
            }
            column = (position - startFrom) % spanCount;
        }
        int index = position - startFrom;
        if (includeEdge) {
            // E.g. spacing 12 with 3 columns gives lefts 12, 8, 4 and rights 4, 8, 12, so each
            // inner gap is 4+8 or 8+4.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (index < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // The same example gives lefts 0, 4, 8 and rights 8, 4, 0: no outer edge, and 12
            // between cells.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Only rows after the first get a top gap.
            if (index >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
