/*
 * ARouter service at /service/share that wraps ShareSDK for WeChat login and sharing. Each entry
 * point first checks through isValidClient that the WeChat client package is installed, and
 * otherwise shows only a toast. Direct shares build Platform.ShareParams and send them to the
 * Wechat or WechatMoments platform with a MyPlatformActionListener. weixinSaveShare instead runs
 * the WeChat authorization in winXinLogin and then opens the OnekeyShare panel. The type field is
 * state shared between these calls: weixinSaveShare writes it and winXinLogin reads it.
 */
package com.gallavio.tandianapp.mvp.model.api.service;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.mob.MobSDK;
import com.gallavio.tandianapp.R;
import com.gallavio.tandianapp.utils.MyPlatformActionListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import me.jessyan.armscomponent.commonres.listener.OnShareListener;
import me.jessyan.armscomponent.commonres.mvp.ApiService;
import me.jessyan.armscomponent.commonres.services.ShareUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.entity.login.LoginResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@Route(path = "/service/share")
public class ShareUtilImpl implements ShareUtil {
    /**
     * Set by weixinSaveShare and read by winXinLogin, where 2 selects WechatMoments and any other
     * value selects Wechat. It starts at 0 and keeps its last value across calls on the same
     * instance.
     */
    private int type;

