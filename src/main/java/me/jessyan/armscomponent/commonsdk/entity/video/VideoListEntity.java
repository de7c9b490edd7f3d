/*
 * Holds one video item with its author, location, activity, circle, counts and upload state, and
 * adapts it for the Aliyun player through the source methods. getFirstFrame, getUrlSource, getUUID
 * and getSourceType derive their results from coverUrl, videoUrl and videoId, while
 * getVidStsSource gives no source. getSourceType reports the URL type for every item, matching the
 * URL source that getUrlSource builds. A records list of this same class lets one type serve both
 * as a page of videos and as each video.
 */
package me.jessyan.armscomponent.commonsdk.entity.video;

import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;

import java.util.List;
import me.jessyan.armscomponent.commonsdk.entity.comment.CommentListModel;

public class VideoListEntity extends BaseVideoSourceModel {
    private String activityDelStatus;
    private String activityId;
    private String activityName;
    private String address;
    private String addressDetails;
    private String circleId;
    private String circleName;
    private String comment;
    private String content;
    private String coverUrl;
    private String createTime;
    /**
     * fabulous, favorite, fens, forword, comment and plays are all strings, so any count taken
     * from them must be parsed first, and each is null when unset.
     */
    private String fabulous;
    private String favorite;
    private String fens;
    private String forword;
    private String goodsStatus;
    private String headUrl;
    private String image;
    private String itemName;
    /**
     * juli is an int and reads 0 when unset, so an unset value cannot be told apart from 0.
     */
    private int juli;
    /**
     * latitude and longitude are strings here, as in AddVideoRequest, so no numeric range is kept.
     */
    private String latitude;
    private String longitude;
    private String nickName;
    private String parameter;
    private String parameter2;
    private String plays;
    private String status;
    private String title;
    private String type;
    private String userExploreNo;
    private String userId;
    private String userName;
    private String userUrl;
    /**
     * videHeight and videWidth are strings; an aspect ratio needs both parsed, e.g. a width of
     * "1280" and a height of "720" give 1280 / 720 ≈ 1.78.
     */
    private String videHeight;
    private String videWidth;
    private String videoClassification;
    private String videoHead;
    /**
     * videoId is also what getUUID returns, so two items with the same videoId report the same
     * UUID.
     */
    private String videoId;
    /**
     * videoUrl is read each time getUrlSource runs, so setting it later affects only sources built
     * afterwards.
     */
    private String videoUrl;
    /**
     * id backs getId, the abstract method required by BaseVideoSourceModel; it reads 0 when unset.
     */
    private int id;
    /**
     * duration is an int with no unit stated in this class; it reads 0 when unset.
     */
    private int duration;
    /**
     * fabulousStatus and favorStatus are int codes whose values are not defined in this class.
     */
    private int fabulousStatus;
    private int favorStatus;
    /**
     * progress and uploadStatus are ints with no range check; setProgress stores any value,
     * negatives included.
     */
    private int progress;
    private int uploadStatus;
    /**
     * add, check, followStatus and uploadError all start false and change only through their
     * setters.
     */
    private boolean add;
    private boolean check;
    private boolean followStatus;
    private boolean uploadError;
    /**
     * commentList holds CommentListModel items and is null until set.
     */
    private List<CommentListModel> commentList;
    /**
     * records holds items of this same class, so a page object carries its videos here.
     */
    private List<VideoListEntity> records;

    public String getActivityDelStatus() {
        return activityDelStatus;
    }

    public void setActivityDelStatus(String activityDelStatus) {
        this.activityDelStatus = activityDelStatus;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressDetails() {
        return addressDetails;
    }

    public void setAddressDetails(String addressDetails) {
        this.addressDetails = addressDetails;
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

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFabulous() {
        return fabulous;
    }

    public void setFabulous(String fabulous) {
        this.fabulous = fabulous;
    }

    public String getFavorite() {
        return favorite;
    }

    public void setFavorite(String favorite) {
        this.favorite = favorite;
    }

    public String getFens() {
        return fens;
    }

    public void setFens(String fens) {
        this.fens = fens;
    }

    public String getForword() {
        return forword;
    }

    public void setForword(String forword) {
        this.forword = forword;
    }

    public String getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getJuli() {
        return juli;
    }

    public void setJuli(int juli) {
        this.juli = juli;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public String getParameter2() {
        return parameter2;
    }

    public void setParameter2(String parameter2) {
        this.parameter2 = parameter2;
    }

    public String getPlays() {
        return plays;
    }

    public void setPlays(String plays) {
        this.plays = plays;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserUrl() {
        return userUrl;
    }

    public void setUserUrl(String userUrl) {
        this.userUrl = userUrl;
    }

    public String getVideHeight() {
        return videHeight;
    }

    public void setVideHeight(String videHeight) {
        this.videHeight = videHeight;
    }

    public String getVideWidth() {
        return videWidth;
    }

    public void setVideWidth(String videWidth) {
        this.videWidth = videWidth;
    }

    public String getVideoClassification() {
        return videoClassification;
    }

    public void setVideoClassification(String videoClassification) {
        this.videoClassification = videoClassification;
    }

    public String getVideoHead() {
        return videoHead;
    }

    public void setVideoHead(String videoHead) {
        this.videoHead = videoHead;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public int getId() {
        return id;
    }

    /**
     * Changing id while the item sits in a list changes the value getId gives for it.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getFabulousStatus() {
        return fabulousStatus;
    }

    public void setFabulousStatus(int fabulousStatus) {
        this.fabulousStatus = fabulousStatus;
    }

    public int getFavorStatus() {
        return favorStatus;
    }

    public void setFavorStatus(int favorStatus) {
        this.favorStatus = favorStatus;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(boolean followStatus) {
        this.followStatus = followStatus;
    }

    public boolean isUploadError() {
        return uploadError;
    }

    public void setUploadError(boolean uploadError) {
        this.uploadError = uploadError;
    }

    public List<CommentListModel> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<CommentListModel> commentList) {
        this.commentList = commentList;
    }

    /**
     * May return null; nothing in this class assigns records except setRecords, which stores the
     * list without copying it.
     */
    public List<VideoListEntity> getRecords() {
        return records;
    }

    public void setRecords(List<VideoListEntity> records) {
        this.records = records;
    }

    @Override
    public String getFirstFrame() {
        // Reuses coverUrl as the first frame image, so an item without a cover gives null here.
        return coverUrl;
    }

    @Override
    public UrlSource getUrlSource() {
        // Builds a new UrlSource on every call, so callers never share one object, and edits to a
        // returned source do not reach this entity.
        UrlSource source = new UrlSource();
        // Uses the value videoUrl holds at this moment; a later setVideoUrl call does not change a
        // source that was already returned.
        source.setUri(videoUrl);
        return source;
    }

    @Override
    public VidSts getVidStsSource() {
        // Returns null for every item, which matches getSourceType reporting the URL type.
        return null;
    }

    @Override
    public String getUUID() {
        // Uses videoId as the unique id; it is null when videoId was never set.
        return videoId;
    }

    @Override
    public VideoSourceType getSourceType() {
        // Returns TYPE_URL for every item, whatever the fields hold, including one whose videoUrl
        // is null.
        return VideoSourceType.TYPE_URL;
    }
}
