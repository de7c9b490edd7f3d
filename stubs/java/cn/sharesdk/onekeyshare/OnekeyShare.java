// Stand-in for ShareSDK's OnekeyShare (cn.sharesdk.onekeyshare): shares to WeChat through the share
// stand-in, after the customize callback has filled the parameters.
package cn.sharesdk.onekeyshare;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * Unlike ShareSDK's OnekeyShare, which shows a panel of platforms to pick from, this stub shows
 * nothing and shares straight to WeChat friends.
 */
public class OnekeyShare {
    private PlatformActionListener callback;
    private ShareContentCustomizeCallback customizeCallback;
    private boolean ssoDisabled;

    public void disableSSOWhenAuthorize() {
        ssoDisabled = true;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        this.customizeCallback = callback;
    }

    public void show(Context context) {
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams params = new Platform.ShareParams();
        if (customizeCallback != null) {
            customizeCallback.onShare(platform, params);
        }
        platform.setPlatformActionListener(callback);
        platform.share(params);
    }
}
