/*
 * Holds one friend entry (user id, nickname, type name, avatar url) with two boolean flags, a
 * total count and a records list of the same type, so one class serves for a page and for its
 * items. Both flags start false and total starts at 0.
 */
package me.jessyan.armscomponent.commonsdk.entity.circle;

import java.util.List;

public class CircleFriendEntity {
    /**
     * correlation and correlations are separate fields with their own accessors; setting one
     * leaves the other unchanged.
     */
    private boolean correlation;
    private boolean correlations;
    private String friendHeadUrl;
    private String friendNickName;
    private String friendTypeName;
    private String friendUserId;
    private int total;
    /**
     * Null until set; the getter hands back this same list, not a copy.
     */
    private List<CircleFriendEntity> records;

    public boolean isCorrelation() {
        return correlation;
    }

    public void setCorrelation(boolean correlation) {
        this.correlation = correlation;
    }

    public boolean isCorrelations() {
        return correlations;
    }

    public void setCorrelations(boolean correlations) {
        this.correlations = correlations;
    }

    public String getFriendHeadUrl() {
        return friendHeadUrl;
    }

    public void setFriendHeadUrl(String friendHeadUrl) {
        this.friendHeadUrl = friendHeadUrl;
    }

    public String getFriendNickName() {
        return friendNickName;
    }

    public void setFriendNickName(String friendNickName) {
        this.friendNickName = friendNickName;
    }

    public String getFriendTypeName() {
        return friendTypeName;
    }

    public void setFriendTypeName(String friendTypeName) {
        this.friendTypeName = friendTypeName;
    }

    public String getFriendUserId() {
        return friendUserId;
    }

    public void setFriendUserId(String friendUserId) {
        this.friendUserId = friendUserId;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<CircleFriendEntity> getRecords() {
        return records;
    }

    /**
     * Stores the given reference, so later changes to that list show up here.
     */
    public void setRecords(List<CircleFriendEntity> records) {
        this.records = records;
    }
}
