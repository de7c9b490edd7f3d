// Stand-in for the Tencent IM SDK (com.tencent.imsdk): the signed-in user's black list, kept in memory.
package com.tencent.imsdk;

import com.tencent.imsdk.friendship.TIMFriend;
import com.tencent.imsdk.friendship.TIMFriendResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();
    private final Map<String, Set<String>> blackLists = new HashMap<>();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    private synchronized Set<String> mine() {
        String me = TIMManager.getInstance().getLoginUser();
        Set<String> set = blackLists.get(me);
        if (set == null) {
            set = new LinkedHashSet<>();
            blackLists.put(me, set);
        }
        return set;
    }

    public void getBlackList(TIMValueCallBack<List<TIMFriend>> cb) {
        if (!TIMManager.getInstance().isLoggedIn()) {
            cb.onError(TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<TIMFriend> list = new ArrayList<>();
        synchronized (this) {
            for (String id : mine()) {
                list.add(new TIMFriend(id));
            }
        }
        // The callback runs at once on the calling thread, unlike the SDK, which answers later
        // after a round trip to its server.
        cb.onSuccess(list);
    }

    public void addBlackList(List<String> ids, TIMValueCallBack<List<TIMFriendResult>> cb) {
        change(ids, true, cb);
    }

    public void deleteBlackList(List<String> ids, TIMValueCallBack<List<TIMFriendResult>> cb) {
        change(ids, false, cb);
    }

    private void change(List<String> ids, boolean add, TIMValueCallBack<List<TIMFriendResult>> cb) {
        if (!TIMManager.getInstance().isLoggedIn()) {
            cb.onError(TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<TIMFriendResult> results = new ArrayList<>();
        synchronized (this) {
            Set<String> set = mine();
            for (String id : ids) {
                if (add) {
                    set.add(id);
                } else {
                    set.remove(id);
                }
                results.add(new TIMFriendResult(id, 0));
            }
        }
        cb.onSuccess(results);
    }
}
