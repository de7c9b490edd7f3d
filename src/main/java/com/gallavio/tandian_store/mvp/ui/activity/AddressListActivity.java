/*
 * Lists the user's shipping addresses. In select mode, it returns the tapped address to the
 * caller. initData reads the extras, wires the back and add buttons, marks the current address in
 * the adapter, and adds the item-click handler only when isSelect is true; it then asks the
 * presenter to load every address. The presenter answers through loadAddressList. showLoading and
 * hideLoading show and dismiss one progress dialog around the request whatever the isRefresh flag.
 */
package com.gallavio.tandian_store.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.tandian_store.R;
import com.gallavio.tandian_store.di.component.DaggerAddressListComponent;
import com.gallavio.tandian_store.di.module.AddressListModule;
import com.gallavio.tandian_store.mvp.contract.AddressListContract;
import com.gallavio.tandian_store.mvp.presenter.AddressListPresenter;
import com.gallavio.tandian_store.mvp.ui.adapter.AddressListAdapter;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.EventBus;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.store.AddressBean;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

/**
 * 收货地址列表。extras: "isSelect"（确认订单选地址时为 true，点选一条即带回并关闭）、
 * "addressBean"（当前选中的地址，JSON）。
 */
@Route(path = "/store/AddressListActivity")
public class AddressListActivity extends MyBaseActivity<AddressListPresenter> implements AddressListContract.View {

    /**
     * Supplied by the Dagger component built in setupActivityComponent.
     */
    @Inject
    AddressListAdapter adapter;
    @Inject
    LinearLayoutManager layoutManager;

    private View noDataView;
    private ProgresDialog progresDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the View, then injects the @Inject fields
        // above.
        DaggerAddressListComponent
                .builder()
                .appComponent(appComponent)
                .addressListModule(new AddressListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.store_activity_address_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Defaults to false, so when the extra is absent the list is view-only and taps do nothing
        // here.
        boolean isSelect = getIntent().getBooleanExtra("isSelect", false);
        // Gson returns null for a null JSON string, so without the extra selected stays null and
        // no address is marked.
        AddressBean selected = new Gson().fromJson(getIntent().getStringExtra("addressBean"), AddressBean.class);
        ((TextView) findViewById(R.id.tv_title)).setText(isSelect ? "选择收货地址" : "收货地址");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_add_address).setOnClickListener(v -> Utils.sA2EditOrAddAddress(this, null));
        progresDialog = new ProgresDialog(this);
        noDataView = findViewById(R.id.tv_no_address);

        RecyclerView recycler = findViewById(R.id.recycler);
        ArmsUtils.configRecyclerView(recycler, layoutManager);
        adapter.setActivity(this);
        if (selected != null) {
            // Concatenating with "" turns the id into a string, e.g. id 12 becomes "12".
            adapter.setId(selected.getId() + "");
        }
        recycler.setAdapter(adapter);
        if (isSelect) {
            // Only in select mode does a tap post the row's AddressBean under the
            // "address_select_event" tag and close this screen.
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<AddressBean>() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position, AddressBean bean) {
                    EventBus.getDefault().post(bean, "address_select_event");
                    finish();
                }
            });
        }
        // Results arrive in loadAddressList.
        mPresenter.loadAll();
    }

    @Override
    public void loadAddressList(YPResult<AddressBean, Object> ypResult) {
        // Any code other than "200" shows the server message and leaves the current list as it is.
        if (!"200".equals(ypResult.getCode())) {
            SnackbarUtils.showSnackBar(getWindow().getDecorView(), ypResult.getMsg());
            return;
        }
        // A null data body clears the list. BaseQuickAdapter swaps a null list for an empty one,
        // so getData() below stays non-null.
        adapter.setNewData(ypResult.getData() == null ? null : ypResult.getData().getRecords());
        // The empty-state text shows only when no records are left, e.g. after a 200 response with
        // zero addresses.
        noDataView.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading(boolean isRefresh) {
        // Shown for both first loads and reloads, since isRefresh is not checked.
        progresDialog.show();
    }

    @Override
    public void hideLoading(boolean isRefresh) {
        progresDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public Activity getActivityF() {
        return this;
    }
}
