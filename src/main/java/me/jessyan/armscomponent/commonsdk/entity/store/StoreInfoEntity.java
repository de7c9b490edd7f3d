/*
 * Holds a shop's profile: logo, name, goods and sales counts, reputation, shop id, mobile mall
 * state, licence picture, PC link, audit state and audit remark. Every field is a String with a
 * plain getter and setter, so each value stays null until it is set.
 */
package me.jessyan.armscomponent.commonsdk.entity.store;

public class StoreInfoEntity {

    private String mallUserLogo; //头像
    private String mallUserName; //店铺名字
    /**
     * Counts here are Strings, so any sum or comparison needs integer parsing and a plan for null
     * or empty values.
     */
    private String goodsCount; //商品数
    private String top30Sold;
    private String wordOfMouth; // 口碑评价
    private String mallUserId; //店铺id
    private String totalSold; //总计售卖

    public String getMallUserLogo() {
        return mallUserLogo;
    }

    public void setMallUserLogo(String mallUserLogo) {
        this.mallUserLogo = mallUserLogo;
    }

    public String getMallUserName() {
        return mallUserName;
    }

    public void setMallUserName(String mallUserName) {
        this.mallUserName = mallUserName;
    }

    public String getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(String goodsCount) {
        this.goodsCount = goodsCount;
    }

    public String getTop30Sold() {
        return top30Sold;
    }

    public void setTop30Sold(String top30Sold) {
        this.top30Sold = top30Sold;
    }

    public String getWordOfMouth() {
        return wordOfMouth;
    }

    public void setWordOfMouth(String wordOfMouth) {
        this.wordOfMouth = wordOfMouth;
    }

    public String getMallUserId() {
        return mallUserId;
    }

    public void setMallUserId(String mallUserId) {
        this.mallUserId = mallUserId;
    }

    public String getTotalSold() {
        return totalSold;
    }

    public void setTotalSold(String totalSold) {
        this.totalSold = totalSold;
    }

    /**
     * Because the code is a String, check it with "3".equals(getOpenMall()) style comparisons; ==
     * compares references and may fail for equal text.
     */
    private String openMall; //开通手机商城：1/2/3， 未开通/审核中/已开通

    public String getOpenMall() {
        return openMall;
    }

    public void setOpenMall(String openMall) {
        this.openMall = openMall;
    }

    public String getLicenseUrl() {
        return licenseUrl;
    }

    public void setLicenseUrl(String licenseUrl) {
        this.licenseUrl = licenseUrl;
    }

    public String getPcUrl() {
        return pcUrl;
    }

    public void setPcUrl(String pcUrl) {
        this.pcUrl = pcUrl;
    }

    /**
     * licenseUrl : 营业执照图片地址
     * pcUrl : PC商城链接地址
     * status : 审核状态：1/2/3 未提交/待审核/审核完成
     */

    private String licenseUrl;
    private String pcUrl;
    /**
     * Audit state kept as a String like openMall, so its 1/2/3 codes must be compared as text, for
     * example "1".equals(getStatus()).
     */
    private String status;
    private String auditRemark;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }
}
