/*
 * Interest picker on a grid. Dagger supplies the adapter, grid manager and presenter. initData
 * asks the presenter for the list. The button joins the selected ids and sends them through
 * updateUserBasic. On success the locally stored ClassifyEntity rows for the saved phone are
 * replaced with the selection. Then type "1" goes to home, and any other type posts the selected
 * titles on an event tag. Back with type "1" also goes to home.
 */
package com.gallavio.tandian_login.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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
import com.gallavio.tandian_login.R2;
import com.gallavio.tandian_login.di.component.DaggerSelectInterestComponent;
import com.gallavio.tandian_login.di.module.SelectInterestModule;
import com.gallavio.tandian_login.mvp.contract.SelectInterestContract;
import com.gallavio.tandian_login.mvp.presenter.SelectInterestPresenter;
import com.gallavio.tandian_login.mvp.ui.adapter.SelectInterestAdapter;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.daogen.ClassifyEntityDao;
import me.jessyan.armscomponent.commonsdk.daogen.DaoManager;
import me.jessyan.armscomponent.commonsdk.entity.login.ClassifyEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.EventBus;

@Route(path = "/login/SelectInterestActivity")
public class SelectInterestActivity extends MyBaseActivity<SelectInterestPresenter> implements SelectInterestContract.View {

    @Inject
    SelectInterestAdapter adapter;
    @Inject
    GridLayoutManager gridLayoutManager;
    private ProgresDialog progresDialog;
    //从哪个页面进来
    @Autowired(name = "type")
    String type;
    @BindView(R2.id.recycler)
    RecyclerView recycler;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Supplies adapter, gridLayoutManager and mPresenter, which initData relies on.
        DaggerSelectInterestComponent.builder()
                .appComponent(appComponent)
                .selectInterestModule(new SelectInterestModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.login_activity_select_interest;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Reads the "type" extra, which decides later whether home is opened.
        ARouter.getInstance().inject(this);
        ArmsUtils.configRecyclerView(recycler, gridLayoutManager);
        recycler.setAdapter(adapter);
        progresDialog = new ProgresDialog(this);
        // The list is requested only after the adapter is attached, so the presenter's results
        // have a place to show.
        mPresenter.getInterestList();
    }

    @Override
    public void showLoading(boolean isLoading) {
        // The dialog is shown only when the flag is false; a true flag does nothing.
        if (!isLoading) {
            progresDialog.show();
        }
    }

    @Override
    public void hideLoading(boolean isLoading) {
        // Mirrors showLoading: only a false flag dismisses the dialog.
        if (!isLoading) {
            progresDialog.dismiss();
        }
    }

    /**
     * Comma-joined ids of the last selection sent to the presenter.
     */
    private String love;

    @Override
    public void updateUserBasicSuccess() {
        ClassifyEntityDao classifyEntityDao = DaoManager.getInstance().getSession().getClassifyEntityDao();
        // Removes every cached row whose phone equals the stored "user_phone" before inserting the
        // new selection, so the cache for that phone holds only the latest choice.
        classifyEntityDao.queryBuilder().where(ClassifyEntityDao.Properties.Phone.eq(DataHelper.getStringSF(getActivityF(), "user_phone"))).buildDelete().executeDeleteWithoutDetachingEntities();
        if (adapter.getSelectItems() != null && adapter.getSelectItems().size() > 0) {
            for (int i = 0; i < adapter.getSelectItems().size(); i++) {
                ClassifyEntity classifyEntity = adapter.getSelectItems().get(i);
                // Each selected entity is stamped with the saved phone, so the next delete for
                // that phone finds it.
                classifyEntity.setPhone(DataHelper.getStringSF(getActivityF(), "user_phone"));
                classifyEntityDao.insert(classifyEntity);
            }
        }
        // Type "1" opens home with "1" in place of posting the update event.
        if ("1".equals(type)) {
            Utils.sA2Home(this, "1");
            finish();
        } else {
            // Other screens get the comma-joined titles, e.g. "A,B", as SelectInterestActivity2 posts them.
            StringBuilder titles = new StringBuilder();
            for (ClassifyEntity entity : adapter.getSelectItems())
                titles.append(titles.length() > 0 ? "," : "").append(entity.getTitle());
            EventBus.getDefault().post(titles.toString(), "mine/mine_account_set/update_select_interest_success");
            finish();
        }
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


    @OnClick({R2.id.iv_back, R2.id.btn})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            // Type "1" opens home with "1" before closing; other types only close.
            if ("1".equals(type)) {
                Utils.sA2Home(this, "1");
                finish();
            } else {
                finish();
            }
        } else if (view.getId() == R.id.btn) {
            // An empty or null selection sends nothing and only shows a snackbar prompt.
            if (adapter.getSelectItems() != null && adapter.getSelectItems().size() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                // Joins ids with commas and no trailing comma, e.g. ids 3, 7 and 9 give "3,7,9".
                for (int i = 0; i < adapter.getSelectItems().size(); i++) {
                    stringBuilder.append(adapter.getSelectItems().get(i).getId());
                    if (i != adapter.getSelectItems().size() - 1) {
                        stringBuilder.append(",");
                    }
                }
                love = stringBuilder.toString();
                // On success updateUserBasicSuccess runs and does the local save and navigation.
                mPresenter.updateUserBasic(love);
            } else {
                SnackbarUtils.showSnackBar(getWindow().getDecorView(), "请选择感兴趣的内容");
            }
        }
    }

    @Override
    public Context getActivityF() {
        return this;
    }
}
