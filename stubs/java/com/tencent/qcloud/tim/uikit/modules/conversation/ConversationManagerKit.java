// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.modules.conversation): the chat service stand-in's
// store. Every message sent in this process is kept in memory; the signed-in user's conversations,
// unread counts (messages to them not yet opened) and do-not-disturb choices are computed from it.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ConversationManagerKit {
    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();
    private final List<MessageInfo> messages = new ArrayList<>();
    private final Map<String, String> titles = new HashMap<>();
    private final Map<String, Set<String>> dnd = new HashMap<>();

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    private static String me() {
        return TIMManager.getInstance().getLoginUser();
    }

    /** The other side of a message for the signed-in user, or null when the message is not theirs. */
    private static String peerOf(MessageInfo m, String me) {
        if (m.isGroup()) {
            return m.getPeer();
        }
        if (me.equals(m.getFromUser())) {
            return m.getPeer();
        }
        if (me.equals(m.getPeer())) {
            return m.getFromUser();
        }
        return null;
    }

    public synchronized void addMessage(MessageInfo message, String title) {
        messages.add(message);
        if (title != null && !titles.containsKey(message.getPeer())) {
            titles.put(message.getPeer(), title);
        }
    }

    public synchronized boolean removeMessage(MessageInfo message) {
        return messages.remove(message);
    }

    /** The messages between the signed-in user and peer, oldest first. */
    public synchronized List<MessageInfo> messagesWith(String peer, boolean group) {
        String me = me();
        List<MessageInfo> list = new ArrayList<>();
        for (MessageInfo m : messages) {
            if (m.isGroup() == group && peer != null && peer.equals(peerOf(m, me))) {
                list.add(m);
            }
        }
        return list;
    }

    /** Marks what peer sent the signed-in user as read. */
    public synchronized void markRead(String peer) {
        String me = me();
        for (MessageInfo m : messages) {
            if (!m.isGroup() && me.equals(m.getPeer()) && peer != null && peer.equals(m.getFromUser())) {
                m.setRead(true);
            }
        }
    }

    public synchronized List<ConversationInfo> conversations() {
        String me = me();
        Map<String, ConversationInfo> map = new LinkedHashMap<>();
        for (MessageInfo m : messages) {
            String peer = peerOf(m, me);
            if (peer == null || me.isEmpty()) {
                continue;
            }
            String key = (m.isGroup() ? "g:" : "c:") + peer;
            ConversationInfo info = map.get(key);
            if (info == null) {
                info = new ConversationInfo();
                info.setId(peer);
                info.setGroup(m.isGroup());
                String title = titles.get(peer);
                info.setTitle(title == null ? peer : title);
                map.put(key, info);
            }
            info.setLastMessage(m);
            info.setLastMessageTime(m.getMsgTime());
            // Unread counts only one-to-one messages sent to the signed-in user and not yet
            // opened, so a group conversation always shows 0. The real service counts unread group
            // messages too. For example, three unopened messages from one peer give that row 3.
            if (!m.isGroup() && me.equals(m.getPeer()) && !m.isRead()) {
                info.setUnRead(info.getUnRead() + 1);
            }
        }
        List<ConversationInfo> list = new ArrayList<>(map.values());
        Collections.sort(list, new Comparator<ConversationInfo>() {
            @Override
            public int compare(ConversationInfo a, ConversationInfo b) {
                return Long.compare(b.getLastMessageTime(), a.getLastMessageTime());
            }
        });
        return list;
    }

    /**
     * The list is built only from messages added in this process, never fetched from a chat
     * service. With no one signed in, the callback gets ERR_NOT_LOGGED_IN instead of an empty
     * list.
     */
    public void loadConversation(IUIKitCallBack callBack) {
        if (callBack == null) {
            return;
        }
        if (!TIMManager.getInstance().isLoggedIn()) {
            callBack.onError("ConversationManagerKit", TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        callBack.onSuccess(new ConversationProvider(conversations()));
    }

    public int getTotalUnreadMessageCount() {
        int total = 0;
        for (ConversationInfo info : conversations()) {
            total += info.getUnRead();
        }
        return total;
    }

    /** Whether the signed-in user has muted the conversation with id. */
    public synchronized boolean isDndConversation(String id) {
        Set<String> set = dnd.get(me());
        return set != null && set.contains(id);
    }

    /**
     * Do-not-disturb choices are kept in memory per signed-in user and are gone when the process
     * ends.
     */
    public synchronized void setDndConversation(String id, boolean on) {
        Set<String> set = dnd.get(me());
        if (set == null) {
            set = new HashSet<>();
            dnd.put(me(), set);
        }
        if (on) {
            set.add(id);
        } else {
            set.remove(id);
        }
    }
}
