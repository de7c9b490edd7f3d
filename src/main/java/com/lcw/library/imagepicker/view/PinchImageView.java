/*
 * Zooms with two fingers by switching from FIT_CENTER to the MATRIX scale type and scaling a copy
 * of the fitted matrix around the pinch focus, with scale tracking the current factor. Falling
 * back to factor 1 resets to FIT_CENTER and drops the matrix.
 */
package com.lcw.library.imagepicker.view;

import android.content.Context;
import android.graphics.Matrix;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * 可双指缩放 (1-4 倍) 的图片; 未缩放时居中显示整图, 单击交给 OnClickListener.
 */
public class PinchImageView extends AppCompatImageView {
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    /**
     * Current zoom, kept between 1 and 4.
     */
    private float scale = 1f;

    public PinchImageView(Context context) {
        this(context, null);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamped product, e.g. scale 2 with factor 3 gives 6, which is cut to 4.
                float next = Math.max(1f, Math.min(4f, scale * detector.getScaleFactor()));
                if (next == 1f) {
                    scale = 1f;
                    setScaleType(ScaleType.FIT_CENTER);
                    return true;
                }
                if (getScaleType() != ScaleType.MATRIX) {
                    // Starts from the fitted matrix so the first zoom step does not jump.
                    matrix.set(getImageMatrix());
                    setScaleType(ScaleType.MATRIX);
                }
                // Relative step, e.g. going from 2 to 4 scales by 2 about the focus point.
                matrix.postScale(next / scale, next / scale, detector.getFocusX(), detector.getFocusY());
                scale = next;
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Single-finger events outside a pinch reach the base view, so clicks still fire.
        if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
            super.onTouchEvent(event);
        }
        // Always consumes the event, so the rest of the gesture keeps arriving.
        return true;
    }
}
