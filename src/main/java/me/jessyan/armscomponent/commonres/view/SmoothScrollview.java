/*
 * A NestedScrollView that scrolls smoothly and does not jump to bring a newly focused child into
 * view.
 */
package me.jessyan.armscomponent.commonres.view;

import android.content.Context;
import android.util.AttributeSet;
import android.support.v4.widget.NestedScrollView;

/**
 * 平滑滚动的 NestedScrollView (子控件获得焦点时不自动跳动).
 */
public class SmoothScrollview extends NestedScrollView {

    public SmoothScrollview(Context context) {
        super(context);
    }

    public SmoothScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSmoothScrollingEnabled(true);
    }

    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(android.graphics.Rect rect) {
        // Returning 0 stops any scroll toward the focused child, so focus changes never move the
        // content.
        return 0;
    }
}
