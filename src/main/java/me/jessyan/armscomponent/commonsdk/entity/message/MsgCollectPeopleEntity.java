/*
 * Describes a person entry with user id, name, head and cover image URLs and two correlation
 * flags, and also carries a records list of this same class, so one type shapes both a list
 * wrapper and each entry in it.
 */
package me.jessyan.armscomponent.commonsdk.entity.message;

import java.util.List;

public class MsgCollectPeopleEntity {
    /**
     * Nothing in this class assigns records and it has no setter, so it stays null unless filled
     * reflectively, and getRecords can return null.
     */
    private List<MsgCollectPeopleEntity> records;
    private boolean correlation;
    /**
     * correlations is a flag separate from correlation, with its own accessors; setting one leaves
     * the other unchanged, and both start false.
     */
    private boolean correlations;
    private String coverUrl;
    private String headUrl;
    private String userId;
    private String userName;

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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public List<MsgCollectPeopleEntity> getRecords() {
        return records;
    }
}
