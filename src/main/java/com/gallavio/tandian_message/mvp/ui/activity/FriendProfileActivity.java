/*
 * Hosts a CustomFriendProfileLayout and feeds it two Intent extras: the serializable "content" and
 * the int "type", which defaults to 0. initView styles the system bars for the running API level
 * before returning the layout, and initData passes the extras to the bound view.
 */
package com.gallavio.tandian_message.mvp.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.gallavio.tandian_message.R;
import com.gallavio.tandian_message.R2;
import com.gallavio.tandian_message.mvp.ui.view.CustomFriendProfileLayout;

public class FriendProfileActivity extends BaseActivity {
    @BindView(R2.id.friend_profile)
    CustomFriendProfileLayout layout;

    /**
     * Nothing is injected here; the only field comes from view binding.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        //设置沉浸
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            //去掉半透明导航栏
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            //设置状态栏底色颜色
            if (Build.VERSION.SDK_INT >= 23) {
                // Bar styling is layered by API level: from 21 translucent navigation is cleared,
                // from 23 the status bar turns white, and from 26 the navigation bar also turns
                // white.
                getWindow().setStatusBarColor(getResources().getColor(R.color.white));
            }
            //设置导航栏底色
            if (Build.VERSION.SDK_INT >= 26) {
                getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
            }
            //状态栏和导航栏使用深色图标
            int option = getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            // The dark-icon flags are ORed onto the current visibility, so flags already set on
            // the decor view are kept.
            getWindow().getDecorView().setSystemUiVisibility(option);
        }
        return R.layout.message_activity_friend_profile;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // If the "content" extra is missing, null is passed on, and a missing "type" gives 0.
        layout.initData(getIntent().getSerializableExtra("content"));
        layout.setType(getIntent().getIntExtra("type", 0));
    }
}
