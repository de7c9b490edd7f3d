/*
 * Holds one url string with a getter and setter and nothing else.
 */
package me.jessyan.armscomponent.commonsdk.entity;

public class UpLoadImageResult {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
