// Stand-in for android-sku (com.wuhenzhizao.sku.bean.Sku), in the form this store reads from its
// server: one purchasable variant of a product (its attributes, prices, stock, limit) that also
// serves as a cart line (carId, num, checked) and an order line.
package com.wuhenzhizao.sku.bean;

import java.util.List;

public class Sku {

    private String id;
    private String carId;
    private String goodsId;
    private String attributeId;
    private String goodsName;
    private String previewImage;
    /**
     * Prices are doubles here, while the library's own Sku keeps its prices as long values.
     */
    private double sellingPrice;
    private double originalPrice;
    private double promotionPrice;
    /** 0 = seckill promotion. */
    private int promotion;
    private String promotionEndTime;
    private int sold;
    private int goodsLimit;
    private int stockQuantity;
    private int num;
    private int status;
    private boolean checked;
    private String logistics;
    /**
     * Only num and checked have setters here, so the other fields can be filled only by
     * reflection, such as JSON parsing.
     */
    private List<SkuAttribute> attributeList;

    public String getId() {
        return id;
    }

    public String getCarId() {
        return carId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getAttributeId() {
        return attributeId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getPreviewImage() {
        return previewImage;
    }

    public double getSellingPrice() {
        return sellingPrice;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public double getPromotionPrice() {
        return promotionPrice;
    }

    public int getPromotion() {
        return promotion;
    }

    public String getPromotionEndTime() {
        return promotionEndTime;
    }

    public int getSold() {
        return sold;
    }

    public int getGoodsLimit() {
        return goodsLimit;
    }

    public int getStockQuantity() {
        return stockQuantity;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getStatus() {
        return status;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getLogistics() {
        return logistics;
    }

    public List<SkuAttribute> getAttributeList() {
        return attributeList;
    }
}
