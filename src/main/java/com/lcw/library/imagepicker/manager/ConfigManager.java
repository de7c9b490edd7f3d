/*
 * Holds the picker's settings in one process-wide instance: set replaces them all at once, and the
 * pages read them through getters. Before set runs, images and videos are shown, one item may be
 * picked and GIFs are not filtered. getImageLoader is the one getter that fails: it throws
 * IllegalStateException until setImageLoader is called, and the adapters catch that and skip
 * loading.
 */
package com.lcw.library.imagepicker.manager;

import com.lcw.library.imagepicker.listener.SelectVideoCallback;
import com.lcw.library.imagepicker.utils.ImageLoader;

import java.util.ArrayList;

import me.jessyan.armscomponent.commonsdk.entity.imagepicker.MediaFile;

/**
 * 选择器的当前设置 (由 ImagePicker 写入, 选择页读取).
 */
public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();
    /**
     * Package-private, so other classes in the manager package can read these fields directly;
     * code elsewhere writes them through set.
     */
    String title;
    boolean showCamera;
    boolean showImage = true;
    boolean showVideo = true;
    boolean filterGif;
    boolean singleType;
    int maxCount = 1;
    /**
     * Stored by reference, so later changes the caller makes to the list show through.
     */
    ArrayList<MediaFile> imagePaths;
    SelectVideoCallback selectVideoCallback;
    private ImageLoader imageLoader;

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public ImageLoader getImageLoader() {
        if (imageLoader == null) {
            // Callers that can work without a loader catch this, as both adapters do.
            throw new IllegalStateException("imageLoader is null");
        }
        return imageLoader;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowImage() {
        return showImage;
    }

    public boolean isShowVideo() {
        return showVideo;
    }

    public boolean isFilterGif() {
        return filterGif;
    }

    public boolean isSingleType() {
        return singleType;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public ArrayList<MediaFile> getImagePaths() {
        return imagePaths;
    }

    public SelectVideoCallback getSelectVideoCallback() {
        return selectVideoCallback;
    }

    /** ImagePicker 写入各项设置 */
    public void set(String title, boolean showCamera, boolean showImage, boolean showVideo, boolean filterGif,
                    boolean singleType, int maxCount, ArrayList<MediaFile> imagePaths, SelectVideoCallback callback) {
        this.title = title;
        this.showCamera = showCamera;
        this.showImage = showImage;
        this.showVideo = showVideo;
        this.filterGif = filterGif;
        this.singleType = singleType;
        this.maxCount = maxCount;
        this.imagePaths = imagePaths;
        this.selectVideoCallback = callback;
    }
}
