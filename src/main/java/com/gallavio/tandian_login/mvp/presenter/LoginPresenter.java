/*
 * Drives the login screen by sending requests through the model and reporting the server's reply
 * back to the view. Each request runs on an IO thread while the view shows a loading indicator,
 * and the reply is handled on the main thread. A reply counts as success only when its code is the
 * string "200"; other codes become a snackbar or dialog message. Code login stores the phone under
 * "user_phone" and the returned token under "token" in shared preferences before telling the view.
 * The interest presenters read that "user_phone" key to find stored selections. A tagged EventBus
 * subscriber hands off to the view's share utility.
 */
package com.gallavio.tandian_login.mvp.presenter;

import android.app.Application;
import android.os.Message;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_login.mvp.contract.LoginContract;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.listener.OnShareListener;
import me.jessyan.armscomponent.commonres.utils.JPushUtils;
import me.jessyan.armscomponent.commonres.utils.PackageUtils;
import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.login.LoginEntity;
import me.jessyan.armscomponent.commonsdk.entity.login.LoginResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;
import me.jessyan.armscomponent.commonsdk.utils.UniqueIDUtils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.Subscriber;

@FragmentScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Shared, reused request map: every request method clears it first, so keys left by an earlier
     * call are never sent again.
     */
    @Inject
    Map<String, String> requestParams;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Asks the model to send a code to the phone, using the fixed action name "AjaxSendMCode", and
     * reports the outcome to the user.
     */
    public void sendSms(String phone) {

        // The first subscribeOn puts the network call on IO. The second runs the subscription, and
        // so doOnSubscribe's showLoading, on the main thread. retryWhen resubscribes up to 3
        // times, 2 seconds apart, before an error reaches the error handler. doFinally hides the
        // loader on completion, error or disposal. bindToLifecycle disposes the call when the
        // view's lifecycle ends.
        mModel.sendSms( "AjaxSendMCode",phone)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(false))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(false))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<Object, Object> s) {
                        // Any exception while reaching the window's decor view, for example once
                        // the activity is gone, is swallowed so the snackbar is simply skipped.
                        if ("200".equals(s.getCode())) {
                            try {
                                SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), "发送成功");
                            } catch (Exception e) {
                            }
                        } else if ("5000".equals(s.getCode())) {
                            // Code "5000" is shown as a dialog instead of a snackbar.
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), null, s.getMsg());
                        } else {
                            try {
                                SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), s.getMsg());
                            } catch (Exception e) {
                            }
                        }
                        // Runs for every reply that reaches onNext, whatever its code. It does not
                        // run when the request fails with an error, which goes to the error
                        // handler instead.
                        mRootView.sendSmsSuccess();
                    }
                });
    }


    //验证码登录
    public void login(String phone, String code) {
        // Clearing first keeps only the keys put below. The device fields are read at call time
        // from the activity and preferences, and "source" is always "1".
        requestParams.clear();
        requestParams.put("account", phone);
        requestParams.put("code", code);

        //设备唯一标识
        requestParams.put("deviceNo", UniqueIDUtils.getUniqueID(mRootView.getActivityF()));//设备唯一标识
        requestParams.put("deviceToken", DataHelper.getStringSF(mRootView.getActivityF(), "um_device_token"));//友盟推送与app端关联的token
        requestParams.put("downloadPlatform", JPushUtils.getChannelName(mRootView.getActivityF()));//下载平台 来自哪个渠道 友盟统计 与 极光
        requestParams.put("macVarchar", PackageUtils.getMac(mRootView.getActivityF()));//mac地址
        requestParams.put("phoneModel", PackageUtils.getSystemModel());//手机型号 如：OPPO R11
        requestParams.put("source", "1");//来源
        // Same threading, retry, loading and lifecycle chain as sendSms.
        mModel.login(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(false))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(false))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LoginResult>(mErrorHandler) {
                    @Override
                    public void onNext(LoginResult s) {
                        // Only a "200" reply saves the phone and moves on. Any other code shows
                        // its message in a validation dialog and the view is not told of success.
                        if ("200".equals(s.getCode())) {
                            // Saved before loginSuccess so the token and phone are both stored by
                            // the time the view reacts. Appending "" turns a null phone into the
                            // text "null".
                            DataHelper.setStringSF(mRootView.getActivityF(), "user_phone", phone + "");//登录成功保存手机号
                            loginSuccess(s.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), null, s.getMsg());
                        }
                    }
                });
    }

    /**
     * Stores the token only when the entity is present, but notifies the view either way. A "200"
     * reply with no data therefore still counts as a login.
     */
    private void loginSuccess(LoginEntity loginEntity) {
        if (loginEntity != null) {
            DataHelper.setStringSF(mRootView.getActivityF(), "token", loginEntity.getToken());//登录成功保存 token
        }

        mRootView.loginSuccess();
    }

    //获取用户基本信息
    public void getUserBasic() {
        // On "200", hands the user data to the view first, then signs the analytics profile in
        // with the user's id turned into a string. Other codes show their message as a snackbar.
        mModel.getUserBasic()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(false))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(false))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<UserBasicEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<UserBasicEntity, Object> s) {
                        if ("200".equals(s.getCode())) {
                            mRootView.getUserBasicSuccess(s.getData());
                            MobclickAgent.onProfileSignIn(s.getData().getId() + "");
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), s.getMsg());
                        }
                    }
                });
    }

    //微信登录
    @Subscriber(tag = "login/weixinLogin")
    private void weixinLogin(Message object) {
        // Runs when an event tagged "login/weixinLogin" is posted. The Message is not read, and
        // both listener callbacks are empty, so nothing here reacts to the result.
        mRootView.getShareUtil().winXinLogin(new OnShareListener() {
            @Override
            public void onSuccess(String channelResultCode) {
            }

            @Override
            public void onFailed() {
            }
        });

    }

    /**
     * After the base teardown, drops the injected helpers so the presenter no longer holds them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
