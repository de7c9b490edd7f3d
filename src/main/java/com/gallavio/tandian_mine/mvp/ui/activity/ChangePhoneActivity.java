/*
 * Screen for moving the account to a new phone number: the user enters a number, requests an SMS
 * code, types the code and submits. Clicks go to the presenter's sendSms and changePhone. The
 * presenter replies with sendSmsSuccess, which starts the resend countdown, or with
 * ChangePhoneSuccess, which stores the new number under user_phone and closes the screen. Every
 * click first checks for a saved token and routes to login when it is empty. onDestroy cancels the
 * countdown.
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
import com.gallavio.tandian_mine.di.component.DaggerChangePhoneComponent;
import com.gallavio.tandian_mine.di.module.ChangePhoneModule;
import com.gallavio.tandian_mine.mvp.contract.ChangePhoneContract;
import com.gallavio.tandian_mine.mvp.presenter.ChangePhonePresenter;
import com.gallavio.tandian_mine.view.PhoneEdit;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.CountTimerUtil;
import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.utils.StringUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

@Route(path = "/mine/ChangePhoneActivity")
public class ChangePhoneActivity extends MyBaseActivity<ChangePhonePresenter> implements ChangePhoneContract.View {


    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(2131493607)
    TextView tvContent;
    @BindView(2131493637)
    PhoneEdit tvPhone;
    @BindView(2131493646)
    TextView tvSend;
    @BindView(2131493653)
    TextView tvTitle;
    /**
     * Counts down on tvSend after a code is sent; it is null before initData and after onDestroy.
     */
    private CountTimerUtil mCountTimerUtil;
    private String phone;
    /**
     * The number last submitted, without spaces, kept so ChangePhoneSuccess saves the number that
     * was actually sent.
     */
    private String tel;
    private ProgresDialog progresDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChangePhoneComponent
                .builder()
                .appComponent(appComponent)
                .changePhoneModule(new ChangePhoneModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_change_phone;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("更换手机号");
        progresDialog = new ProgresDialog(this);
        // 60000 ms in total with a 1000 ms step gives 60 one-second ticks.
        mCountTimerUtil = new CountTimerUtil(this, 60000, 1000, tvSend, 2);
        phone = DataHelper.getStringSF(getActivityF(), "user_phone");
        // The current number is shown only when it is longer than 7 characters. An 11-digit number
        // goes through StringUtil.hidePhoneNo, while an empty or short one leaves the layout's
        // text.
        if (!TextUtils.isEmpty(phone) && phone.length() > 7) {
            tvContent.setText("更换手机号，下次登录使用新的手机号登录。当前绑定手机号+86" + StringUtil.hidePhoneNo(phone) + "。");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        if (!pullToRefresh)
            progresDialog.show();
    }

    @Override
    public void hideLoading(boolean pullToRefresh) {
        if (!pullToRefresh)
            progresDialog.dismiss();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({2131493214, 2131493646, 2131492978})
    public void onViewClicked(View view) {
        // This check runs before the id dispatch, so with no token even the back button goes to
        // the login route instead of closing.
        if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
            Utils.sA2LoginPrelusion(getActivityF(),"setting");
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_back) {//返回
            finish();
        } else if (id == R.id.tv_send) {//发送验证码
            // This local phone hides the field of the same name, which holds the stored number.
            String phone = tvPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "请输入手机号");
                return;
            }
            // Spaces are removed before sending; for example, "138 0000 0000" becomes
            // "13800000000".
            mPresenter.sendSms(phone.replace(" ", ""));
        } else if (id == R.id.btn) {//绑定
            String phone = tvPhone.getText().toString().trim();
            String code = etCode.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "请输入手机号");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "请输入验证码");
                return;
            }
            // The bind branch checks the number and then the code, and each empty value gets its
            // own message before anything is sent.
            tel = phone.replace(" ", "");
            mPresenter.changePhone(tel, code);
        }
    }

    @Override
    public void sendSmsSuccess() {
        // The null check covers a reply that arrives after onDestroy has cleared the timer.
        if (mCountTimerUtil != null)
            mCountTimerUtil.start();
    }

    @Override
    public void ChangePhoneSuccess() {
        // Stores tel, not the text now in the field, so an edit made while the request was running
        // is not saved.
        DataHelper.setStringSF(getActivityF(), "user_phone", tel);
        SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "绑定成功");
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown when the screen is destroyed; nulling it makes a late
        // sendSmsSuccess do nothing.
        if (mCountTimerUtil != null) {//停止计时
            mCountTimerUtil.cancel();
            mCountTimerUtil = null;
        }
    }

    @Override
    public Activity getActivityF() {
        return this;
    }
}
