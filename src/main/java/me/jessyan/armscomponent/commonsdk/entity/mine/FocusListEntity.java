/*
 * Holds one entry with userId, followUserId, a string id, nickName, headUrl, exploreShopNo,
 * creation time, an int fens and two correlation flags, plus a select flag and a records list of
 * the same class. Each field is reached only through its own getter and setter, and nothing in the
 * class keeps the fields consistent with one another.
 */
package me.jessyan.armscomponent.commonsdk.entity.mine;

import java.util.List;

public class FocusListEntity {
    private boolean correlation;
    private boolean correlations;
    private String createTime;
    private String exploreShopNo;
    private String followUserId;
    private String headUrl;
    /**
     * id is a String here, unlike the int ids in several sibling classes, so compare it with
     * equals rather than ==.
     */
    private String id;
    private String nickName;
    private String userId;
    /**
     * fens is kept as an int that starts at 0, while the similar counts in UserNumberEntity are
     * strings.
     */
    private int fens;
    /**
     * select is a separate boolean that only setSelect changes; it starts false.
     */
    private boolean select;
    /**
     * Holds entries of this same class and is null until setRecords stores a list; the stored list
     * is not copied.
     */
    private List<FocusListEntity> records;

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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getExploreShopNo() {
        return exploreShopNo;
    }

    public void setExploreShopNo(String exploreShopNo) {
        this.exploreShopNo = exploreShopNo;
    }

    public String getFollowUserId() {
        return followUserId;
    }

    public void setFollowUserId(String followUserId) {
        this.followUserId = followUserId;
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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getFens() {
        return fens;
    }

    public void setFens(int fens) {
        this.fens = fens;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<FocusListEntity> getRecords() {
        return records;
    }

    public void setRecords(List<FocusListEntity> records) {
        this.records = records;
    }
}
