/*
 * Implemented by the app and registered with ConfigManager.setImageLoader; the adapters call the
 * two load methods with a file path.
 */
package com.lcw.library.imagepicker.utils;

import android.widget.ImageView;

/**
 * 选择器加载图片的方式, 由使用者提供 (如 GlideLoader).
 */
public interface ImageLoader {
    /** 网格缩略图 */
    void loadImage(ImageView imageView, String imagePath);

    /** 大图预览 */
    void loadPreImage(ImageView imageView, String imagePath);

    void clearMemoryCache();
}
