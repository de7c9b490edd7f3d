/*
 * Shows one tab of the store's order list. The tab index passed to newInstance becomes a status
 * code that every load sends to the presenter's getOrderList, and the presenter answers through
 * loadOrderList, loadError and the loading callbacks. Pull-to-refresh, the no-network overlay, the
 * tagged bus event and each successful order action all reload page one, while pulling up appends
 * more rows. Row buttons are dispatched by an integer type either to detail, evaluation and
 * address screens or to presenter calls that confirm, cancel or delete.
 */
package com.gallavio.tandian_store.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.gallavio.tandian_store.R;
import com.gallavio.tandian_store.di.component.DaggerOrderComponent;
import com.gallavio.tandian_store.di.module.OrderModule;
import com.gallavio.tandian_store.mvp.contract.OrderContract;
import com.gallavio.tandian_store.mvp.model.entity.OrderListEntity;
import com.gallavio.tandian_store.mvp.presenter.OrderPresenter;
import com.gallavio.tandian_store.mvp.ui.adapter.OrderAdapter;
import com.gallavio.tandian_store.mvp.ui.view.popup.CancelOrderPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.Subscriber;

public class OrderFragment extends BaseFragment<OrderPresenter> implements OrderContract.View {

    Unbinder unbinder;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.no_data_layout1)
    ViewStub noDataLayout1;
    private View noDataView;
    @BindView(R.id.no_net_layout1)
    ViewStub noNetLayout1;
    private View noNetView;
    @BindView(R.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Supplied by the injector along with the presenter and layout manager; initView attaches it
     * to the recycler and hooks both its listeners.
     */
    @Inject
    OrderAdapter adapter;

    /**
     * Status code sent with every list request; it stays null if the argument bundle is missing or
     * holds an id outside 0 to 6.
     */
    private String status;
    /**
     * Shown only while a load-more request runs, because a refresh already shows the layout's own
     * pull indicator.
     */
    private ProgresDialog progresDialog;

    @Inject
    LinearLayoutManager gridLayoutManager;

    /**
     * Packs the tab index under the "id" key that initData reads back.
     */
    public static OrderFragment newInstance(int id) {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id",id);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Any event posted with this tag reloads page one; the message content is ignored.
     */
    @Subscriber(tag = "store_refresh_order_list")
    public void refreshOrderList(Message message)  {
        loadData(true);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerOrderComponent
                .builder()
                .appComponent(appComponent)
                .orderModule(new OrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.store_fragment_order, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        progresDialog = new ProgresDialog(getActivityF());
        Bundle bundle = getArguments();
        if (bundle != null) {
            int id = bundle.getInt("id");
            // Maps tab index to status code: 0 gives "8", and 1 to 6 give the index minus one, so
            // id 3 yields "2".
            if (id == 0) {
                status = "8";
            } else if (id == 1) {
                status = "0";
            } else if (id == 2) {
                status = "1";
            } else if (id == 3) {
                status = "2";
            } else if (id == 4) {
                status = "3";
            } else if (id == 5) {
                status = "4";
            } else if (id == 6) {
                status = "5";
            }
        }
        // Views are set up only after status is known, because autoRefresh at the end of initView
        // fires the first load that sends it.
        initView();
    }

    protected void initView() {
        // A ViewStub can be inflated only once, so initView must not run twice on the same view
        // tree.
        noDataView = noDataLayout1.inflate();
        noNetView = noNetLayout1.inflate();

        ImageView iv_no_data = (ImageView) noDataView.findViewById(R.id.iv_no_data);
        TextView tv_no_data = (TextView) noDataView.findViewById(R.id.tv_no_data);
        iv_no_data.setImageResource(R.drawable.icon_no_order);
        tv_no_data.setText("暂无订单");

        // Both overlays start hidden; loadOrderList and loadError toggle them later.
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);

        // Tapping the no-network overlay retries from page one.
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(true);
            }
        });

        ArmsUtils.configRecyclerView(recycler, gridLayoutManager);
        recycler.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<OrderListEntity>() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position, OrderListEntity bean) {
                // Drops a second tap that arrives too soon, so the detail screen is not opened
                // twice.
                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                    return;
                }
                Utils.sA2OrderDetail(getActivityF(),bean.getId(),false);
            }
        });

        adapter.setOnListener(new OrderAdapter.OnListener() {
            @Override
            public void onClickListener(int type, OrderListEntity bean) {
                // Type codes from the adapter: 0 opens detail, 1 confirms receipt, 2 asks for a
                // cancel reason, 3 opens evaluation, 4 deletes and 5 edits the address; only the
                // navigation cases are guarded against fast double taps, and any other value does
                // nothing.
                if (type==0){
                    if (VoidRepeatClickUtil.isFastDoubleClick()) {
                        return;
                    }
                    Utils.sA2OrderDetail(getActivityF(),bean.getId(),false);
                }else if (type==1){
                    mPresenter.confirmReceiving(bean.getId());
                }else if (type==2){
                    // The presenter is asked to cancel only when the popup's callback fires,
                    // passing along the extras string it returns.
                    CancelOrderPopup cancelOrderPopup = new CancelOrderPopup(getActivityF());
                    cancelOrderPopup.setOnClickCallBack(new CancelOrderPopup.OnClickCallBack() {
                        @Override
                        public void onClickCallBack(String extras) {
                            mPresenter.cancelOrder(bean.getId(), extras);
                        }
                    });
                    cancelOrderPopup.showPopupWindow();
                }else if (type==3){
                    if (VoidRepeatClickUtil.isFastDoubleClick()) {
                        return;
                    }
                    // Takes the attribute id and preview image from the first goods entry, so the
                    // order must hold at least one goods item.
                    Utils.sA2SubmitEvaluate(getActivityF(),bean.getId(),
                            bean.getOrderGoods().get(0).getAttributeId(),
                            bean.getOrderGoods().get(0).getPreviewImage());
                }else if (type==4){
                    mPresenter.deleteOrder(bean.getId());
                }else if (type==5){
                    if (VoidRepeatClickUtil.isFastDoubleClick()) {
                        return;
                    }
                    //修改收货地址
                    Utils.sA2EditOrderAddress(getActivityF(),bean.getAddress(),bean.getId());
                }
            }
        });

        ImageUtil.loadGif(getActivityF(),R.drawable.icon_loading,iv);

        //设置刷新监听
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                loadData(true);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadData(false);
            }
        });
        // Starts the refresh animation and fires the refresh listener above, which performs the
        // first page-one load.
        smartRefreshLayout.autoRefresh();

    }

    /**
     * Every load goes through here with this tab's status; true reloads from the top and false
     * asks for more rows.
     */
    private void loadData(boolean isRefresh) {
        mPresenter.getOrderList(isRefresh, status);
    }

    @Override
    public void showLoading(boolean isRefresh) {
        // The dialog appears only for load-more; a refresh relies on the pull indicator.
        if (!isRefresh) {
            progresDialog.show();
        }
    }

    @Override
    public void hideLoading(boolean isRefresh) {
        // A refresh ends both the refresh and load-more states of the layout; the null check
        // covers a call arriving after unbind has cleared the field.
        if (isRefresh) {
            if (smartRefreshLayout == null) {
                return;
            }
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        } else {
            progresDialog.dismiss();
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
        ;
    }

    @Override
    public void setData(@Nullable Object data) {
        ;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the root through initView; binding it here fills the annotated
        // fields that initView(), run from initData, reads.
        View root = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void loadOrderList(boolean isRefresh, List<OrderListEntity> list) {
        // A refresh replaces the whole list and shows the empty overlay for a null or empty
        // result, so an empty page one leaves no rows and the no-order image visible.
        if (isRefresh) {
            noNetView.setVisibility(View.GONE);
            adapter.setNewData(list);
            if (list == null || list.size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.GONE);
            }
        } else {
            // An empty next page keeps the current rows and marks the layout as having no more
            // data, which stops further load-more triggers.
            if (list == null || list.size() == 0) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();  //没有数据
                return;
            }
            adapter.addData(list);
        }
    }

    @Override
    public void loadError() {
        // Only shows the retry overlay; rows already in the adapter stay underneath.
        noNetView.setVisibility(View.VISIBLE);
    }

    @Override
    public Activity getActivityF() {
        return getActivity();
    }

    @Override
    public void confirmReceivingSuccess() {
        // After a successful action the list reloads from page one so the changed order appears as
        // the server now returns it.
        loadData(true);
        ToastUtil.showToast("确认收货成功");
    }

    @Override
    public void cancelOrderSuccess() {
        loadData(true);
        ToastUtil.showToast("取消成功");
    }

    @Override
    public void deleteOrderSuccess() {
        loadData(true);
        ToastUtil.showToast("删除成功");
    }

    private int id_2;

    //友盟统计
    @Override
    public void onResume() {
        // Paired start and end calls under the same page name let the analytics SDK time how long
        // this tab is visible.
        super.onResume();
        MobclickAgent.onPageStart("orderFrag");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("orderFrag");
    }
}
