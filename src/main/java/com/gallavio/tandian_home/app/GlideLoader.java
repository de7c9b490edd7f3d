/*
 * Grid thumbnails are center-cropped and use the failure picture as both placeholder and error
 * image. Previews skip Glide's memory cache and show only the error image, with no placeholder.
 * clearMemoryCache does nothing, so Glide's cache is left as it is.
 */
package com.gallavio.tandian_home.app;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gallavio.tandian_home.R;
import com.lcw.library.imagepicker.utils.ImageLoader;

/**
 * 图片选择器使用的 Glide 图片加载
 */
public class GlideLoader implements ImageLoader {

    private final RequestOptions mOptions = new RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.load_failed)
            .error(R.drawable.load_failed);

    private final RequestOptions mPreOptions = new RequestOptions()
            .skipMemoryCache(true)
            .error(R.drawable.load_failed);

    @Override
    public void loadImage(ImageView imageView, String imagePath) {
        // The request is tied to the image view's context, so Glide follows that context's
        // lifecycle for this load.
        Glide.with(imageView.getContext()).load(imagePath).apply(mOptions).into(imageView);
    }

    @Override
    public void loadPreImage(ImageView imageView, String imagePath) {
        Glide.with(imageView.getContext()).load(imagePath).apply(mPreOptions).into(imageView);
    }

    @Override
    public void clearMemoryCache() {
    }
}
