/*
 * Lets the user edit a nickname. The routed "title" extra becomes both the screen title and the
 * starting text. Tapping tv_complete sends the trimmed text to the presenter's updateUserBasic. On
 * success the new value is posted on the event bus and the screen closes. As on the settings
 * screen, every click first requires a stored token.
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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.gallavio.tandian_mine.R;
import com.gallavio.tandian_mine.R2;
import com.gallavio.tandian_mine.di.component.DaggerUpNickNameComponent;
import com.gallavio.tandian_mine.di.module.UpNickNameModule;
import com.gallavio.tandian_mine.mvp.contract.UpNickNameContract;
import com.gallavio.tandian_mine.mvp.presenter.UpNickNamePresenter;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.utils.KeyboardUtil;
import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.EventBus;

@Route(path = "/mine/UpNickNameActivity")
public class UpNickNameActivity extends MyBaseActivity<UpNickNamePresenter> implements UpNickNameContract.View {
    @BindView(R2.id.tv_title)
    TextView tvTitle;//标题
    @BindView(R2.id.tv_complete)
    TextView tvComplete;//右上角完成
    @BindView(R2.id.edt)
    EditText edt;//昵称输入框

    /**
     * Filled by ARouter from the "key" extra. It keeps its current value when the extra is absent.
     */
    @Autowired(name = "key")
    int key;
    /**
     * Filled by ARouter from the "title" extra, or null when it is absent.
     */
    @Autowired(name = "title")
    String title;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUpNickNameComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .upNickNameModule(new UpNickNameModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_up_nick_name;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before title is read below. Until then title is still null.
        ARouter.getInstance().inject(this);
        tvTitle.setText(title);
        tvComplete.setVisibility(View.VISIBLE);
        // The same routed title is used as the editor's starting text.
        edt.setText(title);
        KeyboardUtil.showInputKeyboard(this, edt);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void showMessage(@NonNull String message) {

    }

    @OnClick({R2.id.iv_back, R2.id.tv_complete, R2.id.iv_clear})

    public void onViewClicked(View view) {
        // With no token, every button, including back and clear, opens the login prelusion screen
        // and stops.
        if (TextUtils.isEmpty(DataHelper.getStringSF(this, "token"))) {
            Utils.sA2LoginPrelusion(this, "setting");
            return;
        }

        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_complete) {
            // Trimming means input made only of spaces counts as empty and is rejected with a
            // snackbar.
            String nickname = edt.getText().toString().trim();
            if (TextUtils.isEmpty(nickname)) {
                SnackbarUtils.showSnackBar(getWindow().getDecorView(), "请输入昵称");
                return;
            }
            // Only a non-empty nickname reaches the presenter. The screen stays open until
            // updateUserBasicSuccess is called.
            mPresenter.updateUserBasic(1, nickname);
        } else if (id == R.id.iv_clear) {
            edt.setText("");
        }
    }


    @Override
    public void updateUserBasicSuccess(String input) {
        // Posts the value under the "update_nickname_success" tag so any subscriber can refresh,
        // then closes this screen.
        EventBus.getDefault().post(input, "mine/mine_account_set/update_nickname_success");
        finish();
    }

    @Override
    public Activity getActivityF() {
        return UpNickNameActivity.this;
    }
}
