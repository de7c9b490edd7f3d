package com.gallavio.tandian_circle.app;

import android.widget.ImageView;

import com.lcw.library.imagepicker.utils.ImageLoader;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;

/**
 * 发布作品选图时图片选择器的图片加载，交给 ImageUtil（Glide）。
 */
public class GlideLoader implements ImageLoader {

    @Override
    public void loadImage(ImageView imageView, String imagePath) {
        ImageUtil.loadImage(imageView, imagePath);
    }

    @Override
    public void loadPreImage(ImageView imageView, String imagePath) {
        ImageUtil.loadImage(imageView, imagePath);
    }

    @Override
    public void clearMemoryCache() {
    }
}
