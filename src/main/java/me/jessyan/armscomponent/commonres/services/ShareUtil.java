/*
 * Declares an ARouter IProvider contract for sharing web pages, images and mini-program content to
 * WeChat, plus weixinSaveShare, shareToWXPlatform and winXinLogin. Callers pass TO_WECHAT or
 * TO_WECHAT_MOMENTS to choose the target.
 */
package me.jessyan.armscomponent.commonres.services;

import android.content.Context;
import android.graphics.Bitmap;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.jess.arms.mvp.IView;

import me.jessyan.armscomponent.commonres.listener.OnShareListener;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public interface ShareUtil extends IProvider {
    //微信分享给谁 1微信好友 2微信朋友圈
    public final static int TO_WECHAT = 1;
    public final static int TO_WECHAT_MOMENTS = 2;

    /**
     * The int parameter named wechat takes TO_WECHAT or TO_WECHAT_MOMENTS.
     */
    public void  shareToWXWeb(Context context, String webpageUrl, String title, String description, String img_url, int wechat);
    public void shareToWXImg(Context context, String bitmapPath, Bitmap thumb, int wechat);

    public void shareToWXMImg(Context context, String gh_id, Bitmap thumb, int wechat);
    public void shareToWXMWeb(Context context, String webpageUrl, String title, String description, String img_url, int wechat);


    /**
     * Receives the caller's IView and RxErrorHandler along with the URL, type and text.
     */
    public void weixinSaveShare(final Context context, IView iView, RxErrorHandler mErrorHandler, String finalUrl, int type, String text);
    public void shareToWXPlatform(Context context, String path,int type, String text);
    public void shareMiniToWX(Context context, String app_id, String path, String title, String content, int wxminiprogramType, String img_url);
    public void winXinLogin(OnShareListener listener);
}
