/*
 * Receives the WeChat Pay result intent, maps the response code to one of three EventBus tags and
 * posts an empty Message under it before closing. onCreate and onNewIntent both hand the intent to
 * the WeChat API, which then calls back onResp.
 */
package com.gallavio.tandianapp.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import me.jessyan.armscomponent.commonsdk.core.EventBusHub;

import org.simple.eventbus.EventBus;

/**
 * 微信支付结果回调页: 把支付结果发给下单和订单详情页 (pay_wx_pay_success / PAY_WX_PAY_CANCEL / PAY_WX_PAY_FAILED)
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the API does not accept the intent no onResp will follow, so the activity closes
        // itself here.
        if (!WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this)) finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent rather than the one that
        // started the activity.
        setIntent(intent);
        WXAPIFactory.createWXAPI(this, null).handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        String tag;
        // Only success and user cancel are told apart; every other code is posted as a failure.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            tag = EventBusHub.PAY_WX_PAY_SUCCESS;
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            tag = EventBusHub.PAY_WX_PAY_CANCEL;
        } else {
            tag = EventBusHub.PAY_WX_PAY_FAILED;
        }
        // The Message carries no data, so receivers learn the result only from the tag.
        EventBus.getDefault().post(Message.obtain(), tag);
        finish();
    }
}
