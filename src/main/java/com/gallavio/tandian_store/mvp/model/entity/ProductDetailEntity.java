/*
 * Holds the getProductDetail payload: product fields plus nested objects of types that other
 * StoreService calls return on their own. labelListBean is the type getEvaluateTypeList returns,
 * commentBean the type getEvaluateList returns, userInfo the type getStoreInfo returns, and
 * attributeValues holds Sku entries like getSkuList's. The class has no behaviour beyond getters
 * and setters. Its numeric ids are ints, while the service methods take String ids, so a call such
 * as getSkuList needs String.valueOf(getId()).
 */
package com.gallavio.tandian_store.mvp.model.entity;

import com.wuhenzhizao.sku.bean.Sku;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.store.StoreInfoEntity;

public class ProductDetailEntity {

    private EvaluateTypeListEntity labelListBean;
    /**
     * A String, while stockQuantityCount is an int, so this value must be parsed before any
     * comparison or arithmetic with stock.
     */
    private String soldCount;
    /**
     * favoritesStatus and the other int status fields have no constants in this class that define
     * their values.
     */
    private int favoritesStatus;
    private String goodsDetails;
    /**
     * A single String, not a list. Any splitting into several images happens outside this class.
     */
    private String carouselPicture;
    /**
     * bulk and weight are primitive doubles, so an absent value reads as 0.0, not null.
     */
    private double bulk;
    private String createTime;
    private int delStatus;
    private int expShopId;
    private int extractType;
    private int fareTemplateId;
    private int categoryId;
    private double weight;
    private String goodsName;
    /**
     * An int, whereas getProductDetail and getSkuList take String ids. An id of 42 must be sent as
     * "42".
     */
    private int id;
    private String mainPicture;
    private int status;
    private int stockQuantityCount;
    /**
     * An int here, although CartListEntity and EvaluateListEntity hold a mallUserId as a String.
     * Comparing them needs a conversion.
     */
    private int mallUserId;
    /**
     * Separate from attributeValues; nothing here checks that this Sku is one of that list's
     * entries or that it is non-null.
     */
    private Sku defaultAttributeValue;
    private String updateTime;
    private List<Sku> attributeValues;
    /**
     * The same type that getEvaluateList returns, so its records list can hold reviews just as a
     * page response does.
     */
    private EvaluateListEntity commentBean;
    private String logistics;
    private StoreInfoEntity userInfo;

    public String getSoldCount() {
        return soldCount;
    }

    public void setSoldCount(String soldCount) {
        this.soldCount = soldCount;
    }

    public int getFavoritesStatus() {
        return favoritesStatus;
    }

    public void setFavoritesStatus(int favoritesStatus) {
        this.favoritesStatus = favoritesStatus;
    }

    public String getGoodsDetails() {
        return goodsDetails;
    }

    public void setGoodsDetails(String goodsDetails) {
        this.goodsDetails = goodsDetails;
    }

    public int getFareTemplateId() {
        return fareTemplateId;
    }

    public void setFareTemplateId(int fareTemplateId) {
        this.fareTemplateId = fareTemplateId;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public String getMainPicture() {
        return mainPicture;
    }

    public void setMainPicture(String mainPicture) {
        this.mainPicture = mainPicture;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getCarouselPicture() {
        return carouselPicture;
    }

    public void setCarouselPicture(String carouselPicture) {
        this.carouselPicture = carouselPicture;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getDelStatus() {
        return delStatus;
    }

    public void setDelStatus(int delStatus) {
        this.delStatus = delStatus;
    }

    public int getExpShopId() {
        return expShopId;
    }

    public void setExpShopId(int expShopId) {
        this.expShopId = expShopId;
    }

    public int getMallUserId() {
        return mallUserId;
    }

    public void setMallUserId(int mallUserId) {
        this.mallUserId = mallUserId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getBulk() {
        return bulk;
    }

    public void setBulk(double bulk) {
        this.bulk = bulk;
    }

    public int getExtractType() {
        return extractType;
    }

    public void setExtractType(int extractType) {
        this.extractType = extractType;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the live list, so edits by the caller change this entity. The list is null if no
     * values were set.
     */
    public List<Sku> getAttributeValues() {
        return attributeValues;
    }

    public void setAttributeValues(List<Sku> attributeValues) {
        this.attributeValues = attributeValues;
    }

    public int getStockQuantityCount() {
        return stockQuantityCount;
    }

    public void setStockQuantityCount(int stockQuantityCount) {
        this.stockQuantityCount = stockQuantityCount;
    }

    public Sku getDefaultAttributeValue() {
        return defaultAttributeValue;
    }

    public void setDefaultAttributeValue(Sku defaultAttributeValue) {
        this.defaultAttributeValue = defaultAttributeValue;
    }

    public EvaluateListEntity getCommentBean() {
        return commentBean;
    }

    public void setCommentBean(EvaluateListEntity commentBean) {
        this.commentBean = commentBean;
    }

    public String getLogistics() {
        return logistics;
    }

    public void setLogistics(String logistics) {
        this.logistics = logistics;
    }

    /**
     * The type getStoreInfo returns, embedded so the detail payload carries store data too.
     */
    public StoreInfoEntity getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(StoreInfoEntity userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * The type getEvaluateTypeList returns, nested under the detail payload.
     */
    public EvaluateTypeListEntity getLabelListBean() {
        return labelListBean;
    }

    public void setLabelListBean(EvaluateTypeListEntity labelListBean) {
        this.labelListBean = labelListBean;
    }
}
