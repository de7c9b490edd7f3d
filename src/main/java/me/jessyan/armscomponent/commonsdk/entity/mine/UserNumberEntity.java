/*
 * Holds one user's profile figures: age, area, counts of videos, fans, follows and favorites,
 * nickname, head URL, a shop number, two status strings, a sex code and a follow flag. Every
 * count, and even age, is a string, so a caller who adds or compares them must parse them first
 * and handle null or non-numeric text. Only sex and follow are primitives, reading 0 and false
 * until set.
 */
package me.jessyan.armscomponent.commonsdk.entity.mine;

public class UserNumberEntity {
    private String age;
    private String area;
    /**
     * coverFavoriteCount is a separate string from favoriteCount; each has its own accessor and
     * nothing keeps them in step.
     */
    private String coverFavoriteCount;
    private String exploreShopNo;
    private String fansCount;
    private String favoriteCount;
    private String followCount;
    private String headUrl;
    private String introduceEmo;
    /**
     * mallUserStatus and status are separate strings; setting one does not touch the other.
     */
    private String mallUserStatus;
    private String nickName;
    private String status;
    private String userId;
    private String videoCount;
    /**
     * sex is an int code whose values are not interpreted in this class; an unset value reads as
     * 0.
     */
    private int sex;
    /**
     * follow starts false and changes only through setFollow.
     */
    private boolean follow;

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCoverFavoriteCount() {
        return coverFavoriteCount;
    }

    public void setCoverFavoriteCount(String coverFavoriteCount) {
        this.coverFavoriteCount = coverFavoriteCount;
    }

    public String getExploreShopNo() {
        return exploreShopNo;
    }

    public void setExploreShopNo(String exploreShopNo) {
        this.exploreShopNo = exploreShopNo;
    }

    public String getFansCount() {
        return fansCount;
    }

    public void setFansCount(String fansCount) {
        this.fansCount = fansCount;
    }

    public String getFavoriteCount() {
        return favoriteCount;
    }

    public void setFavoriteCount(String favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public String getFollowCount() {
        return followCount;
    }

    public void setFollowCount(String followCount) {
        this.followCount = followCount;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getIntroduceEmo() {
        return introduceEmo;
    }

    public void setIntroduceEmo(String introduceEmo) {
        this.introduceEmo = introduceEmo;
    }

    public String getMallUserStatus() {
        return mallUserStatus;
    }

    public void setMallUserStatus(String mallUserStatus) {
        this.mallUserStatus = mallUserStatus;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(String videoCount) {
        this.videoCount = videoCount;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }
}
