/*
 * Holds one goods item: name, id, main and carousel pictures, a sold count as text, three double
 * prices, and two ints, goodsLimit and promotion. The prices are doubles, so a sum such as 0.1 +
 * 0.2 gives 0.30000000000000004 and needs rounding or formatting before display or equality
 * checks. The class never derives one price from another; choosing which price to show is left to
 * callers.
 */
package me.jessyan.armscomponent.commonsdk.entity.message;

public class CustomShopEntity {
    private String carouselPicture;
    private String goodsName;
    private String id;
    private String mainPicture;
    /**
     * A count kept as text, unlike the int fields below, so it must be parsed before arithmetic.
     */
    private String soldCount;
    private double originalPrice;
    private double promotionPrice;
    private double sellingPrice;
    /**
     * goodsLimit and promotion are ints that read 0 when absent, and nothing here links promotion
     * to promotionPrice.
     */
    private int goodsLimit;
    private int promotion;

    public String getCarouselPicture() {
        return carouselPicture;
    }

    public void setCarouselPicture(String carouselPicture) {
        this.carouselPicture = carouselPicture;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMainPicture() {
        return mainPicture;
    }

    public void setMainPicture(String mainPicture) {
        this.mainPicture = mainPicture;
    }

    public String getSoldCount() {
        return soldCount;
    }

    public void setSoldCount(String soldCount) {
        this.soldCount = soldCount;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public double getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(double promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public double getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(double sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public int getGoodsLimit() {
        return goodsLimit;
    }

    public void setGoodsLimit(int goodsLimit) {
        this.goodsLimit = goodsLimit;
    }

    public int getPromotion() {
        return promotion;
    }

    public void setPromotion(int promotion) {
        this.promotion = promotion;
    }
}
