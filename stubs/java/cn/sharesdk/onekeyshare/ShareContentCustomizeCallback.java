// Stand-in for ShareSDK's OnekeyShare (cn.sharesdk.onekeyshare): fills the parameters of a share.
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

public interface ShareContentCustomizeCallback {
    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
