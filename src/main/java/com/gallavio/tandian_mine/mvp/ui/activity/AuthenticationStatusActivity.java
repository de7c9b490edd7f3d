/*
 * Status page for real-name verification, with no presenter or injection. It reads only shared
 * preferences. The ID number stored for the current userId decides what it shows: none means
 * unverified, and otherwise it shows the saved name and a masked number.
 */
package com.gallavio.tandian_mine.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.gallavio.tandian_mine.R;
import com.gallavio.tandian_mine.R2;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;

/**
 * 实名认证状态：显示本机记下的认证姓名和证件号
 */
@Route(path = "/mine/AuthenticationStatusActivity")
public class AuthenticationStatusActivity extends MyBaseActivity {
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.iv_status)
    ImageView ivStatus;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_code)
    TextView tvCode;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_authentication_status;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("实名认证");
        String number = DataHelper.getStringSF(this, "authentication_number" + DataHelper.getStringSF(this, "userId"));
        // For an empty or missing number, it shows the waiting icon and 未认证 in the name slot, and
        // leaves tvCode unchanged.
        if (TextUtils.isEmpty(number)) {
            ivStatus.setImageResource(R.drawable.icon_certification_wait);
            tvName.setText("未认证");
            return;
        }
        ivStatus.setImageResource(R.drawable.icon_certification_success);
        tvName.setText(DataHelper.getStringSF(this, "authentication_name" + DataHelper.getStringSF(this, "userId")));
        // 证件号只显示前 3 位和后 4 位
        tvCode.setText(number.replaceAll("(?<=.{3}).(?=.{4})", "*"));
    }

    @OnClick(R2.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }
}
