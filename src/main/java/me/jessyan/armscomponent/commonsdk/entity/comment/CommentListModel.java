/*
 * Holds comment data in public fields that also have plain getters and setters, so direct field
 * access and the accessors read and write the same storage. Replies nest through commentList, a
 * list of the same type. primaryCommentPage and primaryCommentSize are plain ints stored as given.
 * Unlike CommentEntity it has no total or records, and its id is an int.
 */
package me.jessyan.armscomponent.commonsdk.entity.comment;

import java.util.List;

public class CommentListModel {
    /**
     * id is an int here while expUserId, expShopId and deputyUserId are Strings; an unset id reads
     * as 0, which cannot be told apart from a real 0.
     */
    public int    id;
    public String expUserId;
    public String expShopId;
    public String expIndustryId;
    public String expCommentInfo;
    public String expUserName;
    public String createTime;
    public String expUrl;
    public String expShopUrl;
    public int    addCode;
    /**
     * Accessors are isVisibleAll() and setVisibleAll(), so bean-based mappers name this property
     * visibleAll while field-based ones use isVisibleAll; the field defaults to false.
     */
    public boolean isVisibleAll;
    public int  primaryCommentId;
    public int   deputyCommentId;
    public int  fabulousCount;
    public int   delStatus;
    public String deputyNickName;
    public String  deputyUserId;
    public   int status;
    public   int favoriteCommentStatus;
    public  int   primaryStatus;
    public   int    author;
    /**
     * Nested replies of the same type; the list is null until assigned, and nothing here limits
     * how deep the nesting goes.
     */
    public List<CommentListModel> commentList;

    /**
     * Both default to 0 and nothing ties them to the length of commentList; for example, a page of
     * 2 with a size of 10 can sit beside a commentList of 3.
     */
    public int    primaryCommentPage;
    public int    primaryCommentSize;

    public String parameter;
    /**
     * Returns the field itself, so the caller and this object share one list and a change made
     * through either is seen by both.
     */
    public List<CommentListModel> getCommentList() {
        return commentList;
    }



    public void setCommentList(List<CommentListModel> commentList) {
        this.commentList = commentList;
    }

    /**
     * Returns the int id; callers comparing it with the String id of CommentEntity have to convert
     * one side.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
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

    public String getExpShopUrl() {
        return expShopUrl;
    }

    public void setExpShopUrl(String expShopUrl) {
        this.expShopUrl = expShopUrl;
    }

    public int getAddCode() {
        return addCode;
    }

    public void setAddCode(int addCode) {
        this.addCode = addCode;
    }

    public boolean isVisibleAll() {
        return isVisibleAll;
    }

    public void setVisibleAll(boolean visibleAll) {
        isVisibleAll = visibleAll;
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
     * The size and page accessors only mirror the public fields and do no arithmetic, such as page
     * times size.
     */
    public int getPrimaryCommentSize() {
        return primaryCommentSize;
    }

    public void setPrimaryCommentSize(int primaryCommentSize) {
        this.primaryCommentSize = primaryCommentSize;
    }

    public int getPrimaryCommentPage() {
        return primaryCommentPage;
    }

    public void setPrimaryCommentPage(int primaryCommentPage) {
        this.primaryCommentPage = primaryCommentPage;
    }

    public String getParameter() {
        return parameter;
    }

    /**
     * Stores the string as passed, including null.
     */
    public void setParameter(String parameter) {
        this.parameter = parameter;
    }
}
