/*
 * Sends chat and push requests to the backend through the app component's Retrofit ApiService, and
 * opens the chat screens of the messaging module. Every request method uses the same Rx chain: the
 * call runs on an io thread, is retried on failure, and its result is handled on the main thread,
 * with network failures shown as a snackbar. The chat path starts with messageAuthentication.
 * Depending on the server code, it opens the chat at once, calls deduction directly, or asks for
 * confirmation first; deduction opens the chat only on success. The confirm choice is stored per
 * user in a local MsgHintEntity table, and later calls read it to skip the prompt. getChannelName
 * is a static helper that reads the channel from the manifest meta-data.
 */
package me.jessyan.armscomponent.commonres.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Message;
import android.text.TextUtils;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonres.dialog.OptianalDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.mvp.ApiService;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.daogen.DaoManager;
import me.jessyan.armscomponent.commonsdk.daogen.MsgHintEntityDao;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.message.MsgHintEntity;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

/**
 * 极光推送工具集合
 */
public class JPushUtils {
    /**
     * One lazily created instance per process; each confirm prompt builds its own dialog.
     */
    private static JPushUtils mJPushUtils;

    private JPushUtils() {
    }

    /**
     * Lazy double-checked creation: the second null check runs while the class lock is held, so a
     * caller that waited on the lock does not create another instance after the first one is
     * built.
     */
    public static JPushUtils getInstance() {
        if (mJPushUtils == null) {
            synchronized (JPushUtils.class) {
                if (mJPushUtils == null) {
                    mJPushUtils = new JPushUtils();
                }
            }
        }
        return mJPushUtils;
    }

