// Stand-in for the Tencent IM SDK (com.tencent.imsdk.friendship): a user on a friend or black list.
package com.tencent.imsdk.friendship;

public class TIMFriend {
    private final String identifier;

    public TIMFriend(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }
}
