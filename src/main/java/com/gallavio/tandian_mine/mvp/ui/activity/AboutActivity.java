/*
 * About screen that shows the installed version name and, when a higher version code has been
 * stored, a new-version hint. Tapping the check row asks the presenter to check, and on success
 * checkVersionSuccess hands the work to AppUpgradeService. The presenter drives the progress
 * dialog through showLoading and hideLoading.
 */
package com.gallavio.tandian_mine.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.gallavio.tandian_mine.BuildConfig;
import com.gallavio.tandian_mine.R;
import com.gallavio.tandian_mine.di.component.DaggerAboutComponent;
import com.gallavio.tandian_mine.di.module.AboutModule;
import com.gallavio.tandian_mine.mvp.contract.AboutContract;
import com.gallavio.tandian_mine.mvp.presenter.AboutPresenter;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.services.AppUpgradeService;
import me.jessyan.armscomponent.commonres.utils.PackageUtils;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;

/**
 * 关于：版本号与检查更新
 */
@Route(path = "/mine/AboutActivity")
public class AboutActivity extends MyBaseActivity<AboutPresenter> implements AboutContract.View {
    private TextView tvTitle;
    private TextView tvVersion;
    private TextView tvNewVersion;
    /**
     * Built in initData; the loading callbacks rely on it existing by the time the presenter calls
     * them.
     */
    private ProgresDialog progresDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAboutComponent
                .builder()
                .appComponent(appComponent)
                .aboutModule(new AboutModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_about;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle = findViewById(R.id.tv_title);
        tvVersion = findViewById(R.id.tv_version);
        tvNewVersion = findViewById(R.id.tv_new_version);
        tvTitle.setText("关于探店");
        tvVersion.setText(BuildConfig.VERSION_NAME);
        progresDialog = new ProgresDialog(this);
        // AppUpgradeService 记下的最新版本高于当前版本时提示
        if (PackageUtils.getVersionCode() < DataHelper.getIntergerSF(this, "new_version_code")) {
            tvNewVersion.setText("发现新版本 " + DataHelper.getStringSF(this, "new_version_code_name"));
        }
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.ll_check).setOnClickListener(v -> {
            // Without this guard, repeated taps within the quick-click window would start
            // overlapping checks.
            if (VoidRepeatClickUtil.isFastDoubleClick()) return;
            mPresenter.checkVersion();
        });
    }

    /**
     * 手动检查：AppUpgradeService 取版本信息，有新版本弹升级框，否则提示已是最新版本
     */
    @Override
    public void checkVersionSuccess() {
        Intent intent = new Intent(this, AppUpgradeService.class);
        intent.putExtra(AppUpgradeService.EXTRA_SERVICE_START_TYPE, 1);
        startService(intent);
    }

    @Override
    public void showLoading(boolean hide) {
        // The dialog is touched only when hide is false. A true value lets a request run without a
        // spinner, and hideLoading mirrors this, so a show and hide pair with the same flag stays
        // balanced.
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
    public Context getActivityF() {
        return this;
    }
}
