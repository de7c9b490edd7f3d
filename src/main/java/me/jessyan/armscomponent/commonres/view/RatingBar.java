/*
 * Draws five stars as paths, each in its own equal-width cell, filling as many gold as the star
 * value rounded up and the rest grey. A tap sets a whole-star rating from the cell under the
 * finger and reports it. The touch handling only works once a listener is set.
 */
package me.jessyan.armscomponent.commonres.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 五星评分: 实心金色为已选, 灰色为未选; 可点击时点哪颗星就是几分 (1-5).
 */
public class RatingBar extends View {
    private static final int COUNT = 5;
    /**
     * Always kept between 0 and 5 by setStar.
     */
    private float star;
    private OnRatingChangeListener onRatingChangeListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStar(float star) {
        // Clamps out-of-range input, e.g. 7 becomes 5 and -1 becomes 0, and redraws.
        this.star = Math.max(0, Math.min(COUNT, star));
        invalidate();
    }

    /** 当前整星数 */
    public int getShowCount() {
        // Rounds up, so 3.2 lights 4 stars and 0 lights none.
        return (int) Math.ceil(star);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.onRatingChangeListener = listener;
        // Without a listener the view is not clickable and taps fall through to the default
        // handling.
        setClickable(listener != null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each star gets 16 dp. The width asks for six cells, five stars plus one spare, subject
        // to the parent's spec.
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * COUNT + size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (onRatingChangeListener == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The tapped cell becomes the rating, e.g. width 500 gives 100 px cells, so x = 250
            // gives 2 + 1 = 3. Taps past the right edge are clamped to 5 by setStar.
            setStar((int) (event.getX() / (getWidth() / (float) COUNT)) + 1);
            // Fires only on ACTION_UP, so a drag reports only the position where the finger
            // lifted.
            onRatingChangeListener.onRatingChange(star);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) COUNT;
        // The outer radius is 90% of half the smaller of the cell width and the view height, so
        // stars fit whichever is tighter.
        float r = Math.min(cell, getHeight()) / 2 * 0.9f;
        for (int i = 0; i < COUNT; i++) {
            paint.setColor(i < getShowCount() ? Color.rgb(0xFF, 0xB4, 0x00) : Color.rgb(0xD8, 0xD8, 0xD8));
            path.reset();
            float cx = cell * i + cell / 2, cy = getHeight() / 2f;
            // Ten points 36° apart, starting straight up, alternate between the outer radius and
            // 0.45 of it, forming a five-pointed star.
            for (int k = 0; k < 10; k++) {
                double a = Math.PI / 5 * k - Math.PI / 2;
                float rr = k % 2 == 0 ? r : r * 0.45f;
                float x = cx + (float) (rr * Math.cos(a)), y = cy + (float) (rr * Math.sin(a));
                if (k == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float star);
    }
}