    /**
     * 获取渠道名称
     */
    public static String getChannelName(Context context) {
        // Only a null context yields null; every other path ends with a non-empty name, at worst
        // the "Unknown" default below.
        if (context == null) {
            return null;
        }
        String channelName = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                //注意此处为ApplicationInfo 而不是 ActivityInfo,因为友盟设置的meta-data是在application标签中，而不是某activity标签中，所以用ApplicationInfo
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        // This reads the UMENG_CHANNEL key from the application's meta-data. A
                        // missing key leaves the name null, so the default below is used. A
                        // numeric value becomes its decimal text.
                        Object channel = applicationInfo.metaData.get("UMENG_CHANNEL");
                        channelName = channel == null ? null : channel + "";
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup is only logged; channelName stays null and falls through to the
            // default.
            e.printStackTrace();
        }
        // 渠道名为空时，返回默认值
        if (TextUtils.isEmpty(channelName)) {
            // Used when the package lookup fails, when there is no meta-data bundle, or when the
            // value is missing or empty.
            channelName = "Unknown";
        }
        return channelName;
    }

    /**
     * 上报 account、deviceToken（友盟） 到后台。
     */
    public void setUMToken(Context context, String deviceToken) {
        // Each call builds its own map: Retrofit reads it later on the io thread.
        Map<String, String> requestParams = new HashMap<>();
        // The account value is read from shared preferences under the "user_phone" key.
        requestParams.put("account", DataHelper.getStringSF(context, "user_phone"));
        requestParams.put("deviceToken", deviceToken);
        // Subscription travels upstream, so the two subscribeOn calls split the work: the later
        // mainThread one runs doOnSubscribe on the main thread, and the earlier io one runs the
        // HTTP call on an io thread. retryWhen resubscribes after a failure, so onError is reached
        // only once RetryWithDelay stops retrying. observeOn moves results, doFinally and the
        // observer callbacks to the main thread. The response is not used here.
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(ApiService.class)
                .setUMToken(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误进行重试
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .doFinally(() -> {
                })
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object data) {
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 发送消息 推送
     **/
    public void pushMessage(Context context, String body, String reUserId) {
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("body", body);
        requestParams.put("reUserId", reUserId);
        // The local user id comes from MyBaseApplication.getUserId_2(), and type is always sent as
        // the fixed string "1".
        requestParams.put("userId", MyBaseApplication.getUserId_2());
        requestParams.put("type", "1");
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(ApiService.class)
                .pushMessage(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误进行重试
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .doFinally(() -> {
                })
                .subscribe(new Observer<YPResult<Object, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(YPResult<Object, Object> objectObjectYPResult) {
                        if ("200".equals(objectObjectYPResult.getCode())) {

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached only after the retries are used up; the push is then dropped and
                        // nothing is queued for a later attempt.
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /***
     *  消息所有权验证
     */
    public void messageAuthentication(Context context, String reUserId, String nickName) {
        // Asks the server whether the current user may chat with reUserId, and the result code
        // picks the path. "200" opens the chat with no deduction, "600038" goes through the
        // chat-count deduction, and any other code shows the server's message.
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(ApiService.class)
                .messageAuthentication(MyBaseApplication.getUserId_2(), reUserId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误进行重试
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .doFinally(() -> {
                })
                .subscribe(new Observer<YPResult<Object, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(YPResult<Object, Object> objectObjectYPResult) {
                        if ("200".equals(objectObjectYPResult.getCode())) {
                            startChatActivity(context, reUserId, nickName);
                        } else if ("600038".equals(objectObjectYPResult.getCode())) {
                            //需要消耗聊天次数，未设置不再提示时弹窗确认
                            final MsgHintEntityDao mMsgHintEntityDao = DaoManager.getInstance().getSession().getMsgHintEntityDao();
                            // Looks up the stored prompt choice for the current user id. Only the
                            // first row is consulted, and the confirm handler below keeps at most
                            // one row per user.
                            List<MsgHintEntity> list = mMsgHintEntityDao.queryBuilder().where(MsgHintEntityDao.Properties.UserId.eq(MyBaseApplication.getUserId_2())).build().list();
                            // The prompt is skipped only when a stored row has isHint true. For
                            // example, a first-time user has no row, so the list is empty and the
                            // dialog is shown; after confirming with isOpen true, the next
                            // "600038" goes straight to deduction.
                            if (list != null && list.size() > 0 && list.get(0).getIsHint()) {
                                deduction(context, reUserId, nickName);
                            } else {
                                // The fixed package is opened before the prompt if PackageUtils
                                // reports it present, and a tagged event is posted below. Both
                                // happen every time this path is taken, even if the dialog is
                                // later cancelled.
                                if (PackageUtils.checkPackInfo("com.gallavio.tandianapp")) {
                                    PackageUtils.openPackage(context, "com.gallavio.tandianapp");
                                }
                                // Posts an empty Message to the default EventBus under the
                                // "home_tab_select_message" tag, so only subscribers registered
                                // for that tag receive it.
                                EventBus.getDefault().post(Message.obtain(), "home_tab_select_message");
                                // Built for each prompt with this call's context.
                                OptianalDialog mOptianalDialog = new OptianalDialog(context);
                                mOptianalDialog.setTitle("聊天需要消耗聊天次数");
                                mOptianalDialog.setCancel("取消");
                                mOptianalDialog.setEnsure("确定聊天");
                                // 每次都更新监听，确认时使用本次的聊天对象
                                mOptianalDialog.setOnClickListener(new OptianalDialog.OnClickListener() {
                                    @Override
                                    public void confirm(boolean isOpen) {
                                        // Delete-then-insert replaces this user's row, so the
                                        // list.get(0) read on the next call sees the choice just
                                        // made and not an older one.
                                        mMsgHintEntityDao.queryBuilder().where(MsgHintEntityDao.Properties.UserId.eq(MyBaseApplication.getUserId_2())).buildDelete().executeDeleteWithoutDetachingEntities();
                                        MsgHintEntity mMsgHintEntity = new MsgHintEntity();
                                        mMsgHintEntity.setUserId(MyBaseApplication.getUserId_2());
                                        mMsgHintEntity.setIsHint(isOpen);
                                        mMsgHintEntityDao.insert(mMsgHintEntity);

                                        // The deduction request runs only after the choice is
                                        // saved; the chat opens later from deduction's own success
                                        // callback.
                                        deduction(context, reUserId, nickName);
                                    }

                                    // Cancelling saves nothing and deducts nothing, so the next
                                    // call for this user shows the prompt again.
                                    @Override
                                    public void cancel() {
                                    }
                                });
                                mOptianalDialog.show();
                            }
                        } else {
                            // Any code other than "200" and "600038" ends here with the server's
                            // message; no chat is opened.
                            ToastUtil.showToast(objectObjectYPResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failure after all retries: no chat is opened and no local row
                        // changes.
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 聊天扣除次数
     */
    public void deduction(Context context, String reUserId, String nickName) {
        // The chat opens only when the server returns "200"; other codes show the server's message text.
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(ApiService.class)
                .deduction(MyBaseApplication.getUserId_2(), reUserId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误进行重试
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .doFinally(() -> {
                })
                .subscribe(new Observer<YPResult<Object, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(YPResult<Object, Object> objectObjectYPResult) {
                        if ("200".equals(objectObjectYPResult.getCode())) {
                            startChatActivity(context, reUserId, nickName);
                        } else {
                            ToastUtil.showToast(objectObjectYPResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the retries run out the chat is not opened.
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /***
     * 添加免打扰
     */
    public void addNoDisturb(Context context, String reUserId, boolean isNoDisturb) {
        // A new dialog for each call, tied to this call's context, so overlapping calls each show
        // and dismiss their own.
        ProgresDialog progresDialog = new ProgresDialog(context);
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(ApiService.class)
                .addNoDisturb(MyBaseApplication.getUserId_2(), reUserId, isNoDisturb)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误进行重试
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread because of the mainThread subscribeOn below it,
                    // which showing a dialog needs; the dialog appears before the request starts.
                    progresDialog.show();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .doFinally(() -> {
                    // Sits after observeOn, so it runs on the main thread. It fires after onError
                    // or onComplete and on disposal, so the dialog closes whatever the outcome,
                    // including when every retry fails.
                    progresDialog.dismiss();
                })
                .subscribe(new Observer<YPResult<Object, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(YPResult<Object, Object> objectObjectYPResult) {
                        if ("200".equals(objectObjectYPResult.getCode())) {

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 开启聊天
     */
    public void startChatActivity(Context context, String userId, String name) {
        Intent mIntent = new Intent();
        // The activity is named by a string and resolved in the package of the given context, so
        // this class needs no compile-time reference to the activity class.
        mIntent.setClassName(context, "com.gallavio.tandian_message.mvp.ui.activity.ChatActivity");
        mIntent.putExtra("chatIsPay", true);
        mIntent.putExtra("chatUserId", userId);
        mIntent.putExtra("chatConversationType", 1);//1聊天
        mIntent.putExtra("chatName", name);
        // NEW_TASK lets callers pass a non-Activity context such as the application; without it,
        // startActivity from such a context throws.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mIntent);
    }

    /**
     * 开启消息列表
     */
    public void startMessageListActivity(Context context, String userId, String name) {
        Intent mIntent = new Intent();
        // Same extras as startChatActivity, sent to the message list screen instead.
        mIntent.setClassName(context, "com.gallavio.tandian_message.mvp.ui.activity.MessageListActivity");
        mIntent.putExtra("chatIsPay", true);
        mIntent.putExtra("chatUserId", userId);
        mIntent.putExtra("chatConversationType", 1);//1聊天
        mIntent.putExtra("chatName", name);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mIntent);
    }
}
