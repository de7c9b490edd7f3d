// Stand-in for the Tencent IM SDK (com.tencent.imsdk): the chat service's sign-in. It signs in whatever
// user and signature it is given; the user stays signed in for the rest of the process.
package com.tencent.imsdk;

public class TIMManager {
    /** The code the service answers with when a call needs a signed-in user. */
    public static final int ERR_NOT_LOGGED_IN = 6014;
    private static final TIMManager INSTANCE = new TIMManager();
    private volatile String loginUser = "";

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public String getLoginUser() {
        return loginUser;
    }

    public boolean isLoggedIn() {
        return loginUser != null && !loginUser.isEmpty();
    }

    public void login(String identifier, String userSig, TIMValueCallBack<String> cb) {
        if (identifier == null || identifier.isEmpty()) {
            cb.onError(6017, "empty user id");
            return;
        }
        loginUser = identifier;
        cb.onSuccess(identifier);
    }

    public void logout(TIMValueCallBack<String> cb) {
        String was = loginUser;
        loginUser = "";
        cb.onSuccess(was);
    }
}
