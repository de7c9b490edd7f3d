/*
 * Holds one category record (id, parentId, title, url, sort order, times, introduce, status,
 * remark and phone) plus a String local_id and two independent selection flags. A new no-argument
 * instance gets a random UUID string as local_id, while the full constructor replaces it with
 * whatever is passed, null included. The two flags isSelect and select are separate fields:
 * getIsSelect and setIsSelect use the first, isSelect and setSelect use the second, and the full
 * constructor sets only the first.
 */
package me.jessyan.armscomponent.commonsdk.entity.login;

import java.util.UUID;

public class ClassifyEntity {
    /**
     * The field initializer runs before either constructor body, so each new instance draws its
     * own UUID, a 36-character text of five hyphen-separated hex groups.
     */
    private String local_id = UUID.randomUUID().toString();
    private String phone;
    private boolean isSelect;
    private int id;
    /**
     * A plain int, so it reads 0 when never set.
     */
    private int parentId;
    private String title;
    private String classUrl;
    private int sort;
    private String createTime;
    private String updateTime;
    private String introduce;
    private int status;
    private String remark;
    /**
     * The full constructor does not set this field, so it stays false there until setSelect is
     * called.
     */
    private boolean select;

    public ClassifyEntity() {
    }

    /**
     * Sets every field except select. The local_id argument overwrites the random UUID from the
     * initializer, so passing null leaves local_id null.
     */
    public ClassifyEntity(String local_id, String phone, boolean isSelect, int id, int parentId, String title, String classUrl, int sort, String createTime, String updateTime, String introduce, int status, String remark) {
        this.local_id = local_id;
        this.phone = phone;
        this.isSelect = isSelect;
        this.id = id;
        this.parentId = parentId;
        this.title = title;
        this.classUrl = classUrl;
        this.sort = sort;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.introduce = introduce;
        this.status = status;
        this.remark = remark;
    }

    public String getLocal_id() {
        return local_id;
    }

    public void setLocal_id(String local_id) {
        this.local_id = local_id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getClassUrl() {
        return classUrl;
    }

    public void setClassUrl(String classUrl) {
        this.classUrl = classUrl;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
