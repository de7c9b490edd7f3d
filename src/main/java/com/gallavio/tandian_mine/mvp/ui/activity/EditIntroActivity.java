/*
 * Screen for editing the user's intro text. ARouter supplies the current intro, which is shown in
 * an edit field with a live "n/200" counter. The save button is enabled only when the text differs
 * from that starting value, and saving sends the trimmed text to the presenter. Dagger injects the
 * presenter in setupActivityComponent. initData must run ARouter injection before it reads intro.
 * Every click first checks for a stored token. On success the new value is posted on an EventBus
 * tag and the screen closes.
 */
package com.gallavio.tandian_mine.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.gallavio.tandian_mine.di.component.DaggerEditIntroComponent;
import com.gallavio.tandian_mine.di.module.EditIntroModule;
import com.gallavio.tandian_mine.mvp.contract.EditIntroContract;
import com.gallavio.tandian_mine.mvp.presenter.EditIntroPresenter;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.utils.KeyboardUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.EventBus;

/**
 * 修改简介
 *
 */
@Route(path = "/mine/EditIntroActivity")
public class EditIntroActivity extends MyBaseActivity<EditIntroPresenter> implements EditIntroContract.View {

    @BindView(R.id.tv_title)
    TextView txtTitle;
    @BindView(R.id.tv_complete2)
    TextView txtComplete2;
    @BindView(R.id.edt)
    EditText edt;
    @BindView(R.id.tv_length)
    TextView tvLength;
    @Autowired(name = "intro")
    String intro;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEditIntroComponent.builder()
            .appComponent(appComponent)
            .editIntroModule(new EditIntroModule(this))
            .build()
            .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_edit_intro;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Fills intro from the Intent; it has to come before edt.setText below, or intro would
        // still be null there.
        ARouter.getInstance().inject(this);
        txtTitle.setText("修改简介");
        txtComplete2.setText("保存");
        txtComplete2.setVisibility(View.VISIBLE);
        edt.setText(intro);
        // setText above runs before the watcher is attached, so the counter is written here by
        // hand; for a null or empty intro it keeps the layout's text until the first edit.
        if (!TextUtils.isEmpty(intro)) {
            tvLength.setText(intro.length() + "/200");
        }
        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Save is disabled while the text matches the original, e.g. after typing a letter
                // and deleting it again.
                if (TextUtils.equals(s, intro)) {
                    txtComplete2.setEnabled(false);
                } else if (TextUtils.isEmpty(s) && TextUtils.isEmpty(intro)) {
                    txtComplete2.setEnabled(false);
                } else {
                    txtComplete2.setEnabled(true);
                }

                // The 200 is only shown here; this code does not stop input past it.
                tvLength.setText(s.length() + "/200");

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        KeyboardUtil.showInputKeyboard(this,edt);
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public Activity getActivityF() {
        return this;
    }

    @OnClick({R.id.iv_back, R.id.tv_complete2,R.id.rl_root})
    public void onViewClicked(View view) {
        // Every click, including back and tapping the root, needs a stored token; without one the
        // user is sent to login and the click does nothing else.
        String token = DataHelper.getStringSF(this, "token");
        if (TextUtils.isEmpty(token)) {
            Utils.sA2LoginPrelusion(this, "setting");
            return;
        }

        int id = view.getId();
        if (id == R.id.iv_back) {
            KeyboardUtil.closeInputKeyboard(getActivityF(),edt);
            finish();
        } else if (id == R.id.tv_complete2) {
            // Enabling compares untrimmed text but saving trims it, so adding only trailing spaces
            // enables save yet sends the original intro.
            String trim = edt.getText().toString().trim();
            mPresenter.updateUserBasic(7, trim);
        } else if (id == R.id.rl_root) {
            KeyboardUtil.showInputKeyboard(getActivityF(),edt);
        }
    }

    @Override
    public void updateUserBasicSuccess(String value) {
        // Subscribers to this tag receive the saved value before this screen finishes.
        EventBus.getDefault().post(value, "mine/mine_account_set/update_intro_success");
        KeyboardUtil.closeInputKeyboard(getActivityF(),edt);
        finish();
    }
}
