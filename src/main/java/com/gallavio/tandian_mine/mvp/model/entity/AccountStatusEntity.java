/*
 * Holds three int status values behind plain getters and setters with no range checks; each stays
 * 0, the Java default, until its setter runs, and the class does nothing with them itself.
 */
package com.gallavio.tandian_mine.mvp.model.entity;

public class AccountStatusEntity {

    private int securityStatus;//安保
    private int propertyStatus;//物业
    private int reportStatus;//日报

    public int getSecurityStatus() {
        return securityStatus;
    }

    public void setSecurityStatus(int securityStatus) {
        this.securityStatus = securityStatus;
    }

    public int getPropertyStatus() {
        return propertyStatus;
    }

    public void setPropertyStatus(int propertyStatus) {
        this.propertyStatus = propertyStatus;
    }

    public int getReportStatus() {
        return reportStatus;
    }

    public void setReportStatus(int reportStatus) {
        this.reportStatus = reportStatus;
    }
}
