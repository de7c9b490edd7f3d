/*
 * getItemOffsets reserves dividerHeight below each item for vertical lists, or to its right
 * otherwise, and onDraw fills that same strip with the paint color. Both go through skip, so
 * header and footer items get neither space nor line. setParam supplies the color and height;
 * until it runs, the height is 0.
 */
package me.jessyan.armscomponent.commonres.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 线性列表的分隔线: 条目之间留 dividerHeight 并画成 dividerColor;
 * 前 headerCount 个与最后 footerCount 个条目不加.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final Context context;
    private final int orientation;
    private final int headerCount;
    private final int footerCount;
    private final Paint paint = new Paint();
    private int dividerHeight;

    public SpacesItemDecoration(Context context, int orientation, int headerCount, int footerCount) {
        this.context = context;
        this.orientation = orientation;
        this.headerCount = headerCount;
        this.footerCount = footerCount;
    }

    /**
     * Returns this so it can be chained onto the constructor.
     */
    public SpacesItemDecoration setParam(int colorRes, int dividerHeight) {
        paint.setColor(ContextCompat.getColor(context, colorRes));
        this.dividerHeight = dividerHeight;
        return this;
    }

    private boolean skip(View view, RecyclerView parent, int count) {
        int position = parent.getChildAdapterPosition(view);
        // A detached view reports NO_POSITION, -1, which is below any non-negative headerCount and
        // so is skipped.
        return position < headerCount || position >= count - footerCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (skip(view, parent, state.getItemCount())) {
            return;
        }
        // Any orientation other than vertical is treated as horizontal.
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.bottom = dividerHeight;
        } else {
            outRect.right = dividerHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only attached children are drawn, so the cost follows what is on screen, not the list
        // length.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (skip(child, parent, state.getItemCount())) {
                continue;
            }
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The strip runs from the child's bottom down by dividerHeight, matching the
                // offset reserved in getItemOffsets.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + dividerHeight, paint);
            } else {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + dividerHeight, child.getBottom(), paint);
            }
        }
    }
}
