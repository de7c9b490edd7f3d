/*
 * Static notice page with no presenter or injection; its only actions are going back or moving on
 * to the second deletion step.
 */
package com.gallavio.tandian_mine.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.gallavio.tandian_mine.R;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;

/**
 * 注销账号须知，确认后进入 LogoutAccountTwoActivity
 */
@Route(path = "/mine/LogoutAccountOneActivity")
public class LogoutAccountOneActivity extends MyBaseActivity {

    /**
     * Empty because this page has no presenter to inject.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_logout_account_one;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("注销账号");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // No confirmation happens here; the confirm dialog is on the next page. Finishing after
        // the start means Back from step two returns past this notice.
        findViewById(R.id.btn).setOnClickListener(v -> {
            startActivity(new Intent(this, LogoutAccountTwoActivity.class));
            finish();
        });
    }
}
