/*
 * Lays out up to nine image views in a three-column grid of square cells. setUrlList rebuilds the
 * children and starts each image load. onMeasure derives the cell size from the given width and
 * the height from the row count, and onLayout places each child by its index.
 */
package me.jessyan.armscomponent.commonres.view.gridLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;

/**
 * 九宫格图片 (最多 9 张, 每行 3 张, 正方形, 间距 4dp); 点击图片回调 (位置, 地址, 全部地址).
 */
public class NineGridTestLayout extends ViewGroup {
    private static final int COLUMNS = 3;
    private final int gap;
    private final List<String> urls = new ArrayList<>();
    private OnClickImageListener onClickImageListener;

    public NineGridTestLayout(Context context) {
        this(context, null);
    }

    public NineGridTestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 4 dp converted to px; at density 3 this is 12 px.
        gap = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnClickImageListener(OnClickImageListener listener) {
        this.onClickImageListener = listener;
    }

    public void setUrlList(List<String> urlList) {
        urls.clear();
        if (urlList != null) {
            // Urls past the ninth are dropped, and the kept elements are copied, so later changes
            // to the caller's list don't reach the grid.
            urls.addAll(urlList.subList(0, Math.min(9, urlList.size())));
        }
        removeAllViews();
        for (int i = 0; i < urls.size(); i++) {
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // A per-iteration copy, because the lambda needs an effectively final index.
            int position = i;
            iv.setOnClickListener(v -> {
                if (onClickImageListener != null) {
                    onClickImageListener.onClickImage(position, urls.get(position), urls);
                }
            });
            addView(iv);
            ImageUtil.loadImage(iv, urls.get(i));
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Cell side: with width 1080 and gap 12, (1080 - 24) / 3 = 352 px.
        int cell = (width - gap * (COLUMNS - 1)) / COLUMNS;
        // Rounds up: 4 urls give (4 + 2) / 3 = 2 rows, so the height below is 2 * 352 + 12 = 716.
        // No urls give height 0.
        int rows = (urls.size() + COLUMNS - 1) / COLUMNS;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, rows == 0 ? 0 : rows * cell + (rows - 1) * gap);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            int cell = getChildAt(i).getMeasuredWidth();
            // Positions are relative to this view. Child 4 with cell 352 and gap 12 lands in
            // column 1, row 1, at left 364 and top 364.
            int left = (i % COLUMNS) * (cell + gap);
            int top = (i / COLUMNS) * (cell + gap);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }

    public interface OnClickImageListener {
        void onClickImage(int position, String url, List<String> urlList);
    }
}
