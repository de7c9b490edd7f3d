// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.modules.chat): sends and loads the messages of the
// current chat through the in-memory store of the chat service stand-in (ConversationManagerKit).
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;
import java.util.UUID;

public class C2CChatManagerKit {
    private static final C2CChatManagerKit INSTANCE = new C2CChatManagerKit();
    /** Messages handed back per load, as the chat kit pages them. */
    private static final int PAGE = 20;
    private ChatInfo mCurrentChatInfo;

    public static C2CChatManagerKit getInstance() {
        return INSTANCE;
    }

    public void setCurrentChatInfo(ChatInfo info) {
        mCurrentChatInfo = info;
    }

    public ChatInfo getCurrentChatInfo() {
        return mCurrentChatInfo;
    }

    private static boolean isGroup(ChatInfo info) {
        return info.getType() == TIMConversationType.Group;
    }

    public void sendMessage(final MessageInfo message, boolean retry, final IUIKitCallBack callBack) {
        ChatInfo info = mCurrentChatInfo;
        if (!TIMManager.getInstance().isLoggedIn()) {
            callBack.onError("C2CChatManagerKit", TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (info == null || info.getId() == null || message == null) {
            callBack.onError("C2CChatManagerKit", 6004, "no chat to send to");
            return;
        }
        if (message.getId() == null) {
            message.setId(UUID.randomUUID().toString());
        }
        message.setFromUser(TIMManager.getInstance().getLoginUser());
        message.setPeer(info.getId());
        message.setGroup(isGroup(info));
        message.setMsgTime(System.currentTimeMillis());
        // Nothing goes over the network in this stub: the message is only added to the in-memory
        // store, unlike TUIKit's kit, which sends it through the IM SDK conversation.
        ConversationManagerKit.getInstance().addMessage(message, info.getChatName());
        // the answer comes later, on the main looper, as the service's does
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess(message);
            }
        });
    }

    public void loadChatMessages(MessageInfo lastMessage, IUIKitCallBack callBack) {
        if (!TIMManager.getInstance().isLoggedIn()) {
            callBack.onError("C2CChatManagerKit", TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        // Only the local store is read in this stub, unlike TUIKit's loadChatMessages, which pages
        // through the message history held by the service.
        loadLocalChatMessages(lastMessage, callBack);
    }

    /** The page of stored messages older than lastMessage (the newest page for null). */
    public void loadLocalChatMessages(MessageInfo lastMessage, IUIKitCallBack callBack) {
        ChatInfo info = mCurrentChatInfo;
        if (info == null) {
            callBack.onError("C2CChatManagerKit", 6004, "no current chat");
            return;
        }
        ConversationManagerKit store = ConversationManagerKit.getInstance();
        List<MessageInfo> all = store.messagesWith(info.getId(), isGroup(info));
        int end = all.size();
        if (lastMessage != null) {
            int at = all.indexOf(lastMessage);
            end = at < 0 ? 0 : at;
        }
        store.markRead(info.getId());
        callBack.onSuccess(new ChatProvider(all.subList(Math.max(0, end - PAGE), end)));
    }
}
