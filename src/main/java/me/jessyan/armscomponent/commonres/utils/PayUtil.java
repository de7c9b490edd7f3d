package me.jessyan.armscomponent.commonres.utils;

import android.app.Activity;
import android.os.Message;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;

import me.jessyan.armscomponent.commonsdk.core.EventBusHub;
import me.jessyan.armscomponent.commonsdk.entity.store.WeChat;

/**
 * 微信支付：用服务端下发的预支付单调起微信支付，微信返回的结果以 EventBus 通知
 * （成功 {@link EventBusHub#PAY_WX_PAY_SUCCESS}，取消 {@link EventBusHub#PAY_WX_PAY_CANCEL}，
 * 失败 {@link EventBusHub#PAY_WX_PAY_FAILED}）。
 */
public class PayUtil implements IWXAPIEventHandler {
    private final Activity activity;

    public PayUtil(Activity activity) {
        this.activity = activity;
    }

    public void wx_pay(WeChat weChat) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, weChat.getAppid());
        api.registerApp(weChat.getAppid());
        PayReq req = new PayReq();
        req.appId = weChat.getAppid();
        req.partnerId = weChat.getPartnerid();
        req.prepayId = weChat.getPrepayid();
        req.packageValue = weChat.getPackageValue();
        req.nonceStr = weChat.getNoncestr();
        req.timeStamp = weChat.getTimestamp();
        req.sign = weChat.getSign();
        if (!api.sendReq(req)) {
            onPayResult(BaseResp.ErrCode.ERR_COMM);
            return;
        }
        // 微信处理完回到本应用，带回支付结果
        api.handleIntent(activity.getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        onPayResult(resp.errCode);
    }

    private void onPayResult(int errCode) {
        String tag = errCode == BaseResp.ErrCode.ERR_OK ? EventBusHub.PAY_WX_PAY_SUCCESS
                : errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? EventBusHub.PAY_WX_PAY_CANCEL : EventBusHub.PAY_WX_PAY_FAILED;
        activity.runOnUiThread(() -> EventBus.getDefault().post(Message.obtain(), tag));
    }
}
