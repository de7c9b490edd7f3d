// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.utils): whether the chat service stand-in is signed in.
package com.tencent.qcloud.tim.uikit.utils;

public class NetWorkUtils {
    public static boolean sIMSDKConnected = false;
}
