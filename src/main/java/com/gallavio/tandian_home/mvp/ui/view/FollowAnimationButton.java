/*
 * Draws a round follow button and spins it once. startFollowAnimation drives progress from 0 to 1
 * over 600 ms, and each frame rotates the view by progress times 360 degrees and redraws it.
 * onDraw switches from the plus sign to the check mark once progress reaches 0.5. When the
 * animation ends, the view is reset before the callback runs.
 */
package com.gallavio.tandian_home.mvp.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 关注按钮：红色圆里的"+"，点击后转成白色圆里的"✓"，动画结束回调 animationEnd
 */
public class FollowAnimationButton extends View {

    public interface MyInterface {
        void animationEnd();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Optional; when it is null, the animation ends without notifying anyone.
     */
    private MyInterface animationEnd;
    /**
     * 0 为"+"，1 为"✓"
     */
    private float progress;

    public FollowAnimationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setAnimationEnd(MyInterface animationEnd) {
        this.animationEnd = animationEnd;
    }

    public void startFollowAnimation() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(600);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            setRotation(progress * 360);
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The reset comes before the callback, so the button shows the plus sign again
                // unless the callback hides or replaces it.
                progress = 0f;
                setRotation(0);
                invalidate();
                if (animationEnd != null) {
                    animationEnd.animationEnd();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius is half the shorter side. For a 40 by 40 view, r is 20, strokes are 5 wide,
        // and each arm of the plus runs from 10 to 30.
        float w = getWidth(), h = getHeight(), r = Math.min(w, h) / 2f;
        boolean checked = progress >= 0.5f;
        paint.setStyle(Paint.Style.FILL);
        // The fill and stroke colours swap at the halfway point, so the check is drawn in the
        // colour the plus circle had.
        paint.setColor(checked ? Color.WHITE : Color.rgb(0xFF, 0x2D, 0x55));
        canvas.drawCircle(w / 2f, h / 2f, r, paint);
        paint.setColor(checked ? Color.rgb(0xFF, 0x2D, 0x55) : Color.WHITE);
        paint.setStrokeWidth(r / 4f);
        float a = r / 2f;
        if (checked) {
            // For the same 40 by 40 view, the check runs from (10, 20) down to (17.5, 27) and then
            // up to (30, 14).
            canvas.drawLine(w / 2f - a, h / 2f, w / 2f - a / 4f, h / 2f + a * 0.7f, paint);
            canvas.drawLine(w / 2f - a / 4f, h / 2f + a * 0.7f, w / 2f + a, h / 2f - a * 0.6f, paint);
        } else {
            canvas.drawLine(w / 2f - a, h / 2f, w / 2f + a, h / 2f, paint);
            canvas.drawLine(w / 2f, h / 2f - a, w / 2f, h / 2f + a, paint);
        }
    }
}
