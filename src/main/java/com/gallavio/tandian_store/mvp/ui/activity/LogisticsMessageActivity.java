/*
 * Shows the tracking history of one order. initData injects the routed order id, then initView
 * prepares the empty-state view, the progress dialog and the list, and asks the presenter for
 * logistics data. The presenter answers through loadLogisticsList. That method fills in the
 * carrier, waybill number and status text and hands the tracking rows to LogisticsMessageAdapter,
 * or shows the empty-state view when no entity arrives. Tapping the waybill number copies it to
 * the clipboard.
 */
package com.gallavio.tandian_store.mvp.ui.activity;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.tandian_store.R;
import com.gallavio.tandian_store.R2;
import com.gallavio.tandian_store.di.component.DaggerLogisticsMessageComponent;
import com.gallavio.tandian_store.di.module.LogisticsMessageModule;
import com.gallavio.tandian_store.mvp.contract.LogisticsMessageContract;
import com.gallavio.tandian_store.mvp.model.entity.LogisticsListEntity;
import com.gallavio.tandian_store.mvp.presenter.LogisticsMessagePresenter;
import com.gallavio.tandian_store.mvp.ui.adapter.LogisticsMessageAdapter;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.entity.store.AddressBean;

/**
 * 物流信息页面
 */
@Route(path = "/store/LogisticsMessageActivity")
public class LogisticsMessageActivity extends MyBaseActivity<LogisticsMessagePresenter> implements LogisticsMessageContract.View {

    @BindView(R2.id.tv_title)
    TextView txtTitle;
    @BindView(R2.id.tv_company)
    TextView tvCompany;
    @BindView(R2.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R2.id.tv_status)
    TextView tvStatus;
    @BindView(R2.id.recycler)
    RecyclerView recycler;
    @BindView(R2.id.no_data_layout)
    ViewStub noDataLayout;

    /**
     * Inflated from the ViewStub once in initView and kept here, because a ViewStub can be
     * inflated only once. loadLogisticsList reveals it when no data arrives.
     */
    private View noDataView;

    private LogisticsMessageAdapter adapter;

    @Autowired(name = "id")
    String orderId;

    private ProgresDialog progresDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLogisticsMessageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .logisticsMessageModule(new LogisticsMessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.store_activity_logistics_message;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        txtTitle.setText("物流信息");
        // This calls the no-argument initView overload, not the layout-returning override above.
        // It must follow inject so that loadData sends the real orderId.
        initView();
    }

    protected void initView() {
        // The empty-state view is inflated and hidden up front, so loadLogisticsList only has to
        // make it visible.
        noDataView = noDataLayout.inflate();
        ImageView ivNoData = noDataView.findViewById(R.id.iv_no_data);
        TextView tvNoData = noDataView.findViewById(R.id.tv_no_data);
        ivNoData.setImageResource(R.drawable.icon_no_logistics);
        tvNoData.setText("暂无物流信息");
        noDataView.setVisibility(View.GONE);

        progresDialog = new ProgresDialog(getActivityF());
        adapter = new LogisticsMessageAdapter(R.layout.store_item_logistics_message);
        ArmsUtils.configRecyclerView(recycler, new LinearLayoutManager(getActivityF()));
        recycler.setNestedScrollingEnabled(false);
        recycler.setAdapter(adapter);
        // The request is sent only after the dialog and adapter exist, because showLoading and
        // loadLogisticsList use them.
        loadData();
    }

    private void loadData() {
        mPresenter.getLogisticsList(orderId);
    }

    @OnClick({R2.id.iv_back, R2.id.tv_order_num})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_order_num) {
            ClipboardManager clipboard = (ClipboardManager) getActivityF().getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies whatever text the number view currently shows, which is empty until data has
            // loaded.
            clipboard.setText(tvOrderNum.getText());
            ToastUtil.showToast("复制成功");
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showLoading(final boolean isRefresh) {
        // A refresh load keeps the dialog hidden; only other loads show it.
        if (!isRefresh) {
            progresDialog.show();
        }
    }

    @Override
    public void hideLoading(final boolean isRefresh) {
        if (!isRefresh) {
            progresDialog.dismiss();
        }
    }

    @Override
    public void loadLogisticsList(LogisticsListEntity entity) {
        if (entity != null) {
            AddressBean address = entity.getAddress();
            List<LogisticsListEntity.ListBean> list = entity.getList();
            // Prepends an extra first row holding the delivery address, but only when both the
            // address and the list are present. For example, address "X City" and details "No. 5"
            // give the status "[收货地址]X CityNo. 5".
            if (address != null && list != null) {
                LogisticsListEntity.ListBean bean = new LogisticsListEntity.ListBean();
                bean.setStatus("[收货地址]" + address.getAddress() + address.getAddressDetails());
                list.add(0, bean);
            }
            // The adapter receives the raw deliverystatus code as its type, along with the rows.
            adapter.setType(entity.getDeliverystatus());
            adapter.setNewData(list);
            tvCompany.setText(entity.getExpName());
            tvOrderNum.setText(entity.getNumber());

            // Codes "0" to "6" each map to a status text. Any other code, or null, leaves tvStatus
            // with the text it already had.
            if ("0".equals(entity.getDeliverystatus())) {
                tvStatus.setText("已揽件");
            } else if ("1".equals(entity.getDeliverystatus())) {
                tvStatus.setText("运输中");
            } else if ("2".equals(entity.getDeliverystatus())) {
                tvStatus.setText("派件中");
            } else if ("3".equals(entity.getDeliverystatus())) {
                tvStatus.setText("已签收");
            } else if ("4".equals(entity.getDeliverystatus())) {
                tvStatus.setText("派送失败");
            } else if ("5".equals(entity.getDeliverystatus())) {
                tvStatus.setText("疑难件");
            } else if ("6".equals(entity.getDeliverystatus())) {
                tvStatus.setText("退件签收");
            }
        } else {
            // A non-null entity with a null or empty list does not reach this branch, so in that
            // case the empty-state view stays hidden.
            noDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadError() {
    }

    /**
     * Returns the activity itself. initView and the click handler use it as the Activity or
     * Context for the dialog, the layout manager and the clipboard.
     */
    @Override
    public Activity getActivityF() {
        return this;
    }
}
