/*
 * Reads userId and type from the launching Intent and places a MineFragment built from them into
 * fl_content, doing so only on a fresh start.
 */
package com.gallavio.tandian_home.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.gallavio.tandian_home.R;
import com.gallavio.tandian_home.mvp.ui.fragment.MineFragment;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;

/**
 * 查看他人主页：承载 MineFragment(userId, type)
 */
@Route(path = "/home/LookOthersActivity")
public class LookOthersActivity extends MyBaseActivity {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.home_activity_look_others;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String userId = getIntent().getStringExtra("userId");
        // A missing type extra defaults to 1, while a missing userId leaves it null.
        int type = getIntent().getIntExtra("type", 1);
        // After recreation the fragment manager restores the earlier fragment itself, so adding
        // again here would stack a second MineFragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, MineFragment.newInstance(userId, type))
                    .commit();
        }
    }
}
