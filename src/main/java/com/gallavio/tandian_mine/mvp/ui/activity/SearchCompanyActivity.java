/*
 * Lets the user search companies by name and pick one from the results. Typing non-blank text, or
 * pressing the keyboard's search action, stores the trimmed text in searchName and asks the
 * presenter for a fresh search. The presenter delivers results through getSearchCompanySuccess,
 * which replaces or appends adapter data and hands searchName to the adapter as its key. Tapping a
 * result posts the chosen CompanyListEntity on the "mine/select_search_company" tag and closes the
 * screen, so the caller gets the choice through that event and not through an activity result.
 */
package com.gallavio.tandian_mine.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.gallavio.tandian_mine.R;
import com.gallavio.tandian_mine.di.component.DaggerSearchCompanyComponent;
import com.gallavio.tandian_mine.di.module.SearchCompanyModule;
import com.gallavio.tandian_mine.mvp.contract.SearchCompanyContract;
import com.gallavio.tandian_mine.mvp.presenter.SearchCompanyPresenter;
import com.gallavio.tandian_mine.mvp.ui.adapter.SearchCompanyAdapter;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.KeyboardUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.entity.mine.CompanyListEntity;

import org.simple.eventbus.EventBus;

/**
 * Describe: 查询企业name页面
 */
@Route(path = "/mine/SearchCompanyActivity")
public class SearchCompanyActivity extends MyBaseActivity<SearchCompanyPresenter> implements SearchCompanyContract.View {
    @BindView(R.id.edt)
    EditText edt;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ProgresDialog progresDialog;
    private SearchCompanyAdapter adapter;

    /**
     * Holds the most recent trimmed query, and getSearchCompanySuccess reads it at the moment
     * results arrive.
     */
    private String searchName;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchCompanyComponent
                .builder()
                .appComponent(appComponent)
                .searchCompanyModule(new SearchCompanyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_search_company;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        progresDialog = new ProgresDialog(getActivityF());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityF());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new SearchCompanyAdapter(R.layout.mine_item_search_company);
        recyclerView.setLayoutManager(layoutManager);
        // Tells RecyclerView that its own bounds do not change when adapter content changes.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<CompanyListEntity>() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position, CompanyListEntity data) {
                // The choice reaches the opener only through this event. finish follows at once,
                // so the screen closes on the first pick.
                EventBus.getDefault().post(data, "mine/select_search_company");
                finish();
            }
        });
        // Calls the private no-argument overload, not the framework's initView(Bundle) that
        // returns the layout; this one attaches the edit box listeners.
        initView();
    }

    private void initView() {
        edt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action runs a search. Every path returns false, leaving the
                // action unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchName = edt.getText().toString().trim();
                    // A blank query shows a toast and returns before focus, keyboard or presenter
                    // are touched.
                    if (TextUtils.isEmpty(searchName)) {
                        ToastUtil.showToast("请输入搜索内容");
                        return false;
                    }
                    // Reached only for a non-blank query: focus is cleared and the keyboard closed
                    // before the request is made.
                    v.clearFocus();
                    KeyboardUtil.closeInputKeyboard(getActivityF(), v);
                    mPresenter.getSearchCompany(true, searchName);
                }
                return false;
            }
        });
        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every non-blank edit starts a fresh search with the trimmed text. Clearing the
                // box empties the list instead of querying.
                if (s != null && s.toString().trim().length() > 0) {
                    searchName = s.toString().trim();
                    mPresenter.getSearchCompany(true, searchName);
                } else {
                    adapter.setNewData(null);
                }
            }
        });
    }

    @Override
    public void showLoading(boolean isRefresh) {
        // The dialog appears only for non-refresh loads, and every search requested in this class
        // passes isRefresh true.
        if (!isRefresh) progresDialog.show();
    }

    @Override
    public void hideLoading(boolean isRefresh) {
        if (!isRefresh) progresDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here before anything is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivityF() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public void getSearchCompanySuccess(boolean isRefresh, List<CompanyListEntity> companyListEntities) {
        // The key is set before the data so the adapter already holds the query when it binds
        // rows.
        adapter.setStrKey(searchName);
        // true replaces the list, as every request made here asks for; false appends a further
        // page to the current rows.
        if (isRefresh) {
            adapter.setNewData(companyListEntities);
        } else {
            adapter.addData(companyListEntities);
        }
    }
}
