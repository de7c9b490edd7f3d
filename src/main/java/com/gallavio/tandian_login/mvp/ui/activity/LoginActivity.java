/*
 * SMS-code login screen. On start it reads the phone number passed by the router, asks the
 * presenter to send a code, and enables the login button according to the flag the verification
 * view reports. When the presenter reports login success, the screen fetches the user's basic
 * profile. getUserBasicSuccess() stores the profile and its interest list locally, routes to
 * interest selection or home, and finishes the screen from the LoginUtils auto-login callback. The
 * presenter is attached through the Dagger component built in setupActivityComponent().
 */
package com.gallavio.tandian_login.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.gallavio.tandian_login.R;
import com.gallavio.tandian_login.di.component.DaggerLoginComponent;
import com.gallavio.tandian_login.di.module.LoginModule;
import com.gallavio.tandian_login.mvp.contract.LoginContract;
import com.gallavio.tandian_login.mvp.presenter.LoginPresenter;
import com.gallavio.tandian_login.view.VerificationView;
import com.tencent.qcloud.tim.uikit.utils.LoginUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.services.ShareUtil;
import me.jessyan.armscomponent.commonres.utils.CountTimerUtil;
import me.jessyan.armscomponent.commonsdk.daogen.ClassifyEntityDao;
import me.jessyan.armscomponent.commonsdk.daogen.DaoManager;
import me.jessyan.armscomponent.commonsdk.daogen.UserBasicEntityDao;
import me.jessyan.armscomponent.commonsdk.entity.login.ClassifyEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.EventBus;

@Route(path = "/login/LoginActivity")
public class LoginActivity extends MyBaseActivity<LoginPresenter> implements LoginContract.View {
    /**
     * Latest code reported by the verification view. It is overwritten on each callback and sent
     * with phone2 when the button is pressed.
     */
    String code;
    @Autowired(name = "phone")
    String phone;
    /**
     * The number actually sent to the presenter: phone with spaces removed and its first three
     * characters dropped. It stays null when phone is empty.
     */
    String phone2;
    @Autowired
    ShareUtil shareUtil;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.verificationView)
    VerificationView verificationView;
    @BindView(R.id.tv_send)
    TextView tvSend;
    private String unionid;
    private ProgresDialog progresDialog;
    private CountTimerUtil mCountTimerUtil;

    @Override
    public ShareUtil getShareUtil() {
        return shareUtil;
    }

    /**
     * Builds the login component around this view and injects into the activity, which is how
     * mPresenter gets set before initData() uses it.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.login_activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run first: phone and shareUtil are null until it does, and phone2 is derived from
        // phone just below.
        ARouter.getInstance().inject(this);
        progresDialog = new ProgresDialog(this);
        // Countdown of 60000 ms that ticks every 1000 ms and is bound to tvSend. It starts only in
        // sendSmsSuccess(), not here.
        mCountTimerUtil = new CountTimerUtil(this, 60000L, 1000L, tvSend, 1);
        // Example: a phone of "ab c12345" becomes "abc12345", then "12345".
        if (!TextUtils.isEmpty(phone)) phone2 = phone.replace(" ", "").substring(3);
        tvPhone.setText(phone);
        verificationView.setListener(new Function2<String, Boolean, Unit>() {
            @Override
            public Unit invoke(String code, Boolean aBoolean) {
                // The button's enabled state follows the view's flag. The code is stored on every
                // call, so login() receives the latest value.
                btn.setEnabled(aBoolean);
                LoginActivity.this.code = code;
                return null;
            }
        });
        // A code is requested as soon as the screen opens. With an empty phone, phone2 is still
        // null here.
        mPresenter.sendSms(phone2);
    }


    @Override
    public void showLoading(boolean isRefresh) {
        // Only non-refresh loads show the progress dialog, and hideLoading dismisses it under the
        // same condition.
        if (!isRefresh)
            progresDialog.show();
    }

    @Override
    public void hideLoading(boolean isRefresh) {
        if (!isRefresh)
            progresDialog.dismiss();
    }

    @Override
    public void loginSuccess() {
        // Navigation waits for the profile. Routing happens in getUserBasicSuccess(), not here.
        mPresenter.getUserBasic();
    }

    @Override
    public void sendSmsSuccess() {
        if (mCountTimerUtil != null)
            mCountTimerUtil.start();
    }

    @Override
    public void getUserBasicSuccess(UserBasicEntity data) {
        // With a null profile nothing is stored, nothing navigates, and the screen stays open.
        if (data == null)
            return;
        // Appending "" turns the values into strings, so a null value would be saved as the text
        // "null".
        DataHelper.setStringSF(getActivityF(), "userId", data.getId() + "");
        DataHelper.setStringSF(getActivityF(), "user_phone", data.getPhone() + "");
        UserBasicEntityDao userBasicEntityDao = DaoManager.getInstance().getSession().getUserBasicEntityDao();
        // Clearing before inserting leaves the local profile table with only this user's entry.
        userBasicEntityDao.deleteAll();
        userBasicEntityDao.insert(data);

        // A first login with no interests picks them first; that screen (type "1") then opens home.
        if (data.getClassify() == null || data.getClassify().isEmpty())
            ARouter.getInstance().build("/login/SelectInterestActivity").withString("type", "1").navigation(getActivityF());
        else
            Utils.sA2Home(getActivityF(), "1");
        // Both callbacks post "loginSuccess" and finish, so the screen closes whichever result
        // this second login returns.
        LoginUtils.getInstance().autoLogin(new LoginUtils.LoginCallback() {
            @Override
            public void onSuccess() {
                EventBus.getDefault().post(Message.obtain(), "loginSuccess");
                finish();
            }

            @Override
            public void onFailure(int code, String msg) {
                EventBus.getDefault().post(Message.obtain(), "loginSuccess");
                finish();
            }
        });

        ClassifyEntityDao classifyEntityDao = DaoManager.getInstance().getSession().getClassifyEntityDao();
        // Deletes this phone's stored interests before re-inserting them. user_phone was written a
        // few steps earlier, so the query already uses the new user's value.
        classifyEntityDao.queryBuilder().where(ClassifyEntityDao.Properties.Phone.eq(DataHelper.getStringSF(getActivityF(), "user_phone"))).buildDelete().executeDeleteWithoutDetachingEntities();
        // Each entity is tagged with the phone before insert, which lets the delete above find
        // these rows on the next login. With a null list, this phone's rows are only removed.
        if (data.getClassify() != null) {
            for (int i = 0; i < data.getClassify().size(); i++) {
                ClassifyEntity entity = data.getClassify().get(i);
                entity.setPhone(DataHelper.getStringSF(getActivityF(), "user_phone"));
                classifyEntityDao.insert(entity);
            }
        }
    }

    @Override
    public void showBindView(String unionId) {
        this.unionid = unionId;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCountTimerUtil != null) {
            mCountTimerUtil.cancel();
            mCountTimerUtil = null;
        }
    }

    @OnClick({R.id.iv_back, R.id.btn, R.id.tv_send})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            killMyself();
        } else if (id == R.id.btn) {
            // Sends the code last reported by the verification view.
            mPresenter.login(phone2, code);
        } else if (id == R.id.tv_send) {
            mPresenter.sendSms(phone2);
        }
    }

    @Override
    public Activity getActivityF() {
        return this;
    }
}
