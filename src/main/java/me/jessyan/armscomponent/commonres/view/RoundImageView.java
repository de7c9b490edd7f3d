/*
 * Clips the image to a circle or to a rectangle with its own radius at each corner by setting a
 * clip path before the normal ImageView drawing.
 */
package me.jessyan.armscomponent.commonres.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 圆角图片: type 0 圆形, type 1 按各角半径 (px) 裁剪.
 */
public class RoundImageView extends AppCompatImageView {
    /**
     * Any value other than 0 uses the per-corner rectangle.
     */
    private int type = 1;
    private int leftTop, rightTop, rightBottom, leftBottom;
    private final Path path = new Path();

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setType(int type) {
        this.type = type;
        invalidate();
    }

    public void setLeftTopCornerRadius(int radius) {
        leftTop = radius;
        invalidate();
    }

    public void setRightTopCornerRadius(int radius) {
        rightTop = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        RectF r = new RectF(0, 0, getWidth(), getHeight());
        if (type == 0) {
            // The circle's diameter is the smaller side, centred, so a 200×100 view draws a 100 px
            // circle in the middle.
            path.addCircle(r.centerX(), r.centerY(), Math.min(r.width(), r.height()) / 2, Path.Direction.CW);
        } else {
            // Each corner takes an x and y radius, in the order top-left, top-right, bottom-right,
            // bottom-left.
            path.addRoundRect(r, new float[]{leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom,
                    leftBottom, leftBottom}, Path.Direction.CW);
        }
        canvas.save();
        // Clipping before super.onDraw keeps the image inside the path; restore drops the clip
        // afterwards.
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
