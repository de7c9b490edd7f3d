/*
 * Holds a company name and an int id, plus a records list of this same class, letting one type
 * describe both a list of companies and each company.
 */
package me.jessyan.armscomponent.commonsdk.entity.mine;

import java.util.List;

public class CompanyListEntity {
    private String companyName;
    private int id;
    private List<CompanyListEntity> records;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Returns 0 when no id was set.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<CompanyListEntity> getRecords() {
        return records;
    }

    public void setRecords(List<CompanyListEntity> records) {
        this.records = records;
    }
}
