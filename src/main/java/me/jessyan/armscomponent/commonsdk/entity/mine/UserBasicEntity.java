package me.jessyan.armscomponent.commonsdk.entity.mine;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.UUID;

import me.jessyan.armscomponent.commonsdk.entity.login.ClassifyEntity;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.converter.PropertyConverter;

@Entity
public class UserBasicEntity {
    @Id
    private String local_id = UUID.randomUUID().toString();
    private int id;
    private String goodsShopcarCount;
    private String goodsFavoritesCount;
    private String introduceEmo;
    private String introduce;
    private String nickName;
    private String phone;
    private int sex;
    private int age;
    private String area;
    private String interestClassificationIds;
    private String automaticClassificationIds;
    private String createTime;
    private String updateTime;
    private String loginTime;
    private String onLoginTime;
    private String deciveNo;
    private String exploreShopNo;
    private String yearOfBirth;
    private String headUrl;
    private int status;
    @Convert(converter = Classify_Converter.class, columnType = String.class)
    private List<ClassifyEntity> classify;

    @Generated(hash = 1651838710)
    public UserBasicEntity(String local_id, int id, String goodsShopcarCount,
            String goodsFavoritesCount, String introduceEmo, String introduce,
            String nickName, String phone, int sex, int age, String area,
            String interestClassificationIds, String automaticClassificationIds,
            String createTime, String updateTime, String loginTime,
            String onLoginTime, String deciveNo, String exploreShopNo,
            String yearOfBirth, String headUrl, int status, List<ClassifyEntity> classify) {
        this.local_id = local_id;
        this.id = id;
        this.goodsShopcarCount = goodsShopcarCount;
        this.goodsFavoritesCount = goodsFavoritesCount;
        this.introduceEmo = introduceEmo;
        this.introduce = introduce;
        this.nickName = nickName;
        this.phone = phone;
        this.sex = sex;
        this.age = age;
        this.area = area;
        this.interestClassificationIds = interestClassificationIds;
        this.automaticClassificationIds = automaticClassificationIds;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.loginTime = loginTime;
        this.onLoginTime = onLoginTime;
        this.deciveNo = deciveNo;
        this.exploreShopNo = exploreShopNo;
        this.yearOfBirth = yearOfBirth;
        this.headUrl = headUrl;
        this.status = status;
        this.classify = classify;
    }

    @Generated(hash = 2119512129)
    public UserBasicEntity() {
    }

    public String getLocal_id() {
        return this.local_id;
    }

    public void setLocal_id(String local_id) {
        this.local_id = local_id;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGoodsShopcarCount() {
        return this.goodsShopcarCount;
    }

    public void setGoodsShopcarCount(String goodsShopcarCount) {
        this.goodsShopcarCount = goodsShopcarCount;
    }

    public String getGoodsFavoritesCount() {
        return this.goodsFavoritesCount;
    }

    public void setGoodsFavoritesCount(String goodsFavoritesCount) {
        this.goodsFavoritesCount = goodsFavoritesCount;
    }

    public String getIntroduceEmo() {
        return this.introduceEmo;
    }

    public void setIntroduceEmo(String introduceEmo) {
        this.introduceEmo = introduceEmo;
    }

    public String getIntroduce() {
        return this.introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getNickName() {
        return this.nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getSex() {
        return this.sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return this.age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getArea() {
        return this.area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getInterestClassificationIds() {
        return this.interestClassificationIds;
    }

    public void setInterestClassificationIds(String interestClassificationIds) {
        this.interestClassificationIds = interestClassificationIds;
    }

    public String getAutomaticClassificationIds() {
        return this.automaticClassificationIds;
    }

    public void setAutomaticClassificationIds(String automaticClassificationIds) {
        this.automaticClassificationIds = automaticClassificationIds;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getLoginTime() {
        return this.loginTime;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public String getOnLoginTime() {
        return this.onLoginTime;
    }

    public void setOnLoginTime(String onLoginTime) {
        this.onLoginTime = onLoginTime;
    }

    public String getDeciveNo() {
        return this.deciveNo;
    }

    public void setDeciveNo(String deciveNo) {
        this.deciveNo = deciveNo;
    }

    public String getExploreShopNo() {
        return this.exploreShopNo;
    }

    public void setExploreShopNo(String exploreShopNo) {
        this.exploreShopNo = exploreShopNo;
    }

    public String getYearOfBirth() {
        return this.yearOfBirth;
    }

    public void setYearOfBirth(String yearOfBirth) {
        this.yearOfBirth = yearOfBirth;
    }

    public String getHeadUrl() {
        return this.headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<ClassifyEntity> getClassify() {
        return this.classify;
    }

    public void setClassify(List<ClassifyEntity> classify) {
        this.classify = classify;
    }

    public static class Classify_Converter implements PropertyConverter<List<ClassifyEntity>, String> {
        @Override
        public List<ClassifyEntity> convertToEntityProperty(String databaseValue) {
            if (databaseValue == null) {
                return null;
            } else {
                TypeToken<List<ClassifyEntity>> typeToken = new TypeToken<List<ClassifyEntity>>() {
                };
                return new Gson().fromJson(databaseValue, typeToken.getType());
            }
        }

        @Override
        public String convertToDatabaseValue(List<ClassifyEntity> entityProperty) {
            if (entityProperty == null || entityProperty.size() == 0) {
                return null;
            } else {
                return new Gson().toJson(entityProperty);
            }
        }

    }


}
