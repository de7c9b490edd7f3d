/*
 * Describes one photo entry through an id, a local path, a remote url and a netPic flag. The flag
 * starts false and changes only through setNetPic. Nothing here checks that the flag agrees with
 * which of path or url is filled.
 */
package me.jessyan.armscomponent.commonsdk.entity.addphoto;

public class AddPhoto {
    private String imageId;
    private String imagePath;
    private String imageUrl;
    private boolean netPic;

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isNetPic() {
        return netPic;
    }

    public void setNetPic(boolean netPic) {
        this.netPic = netPic;
    }
}
