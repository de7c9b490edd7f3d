package com.gallavio.tandianapp.wxapi;

import cn.sharesdk.wechat.utils.WechatHandlerActivity;

/**
 * 微信分享、登录完成后回到本应用的页面 (ShareSDK 处理结果)
 */
public class WXEntryActivity extends WechatHandlerActivity {
}
