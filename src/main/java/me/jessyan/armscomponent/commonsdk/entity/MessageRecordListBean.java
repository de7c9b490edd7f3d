/*
 * A plain data holder for one message record, made of private fields with a getter and setter for
 * each and no logic or validation. Every field starts as null, or false for the boolean, until a
 * setter or a deserializer fills it.
 */
package me.jessyan.armscomponent.commonsdk.entity;

public class MessageRecordListBean {

    /**
     * Kept as raw text; nothing here parses or checks its format.
     */
    private String createTime;

    private String remark;

    private String userNickName;

    private String memberId;

    private String userAccount;

    /**
     * The only boolean field. Its getter is named isReception() and its setter setReception, so
     * the accessor names drop the "is" prefix that the field name carries.
     */
    private boolean isReception;

    private String customerNickName;

    private String customerAvatar;

    private String storesId;

    /**
     * A free-form String with no set of allowed values enforced here.
     */
    private String status;

    private String imLogsId;

    private String userAvatar;

    private String customerAccount;

    /**
     * Stored as a String, not a boolean, so callers must compare it against whatever text values
     * the data source sends.
     */
    private String isEnd;

    private String customerServiceId;

    /**
     * Unlike the other fields, its getter and setter come first in the class; the order of members
     * has no effect on behaviour.
     */
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCustomerNickName() {
        return customerNickName;
    }

    public void setCustomerNickName(String customerNickName) {
        this.customerNickName = customerNickName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getIsEnd() {
        return isEnd;
    }

    public void setIsEnd(String isEnd) {
        this.isEnd = isEnd;
    }

    public String getImLogsId() {
        return imLogsId;
    }

    public void setImLogsId(String imLogsId) {
        this.imLogsId = imLogsId;
    }

    public String getCustomerAvatar() {
        return customerAvatar;
    }

    public void setCustomerAvatar(String customerAvatar) {
        this.customerAvatar = customerAvatar;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean isReception() {
        return isReception;
    }

    public void setReception(boolean reception) {
        isReception = reception;
    }

    public String getStoresId() {
        return storesId;
    }

    public void setStoresId(String storesId) {
        this.storesId = storesId;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getCustomerAccount() {
        return customerAccount;
    }

    public void setCustomerAccount(String customerAccount) {
        this.customerAccount = customerAccount;
    }

    public String getCustomerServiceId() {
        return customerServiceId;
    }

    public void setCustomerServiceId(String customerServiceId) {
        this.customerServiceId = customerServiceId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
