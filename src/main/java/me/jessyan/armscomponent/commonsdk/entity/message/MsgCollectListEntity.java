/*
 * Serves both as a page of items and as one item. records and favoriteList hold nested instances
 * of this same class, while the other fields describe a single entry: user name, avatar, cover,
 * count, type and ids. An outer instance may leave the item fields at their defaults and an inner
 * one may leave the lists null; nothing here enforces which is which.
 */
package me.jessyan.armscomponent.commonsdk.entity.message;

import java.util.List;

public class MsgCollectListEntity {
    private int delStatus;//删除状态
    /**
     * The list is typed with this class itself, so a tree of any depth can be built; code that
     * walks it recursively must stop at null lists.
     */
    private List<MsgCollectListEntity> records;
    /**
     * expShopId is a String here, while ExpShopBean holds it as an int; moving a value between the
     * two needs parsing.
     */
    private String expShopId;//实体id
    private String userName;//用户昵称
    private String headUrl;//用户头像
    private String coverUrl;//封面
    private List<MsgCollectListEntity> favoriteList;
    /**
     * Primitive int, so a missing count reads as 0 and cannot be told apart from a real zero.
     */
    private int count;//数量
    private boolean correlation;
    /**
     * The time is kept as a string and returned unparsed; any date handling is left to the caller.
     */
    private String createTime;//创建时间
    private int expShopType;//实体类型
    private String expUserId;//用户id
    private String videoId;

    public List<MsgCollectListEntity> getRecords() {
        return records;
    }

    public void setRecords(List<MsgCollectListEntity> records) {
        this.records = records;
    }

    public List<MsgCollectListEntity> getFavoriteList() {
        return favoriteList;
    }

    public void setFavoriteList(List<MsgCollectListEntity> favoriteList) {
        this.favoriteList = favoriteList;
    }

    public int getDelStatus() {
        return delStatus;
    }

    public void setDelStatus(int delStatus) {
        this.delStatus = delStatus;
    }

    public String getExpShopId() {
        return expShopId;
    }

    public void setExpShopId(String expShopId) {
        this.expShopId = expShopId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isCorrelation() {
        return correlation;
    }

    public void setCorrelation(boolean correlation) {
        this.correlation = correlation;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getExpShopType() {
        return expShopType;
    }

    public void setExpShopType(int expShopType) {
        this.expShopType = expShopType;
    }

    public String getExpUserId() {
        return expUserId;
    }

    public void setExpUserId(String expUserId) {
        this.expUserId = expUserId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
