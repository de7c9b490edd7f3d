/*
 * Holds one saved draft for a user: the chosen circle and event, title and body text, category,
 * location, picked media, mentioned users and video file paths. Each instance gets a random UUID
 * string as its local id unless the full constructor or setLocal_id replaces it. The two nested
 * converters turn the list fields into Gson JSON text for a single string column and back. This
 * lets those lists live in one database row next to the plain fields.
 */
package me.jessyan.armscomponent.commonsdk.entity.drafts;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.UUID;

import me.jessyan.armscomponent.commonsdk.entity.ait.AitListEntity;
import me.jessyan.armscomponent.commonsdk.entity.imagepicker.MediaFile;

import org.greenrobot.greendao.converter.PropertyConverter;

public class DraftsBean {
    /**
     * The UUID is drawn when the field initializer runs, so each no-arg construction gets a fresh
     * id; the full constructor then overwrites it with whatever is passed, including null.
     */
    private String local_id = UUID.randomUUID().toString();//随机生成的本地id
    private String userId;//当前用户id
    private long createTime;//创建时间
    private int type;
    private String circleId;//圈子id
    private String eventId;//活动id
    private String circleName;//圈子名
    private String eventName;//活动名
    private String selectCity;//选择的city
    private String title;//标题
    private String content;//正文
    private int sortId;
    private String sortName;//分类
    private String coverUrl;//视频封面
    private String poiInfoName;//位置标题
    private String poiInfoAddress;//位置详情
    /**
     * Primitive doubles default to 0.0, so a draft with no location set reads the same as a point
     * at 0,0; callers cannot tell them apart from these fields alone.
     */
    private double latitude;//纬度
    private double longitude;//经度
    /**
     * MediaFile_Converter below turns a list of this type into JSON text and back.
     */
    private List<MediaFile> images;//图片
    /**
     * AitListEntity_Converter below turns a list of this type into JSON text and back.
     */
    private List<AitListEntity> aitLists;//@好友
    private List<AitListEntity> aitLists2;
    private String fileName;//视频名称
    private String mOutputPath;//输出路径
    private String mConfigPath;//配置文件路径

    /**
     * Copies all 24 arguments into the fields one to one. The lists are stored by reference, so
     * later changes to the caller's list show up in this draft.
     */
    public DraftsBean(String local_id, String userId, long createTime, int type, String circleId, String eventId,
                      String circleName, String eventName, String selectCity, String title, String content,
                      int sortId, String sortName, String coverUrl, String poiInfoName, String poiInfoAddress,
                      double latitude, double longitude, List<MediaFile> images, List<AitListEntity> aitLists,
                      List<AitListEntity> aitLists2, String fileName, String mOutputPath, String mConfigPath) {
        this.local_id = local_id;
        this.userId = userId;
        this.createTime = createTime;
        this.type = type;
        this.circleId = circleId;
        this.eventId = eventId;
        this.circleName = circleName;
        this.eventName = eventName;
        this.selectCity = selectCity;
        this.title = title;
        this.content = content;
        this.sortId = sortId;
        this.sortName = sortName;
        this.coverUrl = coverUrl;
        this.poiInfoName = poiInfoName;
        this.poiInfoAddress = poiInfoAddress;
        this.latitude = latitude;
        this.longitude = longitude;
        this.images = images;
        this.aitLists = aitLists;
        this.aitLists2 = aitLists2;
        this.fileName = fileName;
        this.mOutputPath = mOutputPath;
        this.mConfigPath = mConfigPath;
    }

    /**
     * Leaves every field at its Java default except local_id, which keeps the UUID generated by
     * its initializer.
     */
    public DraftsBean() {
    }


    public String getLocal_id() {
        return this.local_id;
    }

