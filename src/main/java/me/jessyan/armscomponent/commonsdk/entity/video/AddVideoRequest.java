/*
 * Collects the values for adding one video: city, circle and activity ids, cover URL, content,
 * classification, parameter, title, address text and details, latitude, longitude and type. Every
 * field is a string, including the coordinates, so numbers must be formatted before they are set.
 * An instance can be built empty and filled with setters, or filled at once through the
 * thirteen-argument constructor.
 */
package me.jessyan.armscomponent.commonsdk.entity.video;

public class AddVideoRequest {
    private String cityId;
    private String circleId;
    private String activityId;
    private String coverUrl;
    private String content;
    private String videoClassification;
    /**
     * parameter is a free string with no format enforced in this class.
     */
    private String parameter;
    private String title;
    private String address;
    private String addressDetails;
    /**
     * latitude and longitude are strings; a value like 31.2 must be turned into "31.2" by the
     * caller, and no range check is done here.
     */
    private String latitude;
    private String longitude;
    private String type;

    /**
     * Leaves every field null until a setter is called.
     */
    public AddVideoRequest() {
    }

    /**
     * Takes the thirteen values in the order the fields are declared. Because all of them are
     * strings, swapping two arguments, such as latitude and longitude, still compiles and is
     * stored unnoticed.
     */
    public AddVideoRequest(String cityId, String circleId, String activityId, String coverUrl, String content, String videoClassification, String parameter, String title, String address, String addressDetails, String latitude, String longitude, String type) {
        this.cityId = cityId;
        this.circleId = circleId;
        this.activityId = activityId;
        this.coverUrl = coverUrl;
        this.content = content;
        this.videoClassification = videoClassification;
        this.parameter = parameter;
        this.title = title;
        this.address = address;
        this.addressDetails = addressDetails;
        this.latitude = latitude;
        this.longitude = longitude;
        this.type = type;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCircleId() {
        return circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getVideoClassification() {
        return videoClassification;
    }

    public void setVideoClassification(String videoClassification) {
        this.videoClassification = videoClassification;
    }

    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
