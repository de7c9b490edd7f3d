/*
 * Holds one item with circle, activity and award fields, plus a total count and a records list of
 * the same type, so the same class can describe a list page and each entry in it. Every scalar
 * except total is a String, so values such as videoShopCount, startTime and endTime stay as text
 * and must be parsed before any arithmetic or comparison. The select flag is not tied to any other
 * field here.
 */
package me.jessyan.armscomponent.commonsdk.entity.circle;

import java.util.List;

public class CircleEventEntity {
    /**
     * Status values are kept as raw strings; this class defines no set of allowed values, so
     * comparisons need the exact stored text.
     */
    private String activeStatus;
    private String activityHead;
    private String activityName;
    private String activityRule;
    private String activityType;
    private String awardPersonnel;
    private String awardResults;
    private String circleFollowStatus;
    private String circleId;
    private String circleName;
    private String delStatus;
    /**
     * Stored as given with no format check, and nothing here compares it with startTime.
     */
    private String endTime;
    private String id;
    private String nickName;
    private String personnelParameter;
    private String startTime;
    private String userId;
    /**
     * A count kept as text; Integer.parseInt on null or on non-digit text throws
     * NumberFormatException.
     */
    private String videoShopCount;
    /**
     * Primitive int, so it reads 0 both when the count is zero and when it was never set.
     */
    private int total;
    /**
     * Null until set; the getter returns this same list object, so edits made through it change
     * this entity's list.
     */
    private List<CircleEventEntity> records;
    /**
     * Starts false for every new instance and changes only through setSelect.
     */
    private boolean select;

    public String getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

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

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getAwardPersonnel() {
        return awardPersonnel;
    }

    public void setAwardPersonnel(String awardPersonnel) {
        this.awardPersonnel = awardPersonnel;
    }

    public String getAwardResults() {
        return awardResults;
    }

    public void setAwardResults(String awardResults) {
        this.awardResults = awardResults;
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

    public String getDelStatus() {
        return delStatus;
    }

    public void setDelStatus(String delStatus) {
        this.delStatus = delStatus;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPersonnelParameter() {
        return personnelParameter;
    }

    public void setPersonnelParameter(String personnelParameter) {
        this.personnelParameter = personnelParameter;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<CircleEventEntity> getRecords() {
        return records;
    }

    public void setRecords(List<CircleEventEntity> records) {
        // Keeps the caller's list reference rather than a copy.
        this.records = records;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
