/*
 * Holds an image string, a url string and an int jump value. jump is 0 until set, and this class
 * does not map its values to any behaviour.
 */
package me.jessyan.armscomponent.commonsdk.entity.home;

public class BannerModel {
    private String image;
    private String url;
    private int jump;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getJump() {
        return jump;
    }

    public void setJump(int jump) {
        this.jump = jump;
    }
}
