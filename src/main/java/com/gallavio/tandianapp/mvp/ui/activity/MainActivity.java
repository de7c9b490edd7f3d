/*
 * Routed main screen that injects its route arguments in initData. A back press exits only when it
 * comes within two seconds of the previous recorded press; otherwise it just records the time.
 */
package com.gallavio.tandianapp.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;

@Route(path = "/app/MainActivity")
public class MainActivity extends MyBaseActivity {

    /**
     * Time of the last back press that did not exit, in milliseconds. It stays 0 until the first
     * press, so the first press never exits.
     */
    private long mPressedTime = 0;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        loadZhihuInfo();
        loadGankInfo();
        loadGoldInfo();
    }


    private void loadGoldInfo() {

    }

    private void loadGankInfo() {
    }

    private void loadZhihuInfo() {
    }

    @Override
    public void onBackPressed() {
        // 获取本次按键时间
        long mNowTime = System.currentTimeMillis();
        // 比较两次按键时间差
        if ((mNowTime - mPressedTime) > 2000) {
            mPressedTime = mNowTime;
        } else {// 退出程序
            super.onBackPressed();
        }
    }
}
