/*
 * Passes a media list to ImagePreActivity through one shared instance; the list is kept by
 * reference, so the preview's flag changes reach the setter's items.
 */
package com.lcw.library.imagepicker.utils;

import java.util.ArrayList;

import me.jessyan.armscomponent.commonsdk.entity.imagepicker.MediaFile;

/**
 * 交给预览页 (ImagePreActivity) 的图片列表.
 */
public class DataUtil {
    private static final DataUtil INSTANCE = new DataUtil();
    private ArrayList<MediaFile> mediaData = new ArrayList<>();

    public static DataUtil getInstance() {
        return INSTANCE;
    }

    public void setMediaData(ArrayList<MediaFile> mediaData) {
        this.mediaData = mediaData;
    }

    public ArrayList<MediaFile> getMediaData() {
        return mediaData;
    }
}
