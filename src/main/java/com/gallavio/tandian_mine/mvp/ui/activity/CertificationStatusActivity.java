/*
 * Read-only screen showing the company certification saved in preferences. initData reads the
 * status int and company name that CertificationActivity stores on success, and chooses the image
 * and label from the status. It uses no presenter: setupActivityComponent is empty, and the only
 * click it handles closes the screen.
 */
package com.gallavio.tandian_mine.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.gallavio.tandianapp.R;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;

@Route(path = "/mine/CertificationStatusActivity")
public class CertificationStatusActivity extends MyBaseActivity {


    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(2131493653)
    TextView tvTitle;
    @BindView(2131493603)
    TextView tvCompany;
    @BindView(2131493649)
    TextView tvStatus;
    private ProgresDialog progresDialog;
    /**
     * 0 shows the pending image and text and 1 shows the certified ones; any other value leaves
     * whatever the layout already shows.
     */
    int status;
    String company;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.gallavio.tandian_mine.R.layout.mine_activity_certification_status;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("企业认证");
        progresDialog = new ProgresDialog(this);
        status = DataHelper.getIntergerSF(this, "certified_status");
        company = DataHelper.getStringSF(this, "certified_company_name");
        if (status == 0) {
            ivStatus.setImageResource(com.gallavio.tandian_mine.R.drawable.icon_certification_wait);
            tvStatus.setText("申请中");
        } else if (status == 1) {
            ivStatus.setImageResource(com.gallavio.tandian_mine.R.drawable.icon_certification_success);
            tvStatus.setText("已认证");
        }
        // The company name is shown whatever the status value is.
        tvCompany.setText(company);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }



    @OnClick({2131493214})
    public void onViewClicked(View view) {
        if (view.getId() == com.gallavio.tandian_mine.R.id.iv_back) {
            finish();
        }
    }
}
