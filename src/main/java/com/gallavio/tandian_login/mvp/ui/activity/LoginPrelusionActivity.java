/*
 * Phone-entry screen that opens the login flow. SpinnerEditView reports through editComplete
 * whether the number is complete, which enables the button and keeps the digits in phone. The
 * button sends getName() and the digits to the login route, and the two text links open web pages.
 * The "type" extra is injected in initData and only changes the back paths: "setting" goes to home
 * first. A result for request 100 with RESULT_OK closes this screen.
 */
package com.gallavio.tandian_login.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.gallavio.tandian_login.R;
import com.gallavio.tandian_login.R2;
import com.gallavio.tandian_login.view.SpinnerEditView;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.EventBus;

@Route(path = "/login/LoginPrelusionActivity")
public class LoginPrelusionActivity extends MyBaseActivity implements SpinnerEditView.OnEditCompleteListener {

    @BindView(R2.id.spinner_edit)
    SpinnerEditView spinnerEdit;
    @BindView(R2.id.btn)
    Button btn;
    @BindView(R2.id.tv_agreement)
    TextView tvAgreement;

    /**
     * Holds the digits after the first three characters once editComplete reports a complete
     * entry, and "" otherwise.
     */
    private String phone;
    //从哪个页面进来
    @Autowired(name = "type")
    String type;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.login_activity_login_prelusion;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before type is read; it copies the "type" extra into the field.
        ARouter.getInstance().inject(this);
        initView();
        initClause();
    }

    private void initView() {
        spinnerEdit.showKeyBoard();
    }

    private void initClause() {
        SpannableString spRegist = new SpannableString(tvAgreement.getText());
        // Colours characters 7 to 11 of the agreement text, since the end index 12 is exclusive;
        // setSpan throws if the layout text is shorter than 12 characters.
        spRegist.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.public_dark_blue1)), 7, 12, Spannable
                .SPAN_INCLUSIVE_INCLUSIVE);
        tvAgreement.setText(spRegist);
        // Without this registration editComplete never runs, so the button stays in its layout
        // state and phone stays null.
        spinnerEdit.setOnEditCompleteListener(this);
    }

    @OnClick({R2.id.tv_agreement, R2.id.tv_policy, R2.id.btn, R2.id.iv_back})
    public void onViewClicked(View view) {
        // Hides the keyboard for every clicked view, before any navigation starts.
        spinnerEdit.hideKeyBoard();
        if (view.getId() == R.id.tv_agreement) {
            //跳转到协议界面
            Utils.sA2WebViewActivity(this, "用户协议", "https://clientele.app.example/userAgreement");
        } else if (view.getId() == R.id.tv_policy) {
            //跳转到隐私政策界面
            Utils.sA2WebViewActivity(this, "隐私政策", "https://clientele.app.example/privacy");
        } else if (view.getId() == R.id.btn) {
            // An empty stored number sends ""; otherwise the name, a space and the digits go
            // together, e.g. name "A" and phone "123" give "A 123".
            Utils.sA2Login(this, TextUtils.isEmpty(phone) ? "" : spinnerEdit.getName() + " " + phone);
        } else if (view.getId() == R.id.iv_back) {
            // From "setting" it opens home with "0", then 500 ms later posts an empty Message on
            // the logout tag and closes; any other type just closes.
            if (!TextUtils.isEmpty(type) && "setting".equals(type)) {
                Utils.sA2Home(this, "0");
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(Message.obtain(), "login/login_out_to_home");
                        LoginPrelusionActivity.this.finish();
                    }
                }, 500);
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 with RESULT_OK closes this screen; other results keep it open.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            //关闭登录页面
            finish();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }


    @Override

    public void editComplete(boolean isComplete,String phone) {
        btn.setEnabled(isComplete);
        // A complete entry loses all spaces and then its first three characters, e.g. "ab1 234
        // 5678" gives "ab12345678" and then "2345678"; substring throws if fewer than three
        // characters remain.
        phone=isComplete?phone.replaceAll(" ","").substring(3):phone;
        // An incomplete entry clears the stored number, so the button then sends "".
        this.phone=isComplete?phone:"";
    }

    @Override
    public void onBackPressed() {
        // From "setting" it opens home with "0" and closes at once, without the delayed event that
        // the back icon posts.
        if (!TextUtils.isEmpty(type) && "setting".equals(type)) {
            Utils.sA2Home(this, "0");
            finish();
        } else {
            finish();
        }
    }
}
