/*
 * Second step of account deletion. initData builds the confirm dialog, wires the buttons and asks
 * the presenter for the account status, which comes back through getAccountStatusSuccess and fills
 * three status rows. Confirming the dialog calls the presenter's logoutAccount. On success,
 * logoutAccountSuccess clears the local session and opens the login entry page. The presenter
 * drives the progress dialog through showLoading and hideLoading.
 */
package com.gallavio.tandian_mine.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.gallavio.tandian_mine.R;
import com.gallavio.tandian_mine.di.component.DaggerLogoutAccountTwoComponent;
import com.gallavio.tandian_mine.di.module.LogoutAccountTwoModule;
import com.gallavio.tandian_mine.mvp.contract.LogoutAccountTwoContract;
import com.gallavio.tandian_mine.mvp.model.entity.AccountStatusEntity;
import com.gallavio.tandian_mine.mvp.presenter.LogoutAccountTwoPresenter;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.OvalAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonsdk.daogen.DaoManager;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.EventBus;

/**
 * 注销账号：查看账号状态，确认后注销并退出登录
 */
@Route(path = "/mine/LogoutAccountTwoActivity")
public class LogoutAccountTwoActivity extends MyBaseActivity<LogoutAccountTwoPresenter> implements LogoutAccountTwoContract.View {
    private TextView tvSecurity;
    private TextView tvProperty;
    private TextView tvReport;
    private ProgresDialog progresDialog;
    private OvalAlertDialog logoutDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLogoutAccountTwoComponent
                .builder()
                .appComponent(appComponent)
                .logoutAccountTwoModule(new LogoutAccountTwoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_logout_account_two;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("注销账号");
        tvSecurity = findViewById(R.id.tv_security);
        tvProperty = findViewById(R.id.tv_property);
        tvReport = findViewById(R.id.tv_report);
        progresDialog = new ProgresDialog(this);
        // One dialog is built per screen and reused, so repeated taps on the button show the same
        // instance.
        logoutDialog = new OvalAlertDialog(this);
        logoutDialog.setTitle("注销账号");
        logoutDialog.setContent("注销后账号无法恢复，是否注销？");
        logoutDialog.setCancel("取消");
        logoutDialog.setEnsure("注销");
        logoutDialog.setOnClickListener(new OvalAlertDialog.OnClickListener() {
            @Override
            public void confirm() {
                // Deletion starts only from the dialog's confirm action; cancel does nothing in
                // this listener.
                mPresenter.logoutAccount();
            }

            @Override
            public void cancel() {
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn).setOnClickListener(v -> logoutDialog.show());
        // 账号状态即认证状态：已实名的看认证信息，未实名的去认证
        findViewById(R.id.ll_authentication).setOnClickListener(v -> startActivity(new Intent(this,
                TextUtils.isEmpty(DataHelper.getStringSF(this, "authentication_number" + DataHelper.getStringSF(this, "userId"))) ? AuthenticationActivity.class : AuthenticationStatusActivity.class)));
        // Requested last, after the three status views are found, so the callback has views to
        // write into.
        mPresenter.getAccountStatus();
    }

    @Override
    public void getAccountStatusSuccess(AccountStatusEntity accountStatus) {
        // A null result leaves the rows as the layout shows them.
        if (accountStatus == null) return;
        tvSecurity.setText(statusText(accountStatus.getSecurityStatus()));
        tvProperty.setText(statusText(accountStatus.getPropertyStatus()));
        tvReport.setText(statusText(accountStatus.getReportStatus()));
    }

    // 0 为正常
    private String statusText(int status) {
        // Any non-zero value, such as 1 or -1, shows 异常.
        return status == 0 ? "正常" : "异常";
    }

    /**
     * 注销成功：与设置页退出登录一样清除登录信息，回到登录引导页
     */
    @Override
    public void logoutAccountSuccess() {
        // The IM logout is asynchronous, and both callbacks uninitialize the SDK, so that cleanup
        // happens whether the logout succeeds or fails; the steps below do not wait for it.
        TUIKit.logout(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                TUIKit.unInit();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                TUIKit.unInit();
            }
        });
        // Broadcasts an empty message on the login-exit tag so that subscribers to that tag can
        // react.
        EventBus.getDefault().post(Message.obtain(), "login/exitLoginSuccess");
        // Blanking userId also changes the per-user authentication keys read by the other pages,
        // which then use an empty suffix.
        DataHelper.setStringSF(this, "userId", "");
        DataHelper.setStringSF(this, "token", "");
        // Marks the sign-out as explicit for anything that later reads is_login_out.
        DataHelper.setBooleanSF(this, "is_login_out", true);
        // The login entry page is opened before this page finishes, so the task is not left
        // without a screen.
        Utils.sA2LoginPrelusion(this, "setting");
        // Removes every cached user basic record from the local database, so the next account
        // starts without the old profile.
        DaoManager.getInstance().getSession().getUserBasicEntityDao().deleteAll();
        finish();
    }

    @Override
    public void showLoading(boolean hide) {
        // Only a false flag touches the dialog.
        if (!hide) progresDialog.show();
    }

    @Override
    public void hideLoading(boolean hide) {
        if (!hide) progresDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public Activity getActivityF() {
        return this;
    }
}
