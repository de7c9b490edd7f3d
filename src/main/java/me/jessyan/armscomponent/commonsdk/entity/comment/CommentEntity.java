/*
 * Holds comment data as a plain mutable bean: each private field has a getter that returns it and
 * a setter that stores the argument unchanged, with no checks, copies or derived values. The type
 * nests itself twice, through commentList and records. One instance can therefore carry a paging
 * figure in total with entities in records, and any entity can carry child entities in
 * commentList. Unset fields keep Java defaults: 0 for ints, false for the boolean and null for
 * strings and lists, so readers must expect null lists.
 */
package me.jessyan.armscomponent.commonsdk.entity.comment;

import java.util.List;

public class CommentEntity {
    private int expShopDelStatus;
    private int issueType;
    private int expShopType;
    private String parameter;
    private String videoId;
    /**
     * primaryCommentId and deputyCommentId are ints, although id and the user ids in this class
     * are Strings, so comparing a comment's id with these fields needs a conversion between the
     * two forms.
     */
    private int primaryCommentId;
    private int   deputyCommentId;
    private int  fabulousCount;
    private int   delStatus;
    private String deputyNickName;
    private String  deputyUserId;
    private   int status;
    private   int favoriteCommentStatus;
    private  int   primaryStatus;
    private   int    author;
    /**
     * Child entities of the same type; nothing here bounds the depth, so code that walks
     * commentList recursively has to stop on a null or empty list itself.
     */
    private List<CommentEntity> commentList;
    private int addCode;
    /**
     * The field is named isVisibleAll but its accessors are isVisibleAll() and setVisibleAll(). A
     * mapper that binds fields by name uses isVisibleAll, while one following JavaBean accessors
     * sees a property called visibleAll.
     */
    private boolean isVisibleAll;
    /**
     * total is stored as given and is not computed from records, so the two can disagree, for
     * example a total of 40 beside a records list of 10.
     */
    private int total;
    private List<CommentEntity> records;

    /**
     * id is a String here, while CommentListModel and CustomCommentModel.CustomComment declare id
     * as an int.
     */
    private String id;
    private String expUserId;
    private String expShopId;
    private String expIndustryId;
    private String expCommentInfo;
    private String expUserName;
    private String createTime;
    private String expUrl;
    private String expShopUrl;


    public int getExpShopDelStatus() {
        return expShopDelStatus;
    }

    public void setExpShopDelStatus(int expShopDelStatus) {
        this.expShopDelStatus = expShopDelStatus;
    }

    public int getIssueType() {
        return issueType;
    }

    public void setIssueType(int issueType) {
        this.issueType = issueType;
    }

    public int getExpShopType() {
        return expShopType;
    }

    public void setExpShopType(int expShopType) {
        this.expShopType = expShopType;
    }

    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public int getPrimaryCommentId() {
        return primaryCommentId;
    }

    public void setPrimaryCommentId(int primaryCommentId) {
        this.primaryCommentId = primaryCommentId;
    }

    public int getDeputyCommentId() {
        return deputyCommentId;
    }

    public void setDeputyCommentId(int deputyCommentId) {
        this.deputyCommentId = deputyCommentId;
    }

    public int getFabulousCount() {
        return fabulousCount;
    }

    public void setFabulousCount(int fabulousCount) {
        this.fabulousCount = fabulousCount;
    }

    public int getDelStatus() {
        return delStatus;
    }

    public void setDelStatus(int delStatus) {
        this.delStatus = delStatus;
    }

    public String getDeputyNickName() {
        return deputyNickName;
    }

    public void setDeputyNickName(String deputyNickName) {
        this.deputyNickName = deputyNickName;
    }

    public String getDeputyUserId() {
        return deputyUserId;
    }

    public void setDeputyUserId(String deputyUserId) {
        this.deputyUserId = deputyUserId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getFavoriteCommentStatus() {
        return favoriteCommentStatus;
    }

    public void setFavoriteCommentStatus(int favoriteCommentStatus) {
        this.favoriteCommentStatus = favoriteCommentStatus;
    }

    public int getPrimaryStatus() {
        return primaryStatus;
    }

    public void setPrimaryStatus(int primaryStatus) {
        this.primaryStatus = primaryStatus;
    }

    public int getAuthor() {
        return author;
    }

    public void setAuthor(int author) {
        this.author = author;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this entity.
     */
    public List<CommentEntity> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<CommentEntity> commentList) {
        this.commentList = commentList;
    }

    public int getAddCode() {
        return addCode;
    }

    public void setAddCode(int addCode) {
        this.addCode = addCode;
    }

    public String getExpShopUrl() {
        return expShopUrl;
    }

    public void setExpShopUrl(String expShopUrl) {
        this.expShopUrl = expShopUrl;
    }

    public boolean isVisibleAll() {
        return isVisibleAll;
    }

    public void setVisibleAll(boolean visibleAll) {
        isVisibleAll = visibleAll;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<CommentEntity> getRecords() {
        return records;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * through getRecords.
     */
    public void setRecords(List<CommentEntity> records) {
        this.records = records;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExpUserId() {
        return expUserId;
    }

    public void setExpUserId(String expUserId) {
        this.expUserId = expUserId;
    }

    public String getExpShopId() {
        return expShopId;
    }

    public void setExpShopId(String expShopId) {
        this.expShopId = expShopId;
    }

    public String getExpIndustryId() {
        return expIndustryId;
    }

    public void setExpIndustryId(String expIndustryId) {
        this.expIndustryId = expIndustryId;
    }

    public String getExpCommentInfo() {
        return expCommentInfo;
    }

    public void setExpCommentInfo(String expCommentInfo) {
        this.expCommentInfo = expCommentInfo;
    }

    public String getExpUserName() {
        return expUserName;
    }

    public void setExpUserName(String expUserName) {
        this.expUserName = expUserName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getExpUrl() {
        return expUrl;
    }

    public void setExpUrl(String expUrl) {
        this.expUrl = expUrl;
    }
}