    /**
     * Authorizes with WeChat and reports the result through onShareListener. When the client is
     * not installed only a toast is shown and the listener is never called, so callers must not
     * wait on it in that case.
     */
    @Override
    public void winXinLogin(OnShareListener onShareListener) {
        boolean isWXAppInstalled = isValidClient("com.tencent.mm");//判断是否安装微信
        if (isWXAppInstalled) {
            Platform wx = ShareSDK.getPlatform(Wechat.NAME);
            // Relies on type from an earlier weixinSaveShare call, so calling winXinLogin directly
            // uses whatever value is left over.
            if(type == 2){
                wx = ShareSDK.getPlatform(WechatMoments.NAME);
            }
            wx.setPlatformActionListener(new PlatformActionListener() {

                @Override
                public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                    // The unionid comes from the platform's stored account data, which the
                    // authorization fills in.
                    String  unionid= platform.getDb().get("unionid");
                    onShareListener.onSuccess(unionid);
                }

                // Errors and cancellation both end in onFailed, so the listener cannot tell them
                // apart.
                @Override
                public void onError(Platform platform, int action, Throwable throwable) {
                    onShareListener.onFailed();
                }

                @Override
                public void onCancel(Platform platform, int action) {
                    onShareListener.onFailed();
                }
            });
            // showUser with null asks ShareSDK to authorize and fetch the current user, which in
            // turn fires one of the callbacks above.
            wx.showUser(null);
        } else {
            ArmsUtils.toast("未安装微信");
        }
    }

    /**
     * Stores shareType, runs the WeChat authorization, and on success opens the share panel
     * through checkUnionid. A failed or cancelled authorization ends with a toast. For example,
     * shareType 2 authorizes through WechatMoments and 1 through Wechat.
     */
    @Override
    public void weixinSaveShare(Context context, IView iView, RxErrorHandler rxErrorHandler, String shareUrl, int shareType, String bitmap) {
        // Must be written before winXinLogin runs, because that method picks the platform from
        // this field.
        type = shareType;

        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(context);
        IRepositoryManager mRepositoryManager = appComponent.repositoryManager();
        winXinLogin(new OnShareListener() {
            @Override
            public void onSuccess(String unionid) {
                checkUnionid(context, shareUrl, shareType, bitmap);
            }

            @Override
            public void onFailed() {
                ToastUtil.showToast("分享失败");
            }
        });
    }

    /**
     * Goes straight to shareToWXPlatform without contacting the server.
     */
    private void checkUnionid(Context context, String shareUrl, int shareType, String bitmap){
        shareToWXPlatform(context, shareUrl, shareType, bitmap);
    }

    /**
     * Sends the unionid, with 0 as the second argument, to ApiService.checkWeixinUnionid, and
     * opens the share panel only when the response code is not "0". The request runs on the io
     * scheduler and is retried up to three times, two seconds apart. It shows the view's loading
     * indicator while it runs and is disposed with the view's lifecycle. Errors go to
     * rxErrorHandler.
     */
    private void checkUnionid(String unionid,Context context, IView iView, RxErrorHandler rxErrorHandler, String shareUrl, int shareType, String bitmap, IRepositoryManager mRepositoryManager) {
        mRepositoryManager.obtainRetrofitService(ApiService.class).checkWeixinUnionid(unionid,0)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> iView.showLoading(false))//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())

                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> iView.hideLoading(false))//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(iView)) //使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<LoginResult>(rxErrorHandler) {
                    @Override
                    public void onNext(LoginResult result) {
                        // Example: a code of "1" opens the share panel, while "0" ends with
                        // nothing shown. A null code also counts as not "0" and shares.
                        if(!"0".equals(result.getCode())){
                            shareToWXPlatform(context, shareUrl, shareType, bitmap);
                        }
                    }
                });
    }

    /**
     * Opens ShareSDK's one-key share panel with SSO authorization disabled. Each outcome is logged
     * under the ShareLogin tag and shown as a toast for success, failure or cancel.
     */
    @Override
    public void shareToWXPlatform(Context context, String shareUrl, int shareType, String bitmap) {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {

            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
            }
        });

        oks.setCallback(new PlatformActionListener() {

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.d("ShareLogin", "onComplete ----> " + " 分享成功");
                ToastUtil.showToast("分享成功");
                String name = platform.getName();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.d("ShareLogin", "onError ----> " + " 失败" + throwable.getStackTrace().toString());
                Log.d("ShareLogin", "onError ----> " + " 失败" + throwable.getMessage());
                ToastUtil.showToast("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.d("ShareLogin", "onCancel ----> " + " 分享取消");
                ToastUtil.showToast("分享取消");
            }
        });
        // Nothing is shared until the user picks a platform in the panel; the callbacks above fire
        // after that.
        oks.show(context);
    }

    /**
     * 检测引用程序是否安装
     *
     * @param packagename 程序包名
     * @return
     */
    public boolean isValidClient(String packagename) {
        // getPackageInfo throws when the package is not installed; that or any other Throwable
        // makes the result false.
        try {
            MobSDK.getContext().getPackageManager().getPackageInfo(packagename,
                    PackageManager.GET_SIGNATURES);// PackageManager.GET_SIGNATURES
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    /**
     * Same check as isValidClient(String): true only if the package can be looked up, false on any
     * Throwable.
     */
    public boolean isValidClientSina(String packagename) {
        try {
            MobSDK.getContext().getPackageManager().getPackageInfo(packagename,
                    PackageManager.GET_SIGNATURES);// PackageManager.GET_SIGNATURES
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    /**
     * Returns true as soon as any one of the packages is installed. An empty array, or one where
     * every lookup fails, gives false. Example: for {"a", "com.tencent.mm"} with only the second
     * installed, the first failure is caught and the result is true.
     */
    public boolean isValidClient(String[] packagenames) {
        PackageInfo packageInfo = null;
        for (String packagename : packagenames) {
            try {
                packageInfo = MobSDK.getContext().getPackageManager().getPackageInfo(packagename, PackageManager.GET_SIGNATURES);
                if (packageInfo != null) {
                    break;
                }
            } catch (Throwable t) {// 捕获这个异常，没有找到包的情况
            }

        }
        return packageInfo != null;
    }

    /**
     * 微信分享图片
     *
     * @param context    上下文
     * @param text       分享内容
     * @param bitmap     图片
     * @param listenerId 成功失败的回调
     */
    @Override
    public void shareToWXImg(Context context, String text, Bitmap bitmap, int listenerId) {
        // Sends the image straight to the Wechat platform without the share panel.
        boolean isWXAppInstalled = isValidClient("com.tencent.mm");
        if (isWXAppInstalled) {
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setText(text);
            sp.setImageData(bitmap);
            sp.setShareType(Platform.SHARE_IMAGE);
            Platform wx = ShareSDK.getPlatform(Wechat.NAME);
            // MyPlatformActionListener gets listenerId and 1 here, and 2 in the WechatMoments
            // variants, so one listener class serves both platforms.
            wx.setPlatformActionListener(new MyPlatformActionListener(listenerId, 1));
            wx.share(sp);
        } else {
            ToastUtil.showToast("未安装微信");
        }
    }

    /**
     * Identical to shareToWXImg, except that the image goes to WechatMoments and the listener gets
     * 2.
     */
    @Override
    public void shareToWXMImg(Context context, String text, Bitmap bitmap, int listenerId) {
        boolean isWXAppInstalled = isValidClient("com.tencent.mm");
        if (isWXAppInstalled) {
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setText(text);
            sp.setImageData(bitmap);
            sp.setShareType(Platform.SHARE_IMAGE);
            Platform wx = ShareSDK.getPlatform(WechatMoments.NAME);
            wx.setPlatformActionListener(new MyPlatformActionListener(listenerId, 2));
            wx.share(sp);
        } else {
            ToastUtil.showToast("未安装微信");
        }
    }

    /**
     * 微信分享网页
     *
     * @param context
     * @param title      标题
     * @param text       简介信息
     * @param imageUrl   图片地址
     * @param webpageUrl 网页地址
     * @param listenerId 回调
     */
    @Override
    public void shareToWXWeb(Context context, String title, String text, String imageUrl, String webpageUrl, int listenerId) {
        // Builds a webpage share for Wechat. Title and url are always set and text only when it is
        // non-empty. The thumbnail is imageUrl when one is given, otherwise the bundled logo_share
        // drawable.
        boolean isWXAppInstalled = isValidClient("com.tencent.mm");
        if (isWXAppInstalled) {
            Platform.ShareParams sp = new Platform.ShareParams();
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.logo_share);
            sp.setShareType(Platform.SHARE_WEBPAGE);
            sp.setTitle(title);
            // equalsIgnoreCase("") is true only for the empty string, so a null or empty text
            // leaves the text unset.
            if (text != null && !text.equalsIgnoreCase("")) {
                sp.setText(text);
            }
            // Example: an imageUrl of null or "" falls back to the logo bitmap; any other value is
            // passed on as a URL without further checks.
            if (imageUrl != null && !imageUrl.equalsIgnoreCase("")) {
                sp.setImageUrl(imageUrl);
            } else {
                sp.setImageData(bitmap);
            }
            sp.setUrl(webpageUrl);
            Platform wx = ShareSDK.getPlatform(Wechat.NAME);
            wx.setPlatformActionListener(new MyPlatformActionListener(listenerId, 1));
            wx.share(sp);
        } else {
            ToastUtil.showToast("未安装微信");
        }
    }

    /**
     * Same webpage share as shareToWXWeb, sent to WechatMoments with listener tag 2.
     */
    @Override
    public void shareToWXMWeb(Context context, String title, String text, String imageUrl, String webpageUrl, int listenerId) {
        boolean isWXAppInstalled = isValidClient("com.tencent.mm");
        if (isWXAppInstalled) {
            Platform.ShareParams sp = new Platform.ShareParams();
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.logo_share);
            sp.setShareType(Platform.SHARE_WEBPAGE);
            sp.setTitle(title);
            if (text != null && !text.equalsIgnoreCase("")) {
                sp.setText(text);
            }
            if (imageUrl != null && !imageUrl.equalsIgnoreCase("")) {
                sp.setImageUrl(imageUrl);
            } else {
                sp.setImageData(bitmap);
            }
            sp.setUrl(webpageUrl);
            Platform wx = ShareSDK.getPlatform(WechatMoments.NAME);
            wx.setPlatformActionListener(new MyPlatformActionListener(listenerId, 2));
            wx.share(sp);
        } else {
            ToastUtil.showToast("未安装微信");
        }
    }

    /**
     * Shares a mini program card to the Wechat platform. obj becomes the page path and webpageUrl
     * is set as the url. The thumbnail follows the same imageUrl-or-logo rule as the webpage
     * shares.
     */
    @Override
    public void shareMiniToWX(Context context, String title, String text, String imageUrl, String webpageUrl, int listenerId, String obj) {
        boolean isWXAppInstalled = isValidClient("com.tencent.mm");
        if (isWXAppInstalled) {
            Platform.ShareParams sp = new Platform.ShareParams();
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.logo_share);
            sp.setWxMiniProgramType(2);
            sp.setWxUserName("YOUR_MINI_PROGRAM_ID");//原始id
            sp.setWxPath(obj);//跳转小程序的页面路径
            sp.setTitle(title);
            if (text != null && !text.equalsIgnoreCase("")) {
                sp.setText(text);
            }
            if (imageUrl != null && !imageUrl.equalsIgnoreCase("")) {
                sp.setImageUrl(imageUrl);
            } else {
                sp.setImageData(bitmap);
            }
            sp.setUrl(webpageUrl);
            sp.setShareType(Platform.SHARE_WXMINIPROGRAM);
            Platform wx = ShareSDK.getPlatform(Wechat.NAME);
            wx.setPlatformActionListener(new MyPlatformActionListener(listenerId, 1));
            wx.share(sp);
        } else {
            ToastUtil.showToast("未安装微信");
        }
    }

    /**
     * Despite its name, this sends an ordinary webpage share to WechatMoments with listener tag 2,
     * built the same way as shareToWXMWeb.
     */
    public void shareMiniToWXM(Context context, String title, String text, String imageUrl, String webpageUrl, int listenerId) {
        boolean isWXAppInstalled = isValidClient("com.tencent.mm");
        if (isWXAppInstalled) {
            Platform.ShareParams sp = new Platform.ShareParams();
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.logo_share);
            sp.setShareType(Platform.SHARE_WEBPAGE);
            sp.setTitle(title);
            if (text != null && !text.equalsIgnoreCase("")) {
                sp.setText(text);
            }
            if (imageUrl != null && !imageUrl.equalsIgnoreCase("")) {
                sp.setImageUrl(imageUrl);
            } else {
                sp.setImageData(bitmap);
            }
            sp.setUrl(webpageUrl);
            Platform wx = ShareSDK.getPlatform(WechatMoments.NAME);
            wx.setPlatformActionListener(new MyPlatformActionListener(listenerId, 2));
            wx.share(sp);
        } else {
            ToastUtil.showToast("未安装微信");
        }
    }

    /**
     * Does nothing on initialization; each method gets what it needs when it is called.
     */
    @Override
    public void init(Context context) {

    }
}
