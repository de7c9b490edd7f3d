/*
 * Small page helpers that turn an API error into a toast, set up an image carousel, render a View
 * into a Bitmap and write it to the system gallery as a JPEG, and check a phone number against a
 * shared pattern. configBanner sets the carousel's behaviour and loader once. setBannerData can
 * then be called with the images, sizing the carousel from the first image's width and height
 * before starting it.
 */
package me.jessyan.armscomponent.commonres.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.loader.ImageLoader;

import java.io.OutputStream;
import java.util.List;

import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.Constance;
import me.jessyan.armscomponent.commonsdk.entity.ValidationErrorsBean;

/**
 * 页面通用的小工具: 错误提示, 轮播图, View 截图与保存到相册, 手机号校验.
 */
public class YpUtils {

    /** 接口返回的错误: 有字段校验信息时显示它, 否则显示 msg */
    public static void checkValidationErrorsBean2Dialog(Context context, ValidationErrorsBean bean, String msg) {
        // Falls back to msg when the bean is null or its audit reason is empty; if both are empty,
        // nothing is shown.
        String text = bean != null && !TextUtils.isEmpty(bean.getAuditReason()) ? bean.getAuditReason() : msg;
        if (!TextUtils.isEmpty(text)) {
            ToastUtil.showToast(text);
        }
    }

    /** 图文详情的图片轮播: 不自动播放, 不显示指示器, 图片居中裁剪 */
    public static void configBanner(Banner banner, ViewPager.OnPageChangeListener listener) {
        banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        banner.isAutoPlay(false);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // String.valueOf turns each image entry, of whatever type, into the URL string the
                // loader expects.
                ImageUtil.loadImage(imageView, String.valueOf(path));
            }
        });
        banner.setOnPageChangeListener(listener);
    }

    /** 按第一张图的宽高比设置轮播高度, 再显示图片 */
    public static void setBannerData(Banner banner, List<?> images, int width, int height) {
        if (width > 0 && height > 0) {
            ViewGroup.LayoutParams lp = banner.getLayoutParams();
            // The height keeps the image's aspect ratio across the full screen width, e.g. a 1080
            // px screen and a 750×500 image give 1080*500/750 = 720 px. A zero or negative size
            // leaves the current height as it is.
            lp.height = banner.getResources().getDisplayMetrics().widthPixels * height / width;
            banner.setLayoutParams(lp);
        }
        // The images must be set before start() so the carousel begins with the new list.
        banner.update(images);
        banner.start();
    }

    public static Bitmap getViewBitmap(View view) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            // A view that has not been laid out yet is measured UNSPECIFIED, so it takes its
            // wanted size, and is then placed at 0,0.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // Math.max(1, …) avoids the exception createBitmap throws for a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** 存入系统相册 (JPEG), 成功返回 true */
    public static boolean saveBmp2Gallery(Bitmap bitmap, String name) {
        Context ctx = MyBaseApplication.getmAppContext();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        try {
            // Inserts a new gallery row first; the image bytes are written into it through the
            // returned URI.
            Uri uri = ctx.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return false;
            }
            try (OutputStream out = ctx.getContentResolver().openOutputStream(uri)) {
                // Quality 100 is the least lossy JPEG setting. try-with-resources closes the
                // stream, and a null stream or failed compress gives false.
                return out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } catch (Exception e) {
            // Any failure, such as a denied write or storage error, is reported only as false.
            return false;
        }
    }

    public static boolean isPhone(String phone) {
        // null is false, and matches() requires the whole string to fit the pattern.
        return phone != null && phone.matches(Constance.PHONE_REGULAR);
    }
}
