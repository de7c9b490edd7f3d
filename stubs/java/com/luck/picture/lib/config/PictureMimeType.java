// Stand-in for PictureSelector (com.luck.picture.lib.config.PictureMimeType): the kinds of media
// that can be picked.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static final int TYPE_IMAGE = 1;

    private PictureMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }

    /** The MIME type the system picker is asked for. */
    public static String toMime(int type) {
        return "image/*";
    }
}
