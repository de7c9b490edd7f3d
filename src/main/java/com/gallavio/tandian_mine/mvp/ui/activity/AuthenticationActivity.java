/*
 * Real-name verification form. The submit button checks that both trimmed fields are non-empty,
 * then passes the trimmed name and ID number to the presenter. On success the values are saved in
 * shared preferences under keys suffixed with the current userId. These are the same keys the
 * status page and the account-deletion page read, and the form is then replaced by the status
 * page.
 */
package com.gallavio.tandian_mine.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.gallavio.tandian_mine.R;
import com.gallavio.tandian_mine.di.component.DaggerAuthenticationComponent;
import com.gallavio.tandian_mine.di.module.AuthenticationModule;
import com.gallavio.tandian_mine.mvp.contract.AuthenticationContract;
import com.gallavio.tandian_mine.mvp.presenter.AuthenticationPresenter;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;

/**
 * 实名认证：姓名 + 身份证号
 */
@Route(path = "/mine/AuthenticationActivity")
public class AuthenticationActivity extends MyBaseActivity<AuthenticationPresenter> implements AuthenticationContract.View {
    private EditText etName;
    private EditText etNumber;
    private ProgresDialog progresDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAuthenticationComponent
                .builder()
                .appComponent(appComponent)
                .authenticationModule(new AuthenticationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_authentication;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("实名认证");
        etName = findViewById(R.id.et_name);
        etNumber = findViewById(R.id.et_number);
        progresDialog = new ProgresDialog(this);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn).setOnClickListener(v -> {
            // The name is checked before the number, so with both empty only the name prompt
            // appears; whitespace-only input counts as empty.
            if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                SnackbarUtils.showSnackBar(getWindow().getDecorView(), "请输入真实姓名");
                return;
            }
            if (TextUtils.isEmpty(etNumber.getText().toString().trim())) {
                SnackbarUtils.showSnackBar(getWindow().getDecorView(), "请输入身份证号");
                return;
            }
            // The values are trimmed again here, so what the presenter receives matches what was
            // validated.
            mPresenter.authentication(etName.getText().toString().trim(), etNumber.getText().toString().trim());
        });
    }

    /**
     * 提交成功：记下姓名和证件号，进入认证状态页
     */
    @Override
    public void authenticationSuccess() {
        // Keys are per user: a userId of "42" writes authentication_name42 and
        // authentication_number42, so another account on the same device shows as unverified on
        // the status page.
        DataHelper.setStringSF(this, "authentication_name" + DataHelper.getStringSF(this, "userId"), etName.getText().toString().trim());
        DataHelper.setStringSF(this, "authentication_number" + DataHelper.getStringSF(this, "userId"), etNumber.getText().toString().trim());
        startActivity(new Intent(this, AuthenticationStatusActivity.class));
        // Finishing removes the form from the back stack, so Back from the status page skips it.
        finish();
    }

    @Override
    public void showLoading(boolean hide) {
        // Only a false flag touches the dialog, which lets the presenter run a request silently.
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
