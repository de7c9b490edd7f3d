/*
 * Holds a version's package URL, version name string, int versionCode and int forceUpdate, all
 * stored as given without checks.
 */
package me.jessyan.armscomponent.commonsdk.entity.mine;

public class VersionInfoEntity {
    private String packageUrl;
    private String versionNo;
    private int versionCode;
    private int forceUpdate;

    public String getPackageUrl() {
        return packageUrl;
    }

    public void setPackageUrl(String packageUrl) {
        this.packageUrl = packageUrl;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    /**
     * forceUpdate is an int, not a boolean; this class does not say which values mean what, and it
     * reads 0 when unset.
     */
    public int getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }
}
