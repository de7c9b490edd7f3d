// Stand-in for MVPArms (com.jess.arms): a Glide transformation that crops the image to a circle
// and draws a border of the given width (dp) and colour around it.
package com.jess.arms.http.imageloader.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public class GlideCircleTransformWithBorder extends BitmapTransformation {
    private static final String ID = "com.jess.arms.http.imageloader.glide.GlideCircleTransformWithBorder";
    private final float mBorderWidth;
    private final int mBorderColor;

    public GlideCircleTransformWithBorder(Context context, int borderWidth, int borderColor) {
        this.mBorderWidth = context.getResources().getDisplayMetrics().density * borderWidth;
        this.mBorderColor = borderColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap source, int outWidth, int outHeight) {
        int size = Math.min(source.getWidth(), source.getHeight());
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;
        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        if (mBorderWidth > 0) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setColor(mBorderColor);
            border.setStrokeWidth(mBorderWidth);
            canvas.drawCircle(r, r, r - mBorderWidth / 2, border);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleTransformWithBorder
                && ((GlideCircleTransformWithBorder) o).mBorderWidth == mBorderWidth
                && ((GlideCircleTransformWithBorder) o).mBorderColor == mBorderColor;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + 31 * mBorderColor + (int) (mBorderWidth * 100);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + mBorderWidth + mBorderColor).getBytes(Charset.forName("UTF-8")));
    }
}
