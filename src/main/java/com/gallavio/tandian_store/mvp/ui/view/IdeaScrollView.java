/*
 * Extends NestedScrollView to report two things on every scroll. The first is how far the banner
 * view has been scrolled past, as a fraction from 0 to 1. The second is which page section the
 * scroll offset falls in. setViewPager and setArrayDistance supply the banner, the header height
 * and each section's start offset. onScrollChanged computes both values, notifying the section
 * listener only when the section changes, and setPosition scrolls smoothly to a section's start.
 */
package com.gallavio.tandian_store.mvp.ui.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情的滚动页：头部随滚过轮播图的比例渐变（0..1），滚动时报告当前所在分区（商品/评价/详情），
 * setPosition 滚到某一分区。
 */
public class IdeaScrollView extends NestedScrollView {

    private View viewPager;
    private int headerHeight;
    /**
     * Start offsets of the sections in pixels, read in ascending order by the scan below; empty
     * until setArrayDistance is called.
     */
    private List<Integer> arrayDistance = new ArrayList<>();
    /**
     * Last reported section index. It starts at 0, so no callback fires while the scroll stays in
     * the first section.
     */
    private int position;
    private OnScrollChangedColorListener onScrollChangedColorListener;
    private OnSelectedIndicateChangedListener onSelectedIndicateChangedListener;

    public IdeaScrollView(Context context) {
        this(context, null);
    }

    public IdeaScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(View viewPager, int headerHeight) {
        this.viewPager = viewPager;
        this.headerHeight = headerHeight;
    }

    public void setArrayDistance(List<Integer> arrayDistance) {
        this.arrayDistance = arrayDistance;
    }

    public void setPosition(int position) {
        // Indexes at or past the list size are ignored, so with an empty list this does nothing.
        if (position < arrayDistance.size()) {
            smoothScrollTo(0, arrayDistance.get(position));
        }
    }

    public void setOnScrollChangedColorListener(OnScrollChangedColorListener listener) {
        this.onScrollChangedColorListener = listener;
    }

    public void setOnSelectedIndicateChangedListener(OnSelectedIndicateChangedListener listener) {
        this.onSelectedIndicateChangedListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangedColorListener != null && viewPager != null) {
            // Example: a 600 px banner under a 150 px header gives a range of 450, so t = 225
            // yields 0.5 and any t past 450 is clamped to 1.
            int range = viewPager.getHeight() - headerHeight;
            // A zero or negative range reports 1 at once instead of dividing by it.
            float percentage = range > 0 ? Math.min(1f, Math.max(0f, t / (float) range)) : 1f;
            onScrollChangedColorListener.onChanged(percentage);
        }
        int current = 0;
        // Keeps the last index whose start offset is not above t. For example, offsets [0, 800,
        // 1500] with t = 1000 give 1, and a t below every offset leaves 0.
        for (int i = 0; i < arrayDistance.size(); i++) {
            if (t >= arrayDistance.get(i)) {
                current = i;
            }
        }
        // Only a change of section notifies the listener, so scrolling within one section stays
        // silent.
        if (current != position) {
            position = current;
            if (onSelectedIndicateChangedListener != null) {
                onSelectedIndicateChangedListener.onSelectedChanged(current);
            }
        }
    }

    public interface OnScrollChangedColorListener {
        void onChanged(float percentage);

        void onChangedFirstColor(float percentage);

        void onChangedSecondColor(float percentage);
    }

    public interface OnSelectedIndicateChangedListener {
        void onSelectedChanged(int newPos);
    }
}
