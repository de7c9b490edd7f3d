/*
 * Shows the settings screen and handles its actions: changing phone, opening feedback, agreement
 * and privacy pages, account cancellation, the about page, clearing the cache and signing out.
 * initData builds the two confirmation dialogs, fills in the cache size and decides whether the
 * red dot is visible. Every click first checks the stored "token" before any button does anything.
 * Signing out goes through the chat SDK logout, then TUIKit.unInit, then the presenter's loginOut.
 * The loginOutSuccess view callback then clears the stored session and closes the screen.
 */
package com.gallavio.tandian_mine.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.LogUtils;
import com.gallavio.tandian_mine.R;
import com.gallavio.tandian_mine.R2;
import com.gallavio.tandian_mine.di.component.DaggerSettingComponent;
import com.gallavio.tandian_mine.di.module.SettingModule;
import com.gallavio.tandian_mine.mvp.contract.SettingContract;
import com.gallavio.tandian_mine.mvp.presenter.SettingPresenter;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.OvalAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.PackageUtils;
import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.daogen.DaoManager;
import me.jessyan.armscomponent.commonsdk.utils.FileUtils;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.EventBus;

/**
 * 设置
 */

@Route(path = "/mine/SettingActivity")
public class SettingActivity extends MyBaseActivity<SettingPresenter> implements SettingContract.View {
    @BindView(R2.id.tv_title)
    TextView tvTitle;//标题
    @BindView(R2.id.tv_clear)
    TextView tvClear;//缓存大小
    @BindView(R2.id.red_dot)
    View redDot;
    /**
     * Created in initData. showLoading and hideLoading dereference it, so they must not run before
     * initData.
     */
    private ProgresDialog progresDialog;
    /**
     * The sign-out confirmation. It is built once in initData and reused on every tap of ll_exit.
     */
    private OvalAlertDialog loginOutDialog;
    /**
     * The cache confirmation. It is built once in initData and reused on every tap of ll_clear.
     */
    private OvalAlertDialog clearDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and a module holding this view, then injects
        // the presenter into this activity.
        DaggerSettingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .settingModule(new SettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("设置");
        progresDialog = new ProgresDialog(this);

        loginOutDialog = new OvalAlertDialog(this);
        loginOutDialog.setTitle("退出登录");
        loginOutDialog.setContent("是否退出登录？");
        loginOutDialog.setCancel("否");
        loginOutDialog.setEnsure("是");
        loginOutDialog.setOnClickListener(new OvalAlertDialog.OnClickListener() {
            @Override
            public void confirm() {
                // The chat SDK logout runs first. Both its success and error callbacks call the
                // same local logout, so a failed SDK logout still ends the session here.
                TUIKit.logout(new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        logout();
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        LogUtils.debugInfo("logout fail: " + errCode + "=" + errMsg);
                        logout();
                    }

                    // TUIKit.unInit runs before the presenter's loginOut, so the chat SDK is torn
                    // down whatever the server call later does.
                    private void logout() {
                        TUIKit.unInit();
                        mPresenter.loginOut();
                    }
                });
            }

            @Override
            public void cancel() {

            }
        });

        clearDialog = new OvalAlertDialog(this);
        clearDialog.setTitle("清除缓存");
        clearDialog.setContent("清除缓存会导致下载的内容删除，是否清除缓存？");
        clearDialog.setCancel("取消");
        clearDialog.setEnsure("确定");
        clearDialog.setOnClickListener(new OvalAlertDialog.OnClickListener() {
            @Override
            public void confirm() {
                // getActivityF is used because "this" inside the listener is the listener, not the
                // activity. The size is read again after cleaning so the label shows what is left.
                FileUtils.cleanCashFile(getActivityF());
                tvClear.setText(FileUtils.getCashSize(getActivityF()));
                SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "清除成功");
            }

            @Override
            public void cancel() {
            }
        });
        tvClear.setText(FileUtils.getCashSize(this));
        // The dot appears only when the installed version code is below the stored
        // "new_version_code" and "is_click_about" is false. For example, stored 12 and installed
        // 10 shows it, while stored 10 and installed 10 does not.
        int codeSV = DataHelper.getIntergerSF(this, "new_version_code");
        int codeNow = PackageUtils.getVersionCode();
        if (codeNow < codeSV) {
            if (!DataHelper.getBooleanSF(getActivityF(), "is_click_about")) {
                redDot.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    /**
     * The dialog is shown only when hide is false. Passing true leaves it as it is, and
     * hideLoading follows the same rule.
     */
    @Override
    public void showLoading(boolean hide) {
        if (!hide) {
            progresDialog.show();
        }

    }

    @Override
    public void hideLoading(boolean hide) {
        if (!hide) {
            progresDialog.dismiss();
        }
    }

    @OnClick({R2.id.iv_back, R2.id.ll_ghsj, R2.id.ll_fkybz,
            R2.id.ll_yhxy, R2.id.ll_yszc, R2.id.ll_gytd,
            R2.id.ll_clear, R2.id.ll_exit, R2.id.ll_zxzh})

    public void onViewClicked(View v) {
        // With no stored token, every button, back included, opens the login prelusion screen with
        // "setting" and stops.
        if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
            Utils.sA2LoginPrelusion(getActivityF(), "setting");
            return;
        }

        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.ll_ghsj) {//更换手机
            // Each navigation item drops taps that isFastDoubleClick reports as repeats, so a
            // double tap opens one screen, not two.
            if (VoidRepeatClickUtil.isFastDoubleClick()) return;
            Utils.sA2VerifyPhone(getActivityF());
        } else if (id == R.id.ll_fkybz) {//反馈与帮助
            if (VoidRepeatClickUtil.isFastDoubleClick()) return;
            Utils.sA2WebViewActivity(this, "反馈与帮助", "https://www.app.example/feedBack");
        } else if (id == R.id.ll_yhxy) {//用户协议
            if (VoidRepeatClickUtil.isFastDoubleClick()) return;
            Utils.sA2WebViewActivity(this, "用户协议", "https://www.app.example/userAgreement");
        } else if (id == R.id.ll_yszc) {//隐私政策
            if (VoidRepeatClickUtil.isFastDoubleClick()) return;
            Utils.sA2WebViewActivity(this, "隐私政策", "https://www.app.example/privacy");
        } else if (id == R.id.ll_zxzh) {//注销账号
            if (VoidRepeatClickUtil.isFastDoubleClick()) return;
            Utils.sA2LogoutAccountOne(this);
        } else if (id == R.id.ll_gytd) {//关于
            if (VoidRepeatClickUtil.isFastDoubleClick()) return;
            // The flag is saved before navigating, so the red dot stays hidden on later visits.
            // Nothing in this class sets it back to false.
            DataHelper.setBooleanSF(getActivityF(), "is_click_about", true);
            redDot.setVisibility(View.GONE);
            Utils.sA2About(getActivityF());
        } else if (id == R.id.ll_clear) {//清理缓存
            // These dialogs are only assigned in initData. The null checks skip showing them if
            // that has not happened.
            if (clearDialog != null) {
                clearDialog.show();
            }
        } else if (id == R.id.ll_exit) {//退出登录
            if (loginOutDialog != null) {
                loginOutDialog.show();
            }
        }
    }

    @Override
    public void loginOutSuccess() {
        // Runs once the sign-out has gone through. It posts the exit event, blanks userId and
        // token, and marks is_login_out before opening the login prelusion screen.
        EventBus.getDefault().post(Message.obtain(), "login/exitLoginSuccess");
        DataHelper.setStringSF(this, "userId", "");
        DataHelper.setStringSF(this, "token", "");
        DataHelper.setBooleanSF(this, "is_login_out", true);
        Utils.sA2LoginPrelusion(this, "setting");
        // Deletes every cached UserBasicEntity row, so the next account starts with no leftover
        // profile.
        DaoManager.getInstance().getSession().getUserBasicEntityDao().deleteAll();
        finish();
    }

    @Override
    public Activity getActivityF() {
        // Lets anonymous listeners and helpers reach the activity itself, where "this" would refer
        // to the listener.
        return SettingActivity.this;
    }
}
