/*
 * Describes one media item: path, mime, title, file uri, an edit path, an int id, duration, add
 * time and a selection flag. It implements Serializable, so instances can be put into an Intent
 * extra or a Bundle. Every field is a String or a primitive and is serialized along with the
 * instance.
 */
package me.jessyan.armscomponent.commonsdk.entity.imagepicker;

import java.io.Serializable;

public class MediaFile implements Serializable {
    private String path;
    private String mime;
    private String title;
    private String fileUri;
    /**
     * Kept apart from path; setting one leaves the other unchanged.
     */
    private String editPath;
    private int id;
    /**
     * duration and addTime are longs that default to 0, and this class fixes no unit for either.
     */
    private long duration;
    private long addTime;
    /**
     * Starts false and changes only through setSelect.
     */
    private boolean select;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getMime() {
        return mime;
    }

    public void setMime(String mime) {
        this.mime = mime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFileUri() {
        return fileUri;
    }

    public void setFileUri(String fileUri) {
        this.fileUri = fileUri;
    }

    public String getEditPath() {
        return editPath;
    }

    public void setEditPath(String editPath) {
        this.editPath = editPath;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
