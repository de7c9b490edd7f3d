/*
 * Holds one product review and, through records, a page of reviews. The same class is the payload
 * of getEvaluateList and the type of ProductDetailEntity.commentBean. An instance may therefore
 * act as a container whose records hold the items, or as a single review. Each getter returns its
 * field and each setter overwrites it; nothing validates or links the values.
 */
package com.gallavio.tandian_store.mvp.model.entity;

import com.wuhenzhizao.sku.bean.SkuAttribute;

import java.util.List;

public class EvaluateListEntity {

    private String anonymous;
    private String attribute;
    private String attributeId;
    private String comment;
    private String createTime;
    /**
     * fabulous and fabulousStatus are primitive ints, so a missing value reads as 0, whereas the
     * String fields read as null.
     */
    private int fabulous;
    private int fabulousStatus;
    private String goodsEvaluate;//商品评价
    private String goodsId;
    private String id;
    private String image;
    private String mallUserId;
    private String packingEvaluate;//包装描述
    private String speedEvaluate;//物流描述
    private String userId;
    /**
     * Typed with the SKU library's SkuAttribute, unlike the plain attribute and attributeId
     * strings beside it.
     */
    private List<SkuAttribute> attributeList;
    private String headUrl;//头像
    private String nickName;
    /**
     * Elements are of this same class. A getEvaluateList page carries its reviews here, and the
     * type allows deeper nesting, so code should read one level.
     */
    private List<EvaluateListEntity> records;

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this entity.
     */
    public List<EvaluateListEntity> getRecords() {
        return records;
    }

    public void setRecords(List<EvaluateListEntity> records) {
        this.records = records;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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

    public String getSpeedEvaluate() {
        return speedEvaluate;
    }

    public void setSpeedEvaluate(String speedEvaluate) {
        this.speedEvaluate = speedEvaluate;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAttributeId() {
        return attributeId;
    }

    public void setAttributeId(String attributeId) {
        this.attributeId = attributeId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPackingEvaluate() {
        return packingEvaluate;
    }

    public void setPackingEvaluate(String packingEvaluate) {
        this.packingEvaluate = packingEvaluate;
    }

    public String getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(String anonymous) {
        this.anonymous = anonymous;
    }

    public String getMallUserId() {
        return mallUserId;
    }

    public void setMallUserId(String mallUserId) {
        this.mallUserId = mallUserId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Neither fabulousStatus nor fabulous is derived from the other. A caller that changes one
     * after addLike or deleteLike must update the other itself.
     */
    public int getFabulousStatus() {
        return fabulousStatus;
    }

    public void setFabulousStatus(int fabulousStatus) {
        this.fabulousStatus = fabulousStatus;
    }

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public String getGoodsEvaluate() {
        return goodsEvaluate;
    }

    public void setGoodsEvaluate(String goodsEvaluate) {
        this.goodsEvaluate = goodsEvaluate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getFabulous() {
        return fabulous;
    }

    /**
     * Stores the value as given; no check keeps it at or above zero.
     */
    public void setFabulous(int fabulous) {
        this.fabulous = fabulous;
    }

    /**
     * Returns the live list, which may be null when no attributes were set.
     */
    public List<SkuAttribute> getAttributeList() {
        return attributeList;
    }

    public void setAttributeList(List<SkuAttribute> attributeList) {
        this.attributeList = attributeList;
    }
}
