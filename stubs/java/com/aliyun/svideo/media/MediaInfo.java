// Stand-in for the Aliyun short-video demo (com.aliyun.svideo.media): a picked video or image.
package com.aliyun.svideo.media;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaInfo implements Parcelable {
    public String filePath;
    public String thumbnailPath;
    public String mimeType;
    public String title;
    public String fileUri;
    public int duration;
    public int id;
    public long addTime;

    public MediaInfo() {
    }

    protected MediaInfo(Parcel in) {
        filePath = in.readString();
        thumbnailPath = in.readString();
        mimeType = in.readString();
        title = in.readString();
        fileUri = in.readString();
        duration = in.readInt();
        id = in.readInt();
        addTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(filePath);
        dest.writeString(thumbnailPath);
        dest.writeString(mimeType);
        dest.writeString(title);
        dest.writeString(fileUri);
        dest.writeInt(duration);
        dest.writeInt(id);
        dest.writeLong(addTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MediaInfo> CREATOR = new Creator<MediaInfo>() {
        @Override
        public MediaInfo createFromParcel(Parcel in) {
            return new MediaInfo(in);
        }

        @Override
        public MediaInfo[] newArray(int size) {
            return new MediaInfo[size];
        }
    };
}