    public void setLocal_id(String local_id) {
        this.local_id = local_id;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCircleId() {
        return this.circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public String getEventId() {
        return this.eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getCircleName() {
        return this.circleName;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public String getEventName() {
        return this.eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getSortId() {
        return this.sortId;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    public String getSortName() {
        return this.sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public String getCoverUrl() {
        return this.coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getPoiInfoName() {
        return this.poiInfoName;
    }

    public void setPoiInfoName(String poiInfoName) {
        this.poiInfoName = poiInfoName;
    }

    public String getPoiInfoAddress() {
        return this.poiInfoAddress;
    }

    public void setPoiInfoAddress(String poiInfoAddress) {
        this.poiInfoAddress = poiInfoAddress;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Returns the held list itself, not a copy, so edits made through the result change this
     * draft.
     */
    public List<MediaFile> getImages() {
        return this.images;
    }

    public void setImages(List<MediaFile> images) {
        this.images = images;
    }

    public List<AitListEntity> getAitLists() {
        return this.aitLists;
    }

    public void setAitLists(List<AitListEntity> aitLists) {
        this.aitLists = aitLists;
    }

    public List<AitListEntity> getAitLists2() {
        return this.aitLists2;
    }

    public void setAitLists2(List<AitListEntity> aitLists2) {
        this.aitLists2 = aitLists2;
    }

    public String getFileName() {
        return this.fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getMOutputPath() {
        return this.mOutputPath;
    }

    public void setMOutputPath(String mOutputPath) {
        this.mOutputPath = mOutputPath;
    }

    public String getMConfigPath() {
        return this.mConfigPath;
    }

    public void setMConfigPath(String mConfigPath) {
        this.mConfigPath = mConfigPath;
    }

    public String getSelectCity() {
        return this.selectCity;
    }

    public void setSelectCity(String selectCity) {
        this.selectCity = selectCity;
    }

    /**
     * Implements greenDAO's PropertyConverter, mapping a List of AitListEntity to a String column
     * and back using Gson JSON.
     */
    public static class AitListEntity_Converter implements PropertyConverter<List<AitListEntity>, String> {
        @Override
        public List<AitListEntity> convertToEntityProperty(String databaseValue) {
            // A null column means no list was stored; it maps back to null, not to an empty list.
            if (databaseValue == null) {
                return null;
            }
            // The anonymous TypeToken subclass keeps the generic element type at run time, which
            // Gson needs to build AitListEntity objects rather than generic maps.
            TypeToken<List<AitListEntity>> collectType = new TypeToken<List<AitListEntity>>() {
            };
            // A new Gson instance is built on every call, so no state is shared between
            // conversions.
            return new Gson().fromJson(databaseValue, collectType.getType());
        }

        @Override
        public String convertToDatabaseValue(List<AitListEntity> entityProperty) {
            // Both null and an empty list are written as null, so an empty list that is saved and
            // read back becomes null; code reading aitLists or aitLists2 must handle null.
            if (entityProperty == null || entityProperty.size() == 0) {
                return null;
            } else {
                return new Gson().toJson(entityProperty);
            }
        }
    }

    /**
     * Same scheme as AitListEntity_Converter, for lists of MediaFile: JSON text in the column, and
     * null for a missing or empty list.
     */
    public static class MediaFile_Converter implements PropertyConverter<List<MediaFile>, String> {
        @Override
        public List<MediaFile> convertToEntityProperty(String databaseValue) {
            if (databaseValue == null) {
                return null;
            }
            // Without this TypeToken, Gson would not know the elements are MediaFile and would not
            // build them as such.
            TypeToken<List<MediaFile>> collectType = new TypeToken<List<MediaFile>>() {
            };
            return new Gson().fromJson(databaseValue, collectType.getType());
        }

        @Override
        public String convertToDatabaseValue(List<MediaFile> entityProperty) {
            // As above, an empty image list is stored as null and reads back as null rather than
            // as an empty list.
            if (entityProperty == null || entityProperty.size() == 0) {
                return null;
            } else {
                return new Gson().toJson(entityProperty);
            }
        }
    }

}
