/*
 * Lets the first child slide left with a ViewDragHelper to uncover the second child, laid out just
 * to its right. The menu moves by the same amounts as the content. On release, or when open or
 * close is called, the content snaps to fully open or fully closed. The open flag decides the
 * resting position whenever the layout is recalculated. Drag, open, close and tap events are
 * reported to an optional listener.
 */
package me.jessyan.armscomponent.commonres.view;

import android.content.Context;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 左滑露出菜单的条目: 第一个子控件是内容, 第二个是放在内容右边的菜单 (如删除).
 * 松手时滑过菜单一半就打开, 否则关上; 状态变化回调 OnSwipeChangeListener.
 */
public class SwipeLayout extends FrameLayout {
    private final ViewDragHelper dragHelper;
    private View content;
    private View menu;
    /**
     * Read by onLayout, so a relayout keeps the row open or closed to match.
     */
    private boolean open;
    private OnSwipeChangeListener listener;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Only the content can be dragged; touches on the menu do not start a drag.
                return child == content;
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return menu.getWidth();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Fires onStartOpen only when a leftward drag begins from the closed position.
                if (listener != null && left < 0 && child.getLeft() == 0) {
                    listener.onStartOpen(SwipeLayout.this);
                }
                // Keeps the content between -menu width and 0, e.g. a 200 px menu turns -250 into
                // -200 and +30 into 0.
                return Math.max(-menu.getWidth(), Math.min(0, left));
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                // Shifting the menu by the same dx keeps it attached to the content's right edge.
                menu.offsetLeftAndRight(dx);
                if (listener != null) {
                    listener.onDraging(SwipeLayout.this);
                }
                invalidate();
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // Opens when more than half the menu is showing, e.g. over 100 px of a 200 px
                // menu, or on a leftward fling faster than 1000 px/s.
                if (-content.getLeft() > menu.getWidth() / 2 || xvel < -1000) {
                    open(true);
                } else {
                    close(true);
                }
            }
        });
    }

    public void setOnSwipeChangeListener(OnSwipeChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child order matters: index 0 is the content and index 1 is the menu.
        content = getChildAt(0);
        menu = getChildAt(1);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Content is shifted left by the menu width when open, and the menu starts where the
        // content ends and matches its height.
        int offset = open ? -menu.getMeasuredWidth() : 0;
        content.layout(offset, 0, offset + content.getMeasuredWidth(), content.getMeasuredHeight());
        int menuLeft = offset + content.getMeasuredWidth();
        menu.layout(menuLeft, 0, menuLeft + menu.getMeasuredWidth(), content.getMeasuredHeight());
    }

    public void open(boolean smooth) {
        // The flag is set before moving, so an instant move through requestLayout lands in the
        // open position.
        open = true;
        // onOpen is called right away, before a smooth slide finishes.
        move(-menu.getWidth(), smooth);
        if (listener != null) {
            listener.onOpen(this);
        }
    }

    public void close() {
        close(true);
    }

    public void close(boolean smooth) {
        // onStartClose fires only if the content is not already at 0.
        if (listener != null && content.getLeft() != 0) {
            listener.onStartClose(this);
        }
        open = false;
        move(0, smooth);
        if (listener != null) {
            listener.onClose(this);
        }
    }

    private void move(int left, boolean smooth) {
        // smoothSlideViewTo returns true when an animation is needed, and computeScroll then
        // drives it. Otherwise requestLayout snaps into place through onLayout.
        if (smooth && dragHelper.smoothSlideViewTo(content, left, 0)) {
            postInvalidateOnAnimation();
        } else {
            requestLayout();
        }
    }

    @Override
    public void computeScroll() {
        // Keeps requesting frames until the drag helper has settled.
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepts once the drag helper detects a drag, taking the touch from the children.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // A lift with the content within 2 px of its closed position, and the row not open, counts
        // as a tap on the row.
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null && Math.abs(content.getLeft()) < 2 && !open) {
            listener.onClick(this);
        }
        // Consumes every touch so the drag helper receives the whole gesture.
        return true;
    }

    public interface OnSwipeChangeListener {
        void onDraging(SwipeLayout swipeLayout);

        void onOpen(SwipeLayout swipeLayout);

        void onClose(SwipeLayout swipeLayout);

        void onStartOpen(SwipeLayout swipeLayout);

        void onStartClose(SwipeLayout swipeLayout);

        void onClick(SwipeLayout swipeLayout);
    }
}
