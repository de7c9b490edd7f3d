/*
 * Launch screen that plays an entry animation, attempts an automatic IM login and then opens the
 * home screen. It can also route on to a screen named in a push notification. Whether runtime
 * permissions are checked first depends on a stored privacy flag. When the flag is "1", the
 * phone-state and storage permissions are requested, and a denial leads to a dialog that sends the
 * user to the app's system settings. onMessage stores the notification body, and toMainActivity
 * parses it two seconds after opening home. onCreate and onResume run the same flag and permission
 * check, so coming back from settings re-enters the flow.
 */
package com.gallavio.tandianapp.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.svideo.common.utils.PermissionUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.LogUtils;
import com.gallavio.tandian_message.mvp.ui.activity.CommentListActivity;
import com.gallavio.tandian_message.mvp.ui.activity.FansListActivity;
import com.gallavio.tandian_message.mvp.ui.activity.LikeListActivity;
import com.gallavio.tandianapp.R;
import com.tencent.qcloud.tim.uikit.utils.LoginUtils;
import com.umeng.message.UmengNotifyClickActivity;

import me.jessyan.armscomponent.commonres.dialog.OvalAlertDialog;
import me.jessyan.armscomponent.commonres.utils.JPushUtils;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.entity.jpush.JPushBean;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

public class SplashActivity extends UmengNotifyClickActivity {

    View rootView;
    /**
     * Kept so onResume can tell whether the permission dialog is already on screen and avoid
     * opening another one.
     */
    OvalAlertDialog mOvalAlertDialog;
    /**
     * Matched in onRequestPermissionsResult to pick out this screen's permission request.
     */
    public static final int PERMISSION_REQUEST_CODE = 1000;
    /**
     * Request code used when the permission dialog opens the app-details settings screen.
     */
    public static final int ACTIVITY_REQUEST_CODE = 1002;

    /**
     * Starts as true, so onResume shows no dialog before any permission result has arrived. It
     * becomes false only when a request returns at least one denial.
     */
    private boolean isAllGranted = true;

    private static String TAG = SplashActivity.class.getName();

    /**
     * Permissions that must all be granted before the animation starts, when the privacy flag is
     * set.
     */
    private static final String[] permissionsGroup = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //不是任务栈根页面时直接关闭
        if (!isTaskRoot()) {
            finish();
            return;
        }
        setContentView(R.layout.activity_splashs);
        rootView = findViewById(R.id.root_view);
        ImmersionBar.with(this).reset().hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();//隐藏状态栏
        //设置任务栏显示
        DataHelper.setBooleanSF(this, "is_show_dialog", true);//任务栏显示dialog

        //判断是否同意隐私协议
        String isAgreePrivacy = DataHelper.getStringSF(this, "is_agree_privacy");
        // Permissions are checked only when the stored flag is exactly "1". Any other value,
        // including null, goes straight to the animation.
        if ("1".equals(isAgreePrivacy)) {//同意
            if (!PermissionUtils.checkPermissionsGroup(this, permissionsGroup)) {
                // The result comes back through onRequestPermissionsResult, which either starts
                // the animation or shows the settings dialog.
                PermissionUtils.requestPermissions(this, permissionsGroup, PERMISSION_REQUEST_CODE);
            } else {
                showAnim();
            }
        } else {//未同意
            showAnim();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        //判断是否同意隐私协议
        String isAgreePrivacy = DataHelper.getStringSF(this, "is_agree_privacy");
        // Repeats the onCreate check, so coming back from the settings screen with the permissions
        // now granted starts the animation.
        if ("1".equals(isAgreePrivacy)) {
            // 已同意过隐私协议
            if (!PermissionUtils.checkPermissionsGroup(this, permissionsGroup)) {
                // Acts only after a request has come back with a denial. While the first request
                // is pending, isAllGranted is still true, so no dialog is shown over the system
                // prompt.
                if (!isAllGranted) {
                    // Avoids opening a second dialog while one is already showing.
                    if (mOvalAlertDialog == null || !mOvalAlertDialog.isShowing()) {
                        showPermissionDialog();
                    }
                }
            } else {
                showAnim();
            }
        } else {
            // 未同意过隐私协议  直接跳转到下个页面
            showAnim();
        }
    }

    private void showAnim() {
        // Navigation happens only when the animation ends, so the splash view stays up for the
        // animation's full length.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.guide_anim);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Both login outcomes lead to the same navigation, so a failed IM login never
                // blocks entry into the app; only success is logged.
                LoginUtils.getInstance().autoLogin(new LoginUtils.LoginCallback() {
                    @Override
                    public void onSuccess() {
                        LogUtils.debugInfo("IM登录成功");
                        toMainActivity();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        toMainActivity();
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Needs rootView from onCreate, which is set only when onCreate did not finish early.
        rootView.startAnimation(animation);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == SplashActivity.PERMISSION_REQUEST_CODE) {
            // Reset before each evaluation, so an earlier denial does not stick once the user
            // grants everything.
            isAllGranted = true;
            // One denied entry is enough. For example, results [granted, denied, granted] stop at
            // the second entry and set false. An empty results array leaves the value true.
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                    break;
                }
            }
            if (isAllGranted) {
                showAnim();
            } else {
                showPermissionDialog();
            }
            return;
        }
    }

