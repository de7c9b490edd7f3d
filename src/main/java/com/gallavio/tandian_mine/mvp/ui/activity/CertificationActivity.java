/*
 * Screen where the user applies for company certification. It lists existing certifications, lets
 * the user pick a company on a search screen, and submits the request. initData builds the list
 * and asks the presenter for it, and the presenter answers through authenticationListSuccess. The
 * chosen company comes back as an event to selectSearchCompany, which fills enterproseId and
 * companyName. The button sends that id, and on success authenticationInsetSuccess stores the
 * pending status and name in preferences, which CertificationStatusActivity later reads.
 */
package com.gallavio.tandian_mine.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.gallavio.tandian_mine.di.component.DaggerCertificationComponent;
import com.gallavio.tandian_mine.di.module.CertificationModule;
import com.gallavio.tandian_mine.mvp.contract.CertificationContract;
import com.gallavio.tandian_mine.mvp.presenter.CertificationPresenter;
import com.gallavio.tandian_mine.mvp.ui.adapter.CertificationAdapter;
import com.gallavio.tandianapp.R;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.entity.mine.CertificationListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.CompanyListEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.Subscriber;

@Route(path = "/mine/CertificationActivity")
public class CertificationActivity extends MyBaseActivity<CertificationPresenter> implements CertificationContract.View{


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(2131493653)
    TextView tvTitle;
    @BindView(2131493603)
    TextView tvCompany;
    private ProgresDialog progresDialog;
    private CertificationAdapter adapter;
    private String companyName;
    /**
     * 0 means no company has been picked yet; onViewClicked refuses to submit while it is still 0.
     */
    private int enterproseId;

    /**
     * Called by the event bus with the company chosen on the search screen; a null event is
     * ignored and keeps any earlier choice.
     */
    @Subscriber(tag = "mine/select_search_company")
    public void selectSearchCompany(CompanyListEntity companyListEntity) {
        if (companyListEntity == null)
            return;
        enterproseId = companyListEntity.getId();
        companyName = companyListEntity.getCompanyName();
        tvCompany.setText(companyListEntity.getCompanyName());
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCertificationComponent
                .builder()
                .appComponent(appComponent)
                .certificationModule(new CertificationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.gallavio.tandian_mine.R.layout.mine_activity_certification;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("企业认证");
        progresDialog = new ProgresDialog(this);
        // A vertical linear list; setHasFixedSize below tells RecyclerView that changes to the
        // items do not resize the list view itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivityF());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new CertificationAdapter(com.gallavio.tandian_mine.R.layout.mine_item_certification);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        // The result arrives in authenticationListSuccess, which replaces the adapter's data with
        // the returned list.
        mPresenter.authenticationList(true);
    }

    @Override
    public void authenticationInsetSuccess() {
        // Saves status 0, which CertificationStatusActivity shows as pending, together with the
        // chosen name, then calls Utils.sA2CertificationStatus and closes this form.
        DataHelper.setIntergerSF(getActivityF(), "certified_status", 0);
        DataHelper.setStringSF(getActivityF(), "certified_company_name", companyName);
        Utils.sA2CertificationStatus(getActivityF());
        finish();
    }

    @Override
    public void authenticationListSuccess(List<CertificationListEntity> authenticationList) {
        adapter.setNewData(authenticationList);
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
    public void showMessage(@NonNull String message) {

    }


    @OnClick({2131493214, 2131493603, 2131492978})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; a view listed in @OnClick whose id matches none of
        // these branches does nothing.
        if (view.getId() == com.gallavio.tandian_mine.R.id.iv_back) {
            finish();
        } else if (view.getId() == com.gallavio.tandian_mine.R.id.tv_company) {//公司
            // Drops a quick second tap so the company search is not opened twice.
            if (VoidRepeatClickUtil.isFastDoubleClick())
                return;
            Utils.sA2SearchCompany(getActivityF());
        } else if (view.getId() == com.gallavio.tandian_mine.R.id.btn) {
            if (enterproseId == 0) {
                SnackbarUtils.showSnackBar(getWindow().getDecorView(), "请选择公司");
                return;
            }
            // The id is sent as a decimal string; for example, 42 becomes "42".
            mPresenter.authenticationInset(enterproseId + "");
        }
    }

    @Override
    public Activity getActivityF() {
        return this;
    }
}
