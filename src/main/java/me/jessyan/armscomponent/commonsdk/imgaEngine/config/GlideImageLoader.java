/*
 * Connects the banner library's image loader hook to Glide, loading whatever path object the
 * banner passes into the given ImageView with default options.
 */
package me.jessyan.armscomponent.commonsdk.imgaEngine.config;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    /**
     * @param context
     * @param path
     * @param imageView
     */
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context)
                .load(path)
                .into(imageView);
    }

}
