/*
 * Holds a certification entry's company name, creation time and int status, plus a records list of
 * this same class, so one type can be both a page of entries and an entry.
 */
package me.jessyan.armscomponent.commonsdk.entity.mine;

import java.util.List;

public class CertificationListEntity {
    private String companyName;
    private String createTime;
    private int status;
    private List<CertificationListEntity> records;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns 0 when no status was set; the meaning of each status value is not defined here.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<CertificationListEntity> getRecords() {
        return records;
    }

    /**
     * Stores the given list reference itself, not a copy, so later changes to that list show
     * through getRecords.
     */
    public void setRecords(List<CertificationListEntity> records) {
        this.records = records;
    }
}
