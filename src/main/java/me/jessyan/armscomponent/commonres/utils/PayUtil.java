/*
 * Starts a WeChat Pay request from a server-issued prepay order: each field of the WeChat entity
 * is copied one-to-one into a PayReq and sent through the WeChat SDK using the activity this
 * object was built with.
 */
package me.jessyan.armscomponent.commonres.utils;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import me.jessyan.armscomponent.commonsdk.entity.store.WeChat;

/**
 * 微信支付：用服务端下发的预支付单调起微信支付。微信的结果回到本应用的 wxapi.WXPayEntryActivity，
 * 由它发出 pay_wx_pay_success / PAY_WX_PAY_CANCEL / PAY_WX_PAY_FAILED。
 */
public class PayUtil {
    private final Activity activity;

    public PayUtil(Activity activity) {
        this.activity = activity;
    }

    public void wx_pay(WeChat weChat) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, weChat.getAppid());
        // The app id must be registered with the SDK before sendReq, or WeChat will not route the
        // result back to this app.
        api.registerApp(weChat.getAppid());
        PayReq req = new PayReq();
        req.appId = weChat.getAppid();
        req.partnerId = weChat.getPartnerid();
        req.prepayId = weChat.getPrepayid();
        req.packageValue = weChat.getPackageValue();
        req.nonceStr = weChat.getNoncestr();
        req.timeStamp = weChat.getTimestamp();
        req.sign = weChat.getSign();
        // Returns as soon as the request is handed to WeChat; the payment outcome arrives later
        // and is not reported here.
        api.sendReq(req);
    }
}
