// Stand-in for ShareSDK (cn.sharesdk.wechat.utils): the screen WeChat returns to after a share or
// sign-in; the stand-in reports outcomes itself, so it only closes.
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.os.Bundle;

public class WechatHandlerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
