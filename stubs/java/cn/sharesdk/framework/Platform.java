// Stand-in for ShareSDK (cn.sharesdk.framework): a share and sign-in service that reports the outcome
// it is given. The system property tandian.share says what the WeChat side does:
// "notinstalled" (default: onError), "shared" (onComplete) or "cancelled" (onCancel). The outcome
// reaches the listener on the main thread; the last share's parameters are kept.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.UUID;

public abstract class Platform {
    public static final String PROPERTY = "tandian.share";
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_WXMINIPROGRAM = 11;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;
    private ShareParams lastShareParams;

    public abstract String getName();

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public PlatformActionListener getPlatformActionListener() {
        return listener;
    }

    public ShareParams getLastShareParams() {
        return lastShareParams;
    }

    public void share(ShareParams params) {
        lastShareParams = params;
        report(ACTION_SHARE, new HashMap<String, Object>());
    }

    /** Signs in and reads the user; on success the db holds the user's ids. */
    public void showUser(String account) {
        HashMap<String, Object> res = new HashMap<>();
        if ("shared".equals(outcome())) {
            // The id is a name-based UUID of platform name and account, so the same pair always
            // gives the same id, and userID and unionid are equal here; a real WeChat sign-in
            // returns the account's own ids.
            String id = UUID.nameUUIDFromBytes((getName() + "/" + account).getBytes()).toString();
            db.put("userID", id);
            db.put("unionid", id);
            res.put("unionid", id);
        }
        report(ACTION_USER_INFOR, res);
    }

    private static String outcome() {
        return System.getProperty(PROPERTY, "notinstalled");
    }

    private void report(final int action, final HashMap<String, Object> res) {
        final PlatformActionListener l = listener;
        if (l == null) {
            return;
        }
        final String outcome = outcome();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if ("shared".equals(outcome)) {
                    l.onComplete(Platform.this, action, res);
                } else if ("cancelled".equals(outcome)) {
                    l.onCancel(Platform.this, action);
                } else {
                    // A missing client comes as a plain Throwable that carries the exception's
                    // name as its message, not as the library's WechatClientNotExistException
                    // type, so a check on the exception's class will not match.
                    l.onError(Platform.this, action, new Throwable("WechatClientNotExistException"));
                }
            }
        });
    }

    public static class ShareParams {
        private int shareType;
        private String title;
        private String text;
        private String url;
        private String imageUrl;
        private android.graphics.Bitmap imageData;
        private int wxMiniProgramType;
        private String wxUserName;
        private String wxPath;

        public int getShareType() {
            return shareType;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public android.graphics.Bitmap getImageData() {
            return imageData;
        }

        public void setImageData(android.graphics.Bitmap imageData) {
            this.imageData = imageData;
        }

        public int getWxMiniProgramType() {
            return wxMiniProgramType;
        }

        public void setWxMiniProgramType(int wxMiniProgramType) {
            this.wxMiniProgramType = wxMiniProgramType;
        }

        public String getWxUserName() {
            return wxUserName;
        }

        public void setWxUserName(String wxUserName) {
            this.wxUserName = wxUserName;
        }

        public String getWxPath() {
            return wxPath;
        }

        public void setWxPath(String wxPath) {
            this.wxPath = wxPath;
        }
    }
}
