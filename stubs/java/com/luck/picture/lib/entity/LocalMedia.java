// Stand-in for PictureSelector (com.luck.picture.lib.entity.LocalMedia): one picked or shot
// picture as a local file, and its compressed copy when compression was asked for.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String path;
    private final String compressPath;

    public LocalMedia(String path, String compressPath) {
        this.path = path;
        this.compressPath = compressPath;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
