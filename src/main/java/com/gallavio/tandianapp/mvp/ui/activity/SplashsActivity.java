/*
 * Alternative launch screen built on the injected MVP base. setupActivityComponent builds the
 * splash component, which injects the presenter and an RxPermissions instance. initData hides the
 * status bar and requests the phone-state and storage permissions together. If all are granted, it
 * plays the entry animation, attempts an automatic IM login and opens the home screen; any denial
 * closes the screen. The other view methods pass messages and intents to framework utilities or
 * finish the activity.
 */
package com.gallavio.tandianapp.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import butterknife.BindView;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.gallavio.tandianapp.R;
import com.gallavio.tandianapp.di.component.DaggerSplashComponent;
import com.gallavio.tandianapp.di.module.SplashsModule;
import com.gallavio.tandianapp.mvp.contract.SplashsContract;
import com.gallavio.tandianapp.mvp.presenter.SplashsPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qcloud.tim.uikit.utils.LoginUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

/**
 * ================================================
 * Description:启动页面
 * <p>
 * ================================================
 */
public class SplashsActivity extends MyBaseActivity<SplashsPresenter> implements SplashsContract.View {
    @Inject
    RxPermissions mRxPermissions;
    @BindView(R.id.root_view)
    View rootView;

    private static final String[] permissionsGroup = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // mRxPermissions is set only by this inject call, so initData depends on this having run
        // first.
        DaggerSplashComponent
                .builder()
                .appComponent(appComponent)
                .splashsModule(new SplashsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout must contain root_view, which rootView is bound to and which the entry
        // animation runs on.
        return R.layout.activity_splashs;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).reset().hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
        DataHelper.setBooleanSF(getActivity(), "is_show_dialog", true);//任务栏显示dialog
        // requestEachCombined emits one combined result. granted is true only when every
        // permission in the group is granted, so a single denial finishes the activity.
        mRxPermissions.requestEachCombined(permissionsGroup)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // 全部权限已授予
                        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.guide_anim);
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // Success and failure both navigate, so a login problem never
                                // stops the user from entering the app.
                                LoginUtils.getInstance().autoLogin(new LoginUtils.LoginCallback() {
                                    @Override
                                    public void onSuccess() {
                                        toMianActivity();
                                    }

                                    @Override
                                    public void onFailure(int code, String msg) {
                                        toMianActivity();
                                    }
                                });
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                        rootView.startAnimation(animation);
                    } else {
                        finish();
                    }
                });
    }

    @Override
    public void showLoading(boolean b) {

    }

    @Override
    public void hideLoading(boolean b) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent is rejected before the start is handed to ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    public void toMianActivity() {
        // Opens the home screen and then finishes; there is no push routing on this path.
        Utils.sA2Home(this, "0");
        finish();
    }

    @Override
    public RxPermissions getRxPermissions() {
        // Returns the injected instance, which is null if injection has not happened yet.
        return mRxPermissions;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
