// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.modules.contact): a contact and whether it is on the
// black list.
package com.tencent.qcloud.tim.uikit.modules.contact;

public class ContactItemBean {
    private String id;
    private boolean blackList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isBlackList() {
        return blackList;
    }

    public void setBlackList(boolean blackList) {
        this.blackList = blackList;
    }
}