    private void showPermissionDialog() {
        // Each call builds a new dialog object and replaces the reference held in
        // mOvalAlertDialog.
        mOvalAlertDialog = new OvalAlertDialog(this);
        mOvalAlertDialog.setTitle("提示");
        mOvalAlertDialog.setContent("需要访问 \"位置\" 和 \"存储权限\", 请到 \"应用信息 -> 权限\" 中设置！");
        mOvalAlertDialog.setCancel("取消");
        mOvalAlertDialog.setEnsure("去设置");
        mOvalAlertDialog.setOnClickListener(new OvalAlertDialog.OnClickListener() {
            @Override
            public void confirm() {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // Targets this app's own details page in system settings, where its permissions
                // can be changed.
                intent.setData(Uri.parse("package:" + getPackageName()));
                // The settings screen runs in its own task, is kept out of history and recents,
                // and onResume rechecks the permissions when the user comes back.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivityForResult(intent, ACTIVITY_REQUEST_CODE);
            }

            @Override
            public void cancel() {
                // Declining to open settings ends the splash without entering the app.
                finish();
            }
        });
        if (mOvalAlertDialog != null && !mOvalAlertDialog.isShowing()) {
            mOvalAlertDialog.show();
        }
    }

    /**
     * 进入app
     */
    public void toMainActivity() {
        // The home screen opens first; the push handling below is only scheduled here and does not
        // hold it up.
        Utils.sA2Home(this, "0");
        // Push routing happens only when onMessage has stored a notification body and a login
        // token is saved.
        if (!TextUtils.isEmpty(body)) {
            if (!TextUtils.isEmpty(DataHelper.getStringSF(this, "token"))) {
                // The runnable goes on the main thread's queue and runs 2000 ms later, after
                // finish() below has already been called on this activity.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //根据结果跳转
                        JPushBean jPushBean = new Gson().fromJson(body, JPushBean.class);
                        // The body is JSON holding an optional body object whose custom field is
                        // itself a JSON string. A missing level at any point ends the routing
                        // without error.
                        if (jPushBean == null) return;
                        LogUtils.debugInfo("离线推送解析jPushBean", jPushBean.getMsg_id());
                        JPushBean.BodyBean bodyBean = jPushBean.getBody();
                        if (bodyBean == null) return;
                        String custom = bodyBean.getCustom();
                        if (TextUtils.isEmpty(custom)) return;
                        //解析 可能会重复
                        JSONObject object = JSON.parseObject(custom);
                        // getIntValue yields 0 when type is absent, so a missing type is routed
                        // the same as type 0.
                        int type = object.getIntValue("type");
                        //用户信息
                        String userId = object.getString("userId");
                        String userName = object.getString("userName");
                        LogUtils.debugInfo("离线推送解析custom", "type====" + type);
                        // Types 0 to 2 open list screens from this activity's context with
                        // FLAG_ACTIVITY_NEW_TASK. When VoidRepeatClickUtil.isClick() returns true,
                        // the jump is dropped.
                        if (type == 0) {//被关注
                            //跳转详情
                            //重复点击拦击
                            if (VoidRepeatClickUtil.isClick()) return;
                            Intent intent = new Intent(SplashActivity.this, FansListActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } else if (type == 1) {//被评论
                            //跳转详情
                            //重复点击拦击
                            if (VoidRepeatClickUtil.isClick()) return;
                            Intent intent = new Intent(SplashActivity.this, CommentListActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } else if (type == 2) {//被点赞
                            //跳转详情
                            //重复点击拦击
                            if (VoidRepeatClickUtil.isClick()) return;
                            Intent intent = new Intent(SplashActivity.this, LikeListActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } else if (type == 3) {
                            //如果是聊天
                            Activity topActivity = ArmsUtils.obtainAppComponentFromContext(BaseApplication.getmAppContext()).appManager().getTopActivity();
                            // The chat and message screens open from the app manager's current top
                            // activity, and they need a non-empty userId.
                            if (topActivity == null) return;
                            if (TextUtils.isEmpty(userId)) return;
                            //消息跳转
                            JPushUtils.getInstance().startChatActivity(topActivity, userId, userName);
                        } else if (type == 4) {
                            // Types 4, 5 and every value not matched above all open the message
                            // list with the same arguments.
                            Activity topActivity = ArmsUtils.obtainAppComponentFromContext(BaseApplication.getmAppContext()).appManager().getTopActivity();
                            if (topActivity == null) return;
                            if (TextUtils.isEmpty(userId)) return;
                            JPushUtils.getInstance().startMessageListActivity(topActivity, userId, userName);
                        } else if (type == 5) {
                            Activity topActivity = ArmsUtils.obtainAppComponentFromContext(BaseApplication.getmAppContext()).appManager().getTopActivity();
                            if (topActivity == null) return;
                            if (TextUtils.isEmpty(userId)) return;
                            JPushUtils.getInstance().startMessageListActivity(topActivity, userId, userName);
                        } else {//默认
                            Activity topActivity = ArmsUtils.obtainAppComponentFromContext(BaseApplication.getmAppContext()).appManager().getTopActivity();
                            if (topActivity == null) return;
                            if (TextUtils.isEmpty(userId)) return;
                            JPushUtils.getInstance().startMessageListActivity(topActivity, userId, userName);
                        }
                    }
                }, 2000);
            }
        }
        // Closes the splash whether or not routing was scheduled.
        finish();
    }


    /**
     * Notification body from the last onMessage call. It stays null until one is stored, and in
     * that case toMainActivity skips routing.
     */
    private String body;
    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        // A null intent leaves any earlier body as it was.
        if(intent==null){
            return;
        }
        body = intent.getStringExtra("body");
        LogUtils.debugInfo("离线推送", body);
    }
}
