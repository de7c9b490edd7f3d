/*
 * Interest or category picker on a vertical list. When type is "3" the screen shows a category
 * title and hides the complete action. Tapping an item then posts that ClassifyEntity to the
 * publish-sort tag and closes. For other types, complete sends the selected ids through the
 * presenter and keeps their titles in love. On success the saved ClassifyEntity rows for the
 * stored phone are replaced, and then home opens for type "1" or the titles are posted. Any click
 * without a saved token goes to the login screen first.
 */
package com.gallavio.tandian_login.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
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
import com.gallavio.tandian_login.R2;
import com.gallavio.tandian_login.di.component.DaggerSelectInterestComponent2;
import com.gallavio.tandian_login.di.module.SelectInterestModule2;
import com.gallavio.tandian_login.mvp.contract.SelectInterestContract;
import com.gallavio.tandian_login.mvp.presenter.SelectInterestPresenter2;
import com.gallavio.tandian_login.mvp.ui.adapter.SelectInterestAdapter2;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.daogen.ClassifyEntityDao;
import me.jessyan.armscomponent.commonsdk.daogen.DaoManager;
import me.jessyan.armscomponent.commonsdk.entity.login.ClassifyEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.EventBus;

@Route(path = "/login/SelectInterestActivity2")
public class SelectInterestActivity2 extends MyBaseActivity<SelectInterestPresenter2> implements SelectInterestContract.View {

    @Inject
    SelectInterestAdapter2 adapter;
    @Inject
    LinearLayoutManager linearLayoutManager;
    private ProgresDialog progresDialog;
    //从哪个页面进来
    @Autowired(name = "type")
    String type;
    @BindView(R2.id.recycler)
    RecyclerView recycler;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_complete)
    TextView tvComplete;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSelectInterestComponent2.builder()
                .appComponent(appComponent)
                .selectInterestModule2(new SelectInterestModule2(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.login_activity_select_interest2;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        // Type "3" selects category mode; null or any other value shows the interests title and
        // the complete action.
        if ("3".equals(type)){
            tvTitle.setText("分类");
            tvComplete.setVisibility(View.GONE);
        }else {
            tvTitle.setText("兴趣爱好");
            tvComplete.setVisibility(View.VISIBLE);
        }
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setHasFixedSize(true);
        recycler.setAdapter(adapter);
        progresDialog = new ProgresDialog(this);
        // The same type goes to the presenter, for the request, and to the adapter, for its
        // display.
        mPresenter.getInterestList(type);
        adapter.setType(type);
        adapter.setOnItemClickListener(new SelectInterestAdapter2.OnItemClickListener() {
            @Override
            public void OnItemClick(ClassifyEntity classifyEntity) {
                // Sends the tapped entity to listeners of the publish-sort tag and closes this
                // screen.
                EventBus.getDefault().post(classifyEntity,"video/publish_select_sort");
                finish();
            }
        });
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
     * Comma-joined titles of the selection, set before the request so the success path can post
     * them.
     */
    private String love;

    @Override
    public void updateUserBasicSuccess() {
        ClassifyEntityDao classifyEntityDao = DaoManager.getInstance().getSession().getClassifyEntityDao();
        // Deletes all cached rows for the stored "user_phone" first, so after the inserts the
        // cache holds only this selection.
        classifyEntityDao.queryBuilder().where(ClassifyEntityDao.Properties.Phone.eq(DataHelper.getStringSF(getActivityF(), "user_phone"))).buildDelete().executeDeleteWithoutDetachingEntities();
        if (adapter.getSelectItems() != null && adapter.getSelectItems().size() > 0) {
            for (int i = 0; i < adapter.getSelectItems().size(); i++) {
                ClassifyEntity classifyEntity = adapter.getSelectItems().get(i);
                // Stamping the phone ties each row to the user whose rows are cleared on the next
                // save.
                classifyEntity.setPhone(DataHelper.getStringSF(getActivityF(), "user_phone"));
                classifyEntityDao.insert(classifyEntity);
            }
        }
        if ("1".equals(type)) {
            Utils.sA2Home(this, "1");
            finish();
        } else {
            // Posts the titles, e.g. "A,B", on the update tag; love is null only if no complete
            // click ran before.
            EventBus.getDefault().post(love, "mine/mine_account_set/update_select_interest_success");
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


    @OnClick({R2.id.iv_back, R2.id.tv_complete})
    public void onViewClicked(View view) {
        // An empty or missing token sends the user to the login screen with "setting" and stops
        // there, so even the back icon does not close this screen.
        if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
            Utils.sA2LoginPrelusion(this, "setting");
            return;
        }
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_complete) {
            // An empty or null selection only shows a snackbar prompt and makes no request.
            if (adapter.getSelectItems() != null && adapter.getSelectItems().size() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                StringBuilder titleBuilder = new StringBuilder();
                // Builds ids and titles in step, e.g. items (1, "A") and (2, "B") give "1,2" and
                // "A,B".
                for (int i = 0; i < adapter.getSelectItems().size(); i++) {
                    stringBuilder.append(adapter.getSelectItems().get(i).getId());
                    titleBuilder.append(adapter.getSelectItems().get(i).getTitle());
                    if (i != adapter.getSelectItems().size() - 1) {
                        stringBuilder.append(",");
                        titleBuilder.append(",");
                    }
                }
                love = titleBuilder.toString();
                // The server receives the ids, while love keeps the titles for the success event.
                mPresenter.updateUserBasic(stringBuilder.toString());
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
