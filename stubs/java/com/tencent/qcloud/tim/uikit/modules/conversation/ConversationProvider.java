// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.modules.conversation): the signed-in user's
// conversations, newest first.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import java.util.List;

public class ConversationProvider {
    private final List<ConversationInfo> dataSource;

    public ConversationProvider(List<ConversationInfo> dataSource) {
        this.dataSource = dataSource;
    }

    public List<ConversationInfo> getDataSource() {
        return dataSource;
    }
}
