/*
 * Holds one image entry that Android can pass as a Parcelable. It keeps a local path or a remote
 * URL, a flag for which of the two is current, an upload flag, and a text description, content and
 * id.
 */
package com.gallavio.tandian_home.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AddPhoto implements Parcelable {

    private String imagePath;     //图片地址
    private String imageUrl;      //网络地址
    /**
     * Starts as false and changes only through setNeedUpload; neither image setter touches it.
     */
    private boolean isNeedUpload = false;      //是否需要上传
    /**
     * Set by whichever of setImagePath or setImageUrl ran last. If setImageUrl runs and then
     * setImagePath runs, isNetPic is false, even though imageUrl is still filled in.
     */
    private boolean isNetPic = false;
    private String imageDesc;
    private String content;
    private String imageId;

    public AddPhoto() {
    }

    /**
     * Reads the fields in exactly the order that writeToParcel writes them. The two booleans come
     * back from single bytes, where any value other than 0 means true.
     */
    protected AddPhoto(Parcel in) {
        imagePath = in.readString();
        imageUrl = in.readString();
        isNeedUpload = in.readByte() != 0;
        isNetPic = in.readByte() != 0;
        imageDesc = in.readString();
        content = in.readString();
        imageId = in.readString();
    }

    /**
     * Android uses this Creator to rebuild instances and arrays from a Parcel, so this field must
     * stay public static final and keep the name CREATOR.
     */
    public static final Creator<AddPhoto> CREATOR = new Creator<AddPhoto>() {
        @Override
        public AddPhoto createFromParcel(Parcel in) {
            return new AddPhoto(in);
        }

        @Override
        public AddPhoto[] newArray(int size) {
            return new AddPhoto[size];
        }
    };

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
        // Marks the entry as local. This must be set here, because the same flag may have been
        // left true by an earlier setImageUrl call.
        setNetPic(false);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        setNetPic(true);
    }

    public boolean isNeedUpload() {
        return isNeedUpload;
    }

    public void setNeedUpload(boolean needUpload) {
        isNeedUpload = needUpload;
    }

    public boolean isNetPic() {
        return isNetPic;
    }

    public void setNetPic(boolean netPic) {
        isNetPic = netPic;
    }

    public String getImageDesc() {
        return imageDesc;
    }

    public void setImageDesc(String imageDesc) {
        this.imageDesc = imageDesc;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings and bytes are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imagePath);
        dest.writeString(imageUrl);
        // Each boolean is written as one byte, 1 or 0, because the constructor above reads it back
        // with readByte.
        dest.writeByte((byte) (isNeedUpload ? 1 : 0));
        dest.writeByte((byte) (isNetPic ? 1 : 0));
        dest.writeString(imageDesc);
        dest.writeString(content);
        dest.writeString(imageId);
    }
}
