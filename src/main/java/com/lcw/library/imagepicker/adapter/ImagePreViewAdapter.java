/*
 * Supplies one PinchImageView per MediaFile to a ViewPager, loaded through the configured
 * ImageLoader's preview call. Each page view is its own key object: it is added on instantiate and
 * removed on destroy. Taps go to the optional ItemClickListener.
 */
package com.lcw.library.imagepicker.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.lcw.library.imagepicker.manager.ConfigManager;
import com.lcw.library.imagepicker.view.PinchImageView;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.imagepicker.MediaFile;

/**
 * 大图翻页: 每页一张可缩放的图片 (编辑过的优先), 点击回调 ItemClickListener.
 */
public class ImagePreViewAdapter extends PagerAdapter {
    private final Context context;
    private final List<MediaFile> mediaFiles;
    /**
     * Optional; taps are ignored while it is null.
     */
    private ItemClickListener itemClickListener;

    public ImagePreViewAdapter(Context context, List<MediaFile> mediaFiles) {
        this.context = context;
        this.mediaFiles = mediaFiles;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getCount() {
        return mediaFiles == null ? 0 : mediaFiles.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the key, so identity is enough.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page counts as changed, so notifyDataSetChanged rebuilds them all and picks up a
        // new edit path.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PinchImageView imageView = new PinchImageView(context);
        MediaFile file = mediaFiles.get(position);
        // An edited copy wins when its path is non-empty; otherwise the original path is used.
        String path = TextUtils.isEmpty(file.getEditPath()) ? file.getPath() : file.getEditPath();
        try {
            ConfigManager.getInstance().getImageLoader().loadPreImage(imageView, path);
        } catch (IllegalStateException ignored) {
            // 没有设置图片加载器
        }
        imageView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onClick();
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public interface ItemClickListener {
        void onClick();
    }
}
