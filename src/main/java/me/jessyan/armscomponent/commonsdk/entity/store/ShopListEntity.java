/*
 * Describes a goods item in a shop listing: name, pictures, details, price, sales count, weight,
 * bulk and several int status and id codes, plus a nested price group in ListBean. The same class
 * also carries a records list of its own type, so one instance can act as a container whose
 * entries are further ShopListEntity objects while its own item fields stay unset. There are only
 * getters and setters with no checks, so unset numbers read as 0 or 0.0 and unset references as
 * null.
 */
package me.jessyan.armscomponent.commonsdk.entity.store;

import java.util.List;

public class ShopListEntity {

    private double bulk;
    private int categoryId;
    private String createTime;
    /**
     * Typed as ListBean, which holds prices as doubles, whereas sellingPrice on this class is a
     * String; code that shows a price has to pick one source and handle its type.
     */
    private ListBean defaultAttributeValue;
    private int delStatus;
    /**
     * An int here, while ShareBean holds a field of the same name as a String, so passing one to
     * the other needs a conversion such as String.valueOf.
     */
    private int expShopId;
    private int extractType;
    private int fareTemplateId;
    private String goodsDetails;
    private String goodsName;
    private int id;
    private String mainPicture;
    private int mallUserId;
    /**
     * Kept as a String like sellingPrice, so any arithmetic or sorting on it needs parsing first
     * and must cope with null or non-numeric text.
     */
    private String soldCount;
    private String sellingPrice;
    private int status;
    private String updateTime;
    private double weight;
    private String carouselPicture;
    /**
     * Nested entries of the same type; getRecords hands back whatever was set, including null, so
     * callers should check for null before looping over it.
     */
    private List<ShopListEntity> records;

    public List<ShopListEntity> getRecords() {
        return records;
    }

    public void setRecords(List<ShopListEntity> records) {
        this.records = records;
    }

    public String getSoldCount() {
        return soldCount;
    }

    public void setSoldCount(String soldCount) {
        this.soldCount = soldCount;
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

    public String getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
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

    public ListBean getDefaultAttributeValue() {
        return defaultAttributeValue;
    }

    public void setDefaultAttributeValue(ListBean defaultAttributeValue) {
        this.defaultAttributeValue = defaultAttributeValue;
    }

    /**
     * Price group for one item: promotion is an int code and the three prices are doubles that
     * default to 0.0 when not set; nothing here keeps promotionPrice, originalPrice and
     * sellingPrice consistent with one another.
     */
    public static class ListBean {

        private int promotion;
        private double promotionPrice;
        private double originalPrice;
        private double sellingPrice;

        public int getPromotion() {
            return promotion;
        }

        public void setPromotion(int promotion) {
            this.promotion = promotion;
        }

        public double getPromotionPrice() {
            return promotionPrice;
        }

        public void setPromotionPrice(double promotionPrice) {
            this.promotionPrice = promotionPrice;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public double getSellingPrice() {
            return sellingPrice;
        }

        public void setSellingPrice(double sellingPrice) {
            this.sellingPrice = sellingPrice;
        }
    }

}
