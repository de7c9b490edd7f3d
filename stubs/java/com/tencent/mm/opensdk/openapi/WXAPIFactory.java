// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk.openapi): a billing stand-in. A payment sent
// while WeChat (com.tencent.mm) is installed on the device is answered as WeChat does, by starting the
// app's <package>.wxapi.WXPayEntryActivity, whose handleIntent hands the PayResp to its handler. The
// answer is always "cancelled by the user" (unpaid); only test code, from this package, may change
// sAnswer to ERR_OK.
package com.tencent.mm.opensdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

public class WXAPIFactory {
    static volatile int sAnswer = BaseResp.ErrCode.ERR_USER_CANCEL;

    private static final String EXTRA_TYPE = "_wxapi_command_type";
    private static final String EXTRA_CODE = "_wxapi_baseresp_errcode";
    private static final String EXTRA_PREPAY = "_wxapi_payresp_prepayid";
    private static final String EXTRA_EXT = "_wxapi_payresp_extdata";

    public static IWXAPI createWXAPI(Context context, String appId) {
        // The app id is dropped here, and in the overload the signature check is too, unlike the
        // SDK, which keeps the id for registering and for requests.
        return new Api(context.getApplicationContext());
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return createWXAPI(context, appId);
    }

    private static class Api implements IWXAPI {
        private final Context context;

        Api(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            // Nothing is sent to WeChat, unlike the SDK, which registers the app id with it and
            // reports whether that worked.
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            try {
                context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean sendReq(BaseReq req) {
            // Only payment requests go anywhere, while the SDK's sendReq also carries other kinds
            // such as login or sharing to WeChat.
            if (!(req instanceof PayReq) || !isWXAppInstalled()) {
                return false;
            }
            PayReq pay = (PayReq) req;
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(context.getPackageName(), context.getPackageName() + ".wxapi.WXPayEntryActivity"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(EXTRA_TYPE, ConstantsAPI.COMMAND_PAY_BY_WX);
            intent.putExtra(EXTRA_CODE, sAnswer);
            intent.putExtra(EXTRA_PREPAY, pay.prepayId);
            intent.putExtra(EXTRA_EXT, pay.extData);
            context.startActivity(intent);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || intent.getIntExtra(EXTRA_TYPE, 0) != ConstantsAPI.COMMAND_PAY_BY_WX) {
                return false;
            }
            PayResp resp = new PayResp();
            resp.errCode = intent.getIntExtra(EXTRA_CODE, BaseResp.ErrCode.ERR_COMM);
            resp.prepayId = intent.getStringExtra(EXTRA_PREPAY);
            resp.extData = intent.getStringExtra(EXTRA_EXT);
            handler.onResp(resp);
            return true;
        }
    }
}
