// Stand-in for ShareSDK (cn.sharesdk.framework): one platform object per name.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {
    private static final Map<String, Platform> PLATFORMS = new HashMap<>();

    public static synchronized Platform getPlatform(String name) {
        Platform p = PLATFORMS.get(name);
        if (p == null) {
            if (WechatMoments.NAME.equals(name)) {
                p = new WechatMoments();
            } else if (Wechat.NAME.equals(name)) {
                p = new Wechat();
            } else {
                return null;
            }
            PLATFORMS.put(name, p);
        }
        return p;
    }
}
