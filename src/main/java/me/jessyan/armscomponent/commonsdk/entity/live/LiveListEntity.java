/*
 * Holds one live entry (cover, avatar, nickname, title, pull url, status, user ids and an int id)
 * plus records, a list of the same type, so one object can hold a page and each of its items. It
 * implements Serializable so it can go into a Bundle. records is declared only as a List, so
 * serializing succeeds only if the list object actually stored is itself serializable, as an
 * ArrayList is.
 */
package me.jessyan.armscomponent.commonsdk.entity.live;

import java.io.Serializable;
import java.util.List;

public class LiveListEntity implements Serializable {
    private String autStatus;
    private String coverUrl;
    private String headUrl;
    private String nickName;
    private String pullUrl;
    private String title;
    private String userExploreNo;
    private String userId;
    /**
     * Unlike the String userId and userExploreNo, id is a primitive int and reads 0 when absent.
     */
    private int id;
    /**
     * Null until set, and stored and returned by reference without copying.
     */
    private List<LiveListEntity> records;

    public String getAutStatus() {
        return autStatus;
    }

    public void setAutStatus(String autStatus) {
        this.autStatus = autStatus;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPullUrl() {
        return pullUrl;
    }

    public void setPullUrl(String pullUrl) {
        this.pullUrl = pullUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserExploreNo() {
        return userExploreNo;
    }

    public void setUserExploreNo(String userExploreNo) {
        this.userExploreNo = userExploreNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<LiveListEntity> getRecords() {
        return records;
    }

    public void setRecords(List<LiveListEntity> records) {
        this.records = records;
    }
}
