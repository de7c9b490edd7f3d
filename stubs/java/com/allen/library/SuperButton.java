// Stand-in for SuperButton (com.allen.library.SuperButton): a Button whose background is a rounded
// shape built from its xml attributes (stubs/res/values/superbutton_attrs.xml) and from the shape
// setters; setUseShape() applies what the setters changed.
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

public class SuperButton extends AppCompatButton {

    /**
     * Only these seven attributes are read, so the library's other ones, such as sShapeType,
     * sUseSelector and the gradient and dash attributes, have no effect in this stub.
     */
    private static final String[] ATTRS = {"sCornersRadius", "sSolidColor", "sSelectorNormalColor",
            "sSelectorPressedColor", "sSelectorDisableColor", "sStrokeColor", "sStrokeWidth"};

    private float cornersRadius;
    private int normalColor;
    private int pressedColor;
    private int disableColor;
    private int strokeColor;
    private int strokeWidth;

    public SuperButton(Context context) {
        this(context, null);
    }

    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        int[] ids = new int[ATTRS.length];
        for (int i = 0; i < ATTRS.length; i++) {
            ids[i] = context.getResources().getIdentifier(ATTRS[i], "attr", context.getPackageName());
        }
        // obtainStyledAttributes wants the ids sorted; remember where each one went
        int[] sorted = ids.clone();
        java.util.Arrays.sort(sorted);
        TypedArray a = context.obtainStyledAttributes(attrs, sorted);
        cornersRadius = a.getDimension(index(sorted, ids[0]), 0);
        int solid = a.getColor(index(sorted, ids[1]), 0);
        normalColor = a.getColor(index(sorted, ids[2]), solid);
        pressedColor = a.getColor(index(sorted, ids[3]), normalColor);
        disableColor = a.getColor(index(sorted, ids[4]), normalColor);
        strokeColor = a.getColor(index(sorted, ids[5]), 0);
        strokeWidth = a.getDimensionPixelSize(index(sorted, ids[6]), 0);
        boolean shaped = a.getIndexCount() > 0;
        a.recycle();
        // no minimum size and no padding of the platform Button style: only what the layout sets
        setMinHeight(0);
        setMinimumHeight(0);
        setMinWidth(0);
        setMinimumWidth(0);
        TypedArray p = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.padding, android.R.attr.paddingLeft,
                android.R.attr.paddingTop, android.R.attr.paddingRight, android.R.attr.paddingBottom, android.R.attr.paddingStart, android.R.attr.paddingEnd});
        int all = p.getDimensionPixelSize(0, 0);
        setPaddingRelative(p.getDimensionPixelSize(5, p.getDimensionPixelSize(1, all)), p.getDimensionPixelSize(2, all),
                p.getDimensionPixelSize(6, p.getDimensionPixelSize(3, all)), p.getDimensionPixelSize(4, all));
        p.recycle();
        if (shaped) {
            setUseShape();
        }
    }

    private static int index(int[] sorted, int id) {
        return java.util.Arrays.binarySearch(sorted, id);
    }

    public SuperButton setShapeSelectorNormalColor(int color) {
        normalColor = color;
        return this;
    }

    public SuperButton setShapeStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    /** Rebuilds the background from the current shape settings. */
    public SuperButton setUseShape() {
        // This stub always builds a pressed and disabled selector and always draws a rectangle.
        // The library uses a selector only when sUseSelector is set and offers other shapes
        // through sShapeType.
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{-android.R.attr.state_enabled}, shape(disableColor));
        states.addState(new int[]{android.R.attr.state_pressed}, shape(pressedColor));
        states.addState(new int[]{}, shape(normalColor));
        setBackground(states);
        return this;
    }

    private GradientDrawable shape(int fill) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(cornersRadius);
        drawable.setColor(fill);
        if (strokeWidth > 0 || strokeColor != 0) {
            drawable.setStroke(strokeWidth > 0 ? strokeWidth : 1, strokeColor);
        }
        return drawable;
    }
}
