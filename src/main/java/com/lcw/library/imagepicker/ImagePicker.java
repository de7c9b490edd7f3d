/*
 * Collects picker settings on one shared instance and opens the picker page. Each setter stores
 * one value and returns the instance for chaining. start copies the settings into ConfigManager,
 * resets SelectionManager to the new limit and preselected paths, then launches
 * ImagePickerActivity for a result. Because the instance is shared, settings other than the video
 * callback carry over to the next start unless set again.
 */
package com.lcw.library.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.lcw.library.imagepicker.activity.ImagePickerActivity;
import com.lcw.library.imagepicker.listener.SelectVideoCallback;
import com.lcw.library.imagepicker.manager.ConfigManager;
import com.lcw.library.imagepicker.manager.SelectionManager;
import com.lcw.library.imagepicker.utils.ImageLoader;

import java.util.ArrayList;

import me.jessyan.armscomponent.commonsdk.entity.imagepicker.MediaFile;

/**
 * 图片/视频选择器的入口: 链式设置后 start(activity, requestCode) 打开选择页;
 * 结果在 onActivityResult 的 extras "selectItems" (ArrayList&lt;MediaFile&gt;, 选中的 isSelect 为 true).
 */
public class ImagePicker {
    /**
     * One instance for the whole process, so every getInstance caller configures the same object.
     */
    private static final ImagePicker INSTANCE = new ImagePicker();
    private String title;
    private boolean showCamera;
    /**
     * Defaults are images and videos shown, camera and GIF filtering off, and a limit of one item.
     */
    private boolean showImage = true;
    private boolean showVideo = true;
    private boolean filterGif;
    private boolean singleType;
    private int maxCount = 1;
    private ArrayList<MediaFile> imagePaths;
    private SelectVideoCallback selectVideoCallback;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public ImagePicker setTitle(String title) {
        this.title = title;
        return this;
    }

    public ImagePicker showCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public ImagePicker showImage(boolean showImage) {
        this.showImage = showImage;
        return this;
    }

    public ImagePicker showVideo(boolean showVideo) {
        this.showVideo = showVideo;
        return this;
    }

    public ImagePicker filterGif(boolean filterGif) {
        this.filterGif = filterGif;
        return this;
    }

    public ImagePicker setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public ImagePicker setSingleType(boolean singleType) {
        this.singleType = singleType;
        return this;
    }

    public ImagePicker setImagePaths(ArrayList<MediaFile> imagePaths) {
        this.imagePaths = imagePaths;
        return this;
    }

    public ImagePicker setSelectVideoCallback(SelectVideoCallback callback) {
        this.selectVideoCallback = callback;
        return this;
    }

    /**
     * Unlike the other setters, this writes to ConfigManager at once instead of waiting for start.
     */
    public ImagePicker setImageLoader(ImageLoader imageLoader) {
        ConfigManager.getInstance().setImageLoader(imageLoader);
        return this;
    }

    public void start(Activity activity, int requestCode) {
        ConfigManager.getInstance().set(title, showCamera, showImage, showVideo, filterGif, singleType, maxCount,
                imagePaths, selectVideoCallback);
        SelectionManager.getInstance().setMaxCount(maxCount);
        // Clearing before adding means only the imagePaths passed this time start out selected,
        // not leftovers from an earlier session.
        SelectionManager.getInstance().removeAll();
        SelectionManager.getInstance().addImagePathsToSelectList(imagePaths);
        // The callback is cleared on this instance only after it has been passed to ConfigManager,
        // so a later start without a new setSelectVideoCallback passes null.
        selectVideoCallback = null;
        activity.startActivityForResult(new Intent(activity, ImagePickerActivity.class), requestCode);
    }
}
