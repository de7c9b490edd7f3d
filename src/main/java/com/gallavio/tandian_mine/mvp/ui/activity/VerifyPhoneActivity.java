/*
 * Screen that lets a logged-in user confirm their stored phone number by SMS code. initData reads
 * the number from shared preferences and shows it masked. The send button asks the presenter to
 * send an SMS, and the submit button passes the stored phone and the typed code to the presenter.
 * The presenter answers through sendSmsSuccess, which starts the resend countdown, and
 * verifyPhoneSuccess, which opens the change-phone screen and closes this one. Every click first
 * checks for a saved token and sends the user to login when it is missing.
 */
package com.gallavio.tandian_mine.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.gallavio.tandian_mine.R;
import com.gallavio.tandian_mine.di.component.DaggerVerifyPhoneComponent;
import com.gallavio.tandian_mine.di.module.VerifyPhoneModule;
import com.gallavio.tandian_mine.mvp.contract.VerifyPhoneContract;
import com.gallavio.tandian_mine.mvp.presenter.VerifyPhonePresenter;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.CountTimerUtil;
import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.utils.StringUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

/**
 * 手机验证
 */
@Route(path = "/mine/VerifyPhoneActivity")
public class VerifyPhoneActivity extends MyBaseActivity<VerifyPhonePresenter> implements VerifyPhoneContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_send)
    TextView tvSend;

    private String phone;
    private CountTimerUtil mCountTimerUtil;
    private ProgresDialog progresDialog;

    /**
     * Builds the Dagger component with this activity as the view given to VerifyPhoneModule, then
     * injects it. This is what fills mPresenter, which the click handler uses.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVerifyPhoneComponent
                .builder()
                .appComponent(appComponent)
                .verifyPhoneModule(new VerifyPhoneModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_verifyphone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("手机验证");
        progresDialog = new ProgresDialog(this);

        // The countdown is bound to tvSend but is only started in sendSmsSuccess, so a send that
        // never succeeds never starts it.
        mCountTimerUtil = new CountTimerUtil(this, 60000, 1000, tvSend, 2);

        phone = DataHelper.getStringSF(getActivityF(), "user_phone");
        // The masked number is shown only for values longer than seven characters, such as an
        // 11-digit number; otherwise tvPhone keeps the text from its layout.
        if (!TextUtils.isEmpty(phone) && phone.length() > 7)
            tvPhone.setText(StringUtil.hidePhoneNo(phone));
    }

    @OnClick({R.id.iv_back, R.id.tv_send, R.id.btn})
    public void onViewClicked(View view) {
        // The token check runs before the switch, so even the back button sends a logged-out user
        // to login instead of closing the screen.
        if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
            Utils.sA2LoginPrelusion(getActivityF(), "setting");
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.tv_send:
                mPresenter.sendSms(phone);
                break;
            case R.id.btn:
                // Surrounding whitespace is trimmed, so a code made only of spaces counts as empty
                // and shows the snackbar without calling the presenter.
                String code = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "请输入验证码");
                    return;
                }
                mPresenter.verifyPhone(phone, code);
                break;
        }
    }

    @Override
    public void showLoading(boolean isLogin) {
        // The dialog is shown only for calls made with isLogin false; calls with true leave it
        // untouched, and hideLoading follows the same rule.
        if (!isLogin) progresDialog.show();
    }

    @Override
    public void hideLoading(boolean isLogin) {
        if (!isLogin) progresDialog.dismiss();
    }


    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void sendSmsSuccess() {
        if (mCountTimerUtil != null) mCountTimerUtil.start();
    }

    @Override
    public void verifyPhoneSuccess() {
        // Opens the change-phone screen and then finishes, so this screen is not left behind it.
        Utils.sA2ChangePhone(getActivityF());
        killMyself();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a countdown that may still be running and drops the reference, so the null check
        // in sendSmsSuccess skips it from then on.
        if (mCountTimerUtil != null) {
            mCountTimerUtil.cancel();
            mCountTimerUtil = null;
        }
    }

    @Override
    public Activity getActivityF() {
        return this;
    }


}
