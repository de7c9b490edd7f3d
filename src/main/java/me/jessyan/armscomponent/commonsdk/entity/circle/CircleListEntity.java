/*
 * Holds one circle entry with its activity, counts, text, urls and follow status, plus paging
 * data: current and pages as ints and records as a list of the same type. An entry can also carry
 * shopList, a list of VideoListEntity, which ties this class to the video entity package. Count
 * fields such as discussCircleCount, newVideoCount and playsCount are Strings, so they must be
 * parsed before being added or compared.
 */
package me.jessyan.armscomponent.commonsdk.entity.circle;

import java.util.List;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;

public class CircleListEntity {
    private String activityHead;
    private String activityName;
    private String activityRule;
    /**
     * Kept as a raw string with no allowed values defined here, so comparisons need the exact
     * stored text.
     */
    private String circleFollowStatus;
    private String circleId;
    private String circleName;
    private String content;
    /**
     * A count held as text; Integer.parseInt on null or on non-digit text throws
     * NumberFormatException.
     */
    private String discussCircleCount;
    private String headUrl;
    private String id;
    private String introduce;
    private String newVideoCount;
    private String nickName;
    private String playsCount;
    private String userId;
    private String videoShopCount;
    private String wallUrl;
    /**
     * current and pages are primitive ints, so both read 0 when never set, and that cannot be told
     * apart from a real 0.
     */
    private int current;
    private int pages;
    /**
     * Null until set; getRecords returns this same list object.
     */
    private List<CircleListEntity> records;
    /**
     * Null until set, and, like records, stored and returned by reference without copying.
     */
    private List<VideoListEntity> shopList;
    /**
     * Starts false and changes only through setSelect; no other field depends on it.
     */
    private boolean select;

    public String getActivityHead() {
        return activityHead;
    }

    public void setActivityHead(String activityHead) {
        this.activityHead = activityHead;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityRule() {
        return activityRule;
    }

    public void setActivityRule(String activityRule) {
        this.activityRule = activityRule;
    }

    public String getCircleFollowStatus() {
        return circleFollowStatus;
    }

    public void setCircleFollowStatus(String circleFollowStatus) {
        this.circleFollowStatus = circleFollowStatus;
    }

    public String getCircleId() {
        return circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public String getCircleName() {
        return circleName;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDiscussCircleCount() {
        return discussCircleCount;
    }

    public void setDiscussCircleCount(String discussCircleCount) {
        this.discussCircleCount = discussCircleCount;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getNewVideoCount() {
        return newVideoCount;
    }

    public void setNewVideoCount(String newVideoCount) {
        this.newVideoCount = newVideoCount;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPlaysCount() {
        return playsCount;
    }

    public void setPlaysCount(String playsCount) {
        this.playsCount = playsCount;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVideoShopCount() {
        return videoShopCount;
    }

    public void setVideoShopCount(String videoShopCount) {
        this.videoShopCount = videoShopCount;
    }

    public String getWallUrl() {
        return wallUrl;
    }

    public void setWallUrl(String wallUrl) {
        this.wallUrl = wallUrl;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<CircleListEntity> getRecords() {
        return records;
    }

    public void setRecords(List<CircleListEntity> records) {
        this.records = records;
    }

    public List<VideoListEntity> getShopList() {
        return shopList;
    }

    public void setShopList(List<VideoListEntity> shopList) {
        this.shopList = shopList;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
