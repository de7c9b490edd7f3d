/*
 * Displays one store order. The order id arrives as an intent extra, and initView asks the
 * presenter for the order detail and the first page of a shop list. The presenter answers through
 * View callbacks such as loadOrderDetail and loadShopList. loadOrderDetail stores the order and
 * its status and relabels the three bottom buttons for that status. onViewClicked then dispatches
 * on those labels to pay, confirm, cancel, review, delete or edit the address. EventBus refresh
 * events, payment success and the end of the countdown all reload the detail, and a scroll
 * listener fades the header and reads the stored status.
 */
package com.gallavio.tandian_store.mvp.ui.activity;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import cn.iwgang.countdownview.CountdownView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperButton;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.gallavio.tandian_store.R;
import com.gallavio.tandian_store.R2;
import com.gallavio.tandian_store.di.component.DaggerOrderDetailComponent;
import com.gallavio.tandian_store.di.module.OrderDetailModule;
import com.gallavio.tandian_store.mvp.contract.OrderDetailContract;
import com.gallavio.tandian_store.mvp.model.entity.LogisticsListEntity;
import com.gallavio.tandian_store.mvp.model.entity.OrderListEntity;
import com.gallavio.tandian_store.mvp.presenter.OrderDetailPresenter;
import com.gallavio.tandian_store.mvp.ui.adapter.StoreShopListAdapter;
import com.gallavio.tandian_store.mvp.ui.view.popup.CancelOrderPopup;
import com.gallavio.tandian_store.mvp.ui.view.popup.PayPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wuhenzhizao.sku.bean.Sku;

import java.util.List;

import me.jessyan.armscomponent.commonres.adapter.GridSpaceItemDecoration;
import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.PayUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonres.view.ExStaggeredGridLayoutManager;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;
import me.jessyan.armscomponent.commonsdk.entity.store.WeChat;
import me.jessyan.armscomponent.commonsdk.utils.DateUtils;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Reached through this route path; ARouter fills id and isPay from the caller's extras when
 * initData calls inject.
 */
@Route(path = "/store/OrderDetailActivity")
public class OrderDetailActivity extends MyBaseActivity<OrderDetailPresenter> implements OrderDetailContract.View {
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R2.id.txt_title)
    TextView txtTitle;
    @BindView(R2.id.rl_logistics_type)
    View rlLogisticsType;
    @BindView(R2.id.tv_logistics_type)
    TextView tvLogisticsType;
    @BindView(R2.id.iv_logistics_type)
    ImageView ivLogisticsType;
    @BindView(R2.id.ll_overTime)
    View llOverTime;
    @BindView(R2.id.recycler)
    RecyclerView recycler;
    /**
     * Two-column vertical staggered layout for the shop list, built in initView.
     */
    ExStaggeredGridLayoutManager gridLayoutManager;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Holds the shop list; loadShopList replaces its items on refresh pages and appends to them on
     * load-more pages.
     */
    StoreShopListAdapter adapter;
    @BindView(R2.id.cd_time_bottom)
    CountdownView countdownViewBottom;
    @BindView(R2.id.ll_time_bottom)
    View llTimeBottom;
    @BindView(R2.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R2.id.header_parent)
    View headerParent;
    @BindView(R2.id.txt_detail_address)
    TextView txtDetailAddress;
    @BindView(R2.id.txt_phone)
    TextView txtPhone;
    @BindView(R2.id.txt_name)
    TextView txtName;
    @BindView(R2.id.cv_address)
    View cvAddress;
    @BindView(R2.id.iv_head)
    ImageView ivHead;
    @BindView(R2.id.iv_order_type)
    ImageView ivOrderType;
    @BindView(R2.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R2.id.ll_shop_child)
    LinearLayout llShopChild;
    @BindView(R2.id.v_shade)
    View viewShade;
    @BindView(R2.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R2.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R2.id.tv_freight_money)
    TextView tvFreightMoney;
    @BindView(R2.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_order_type2)
    TextView tvOrderType2;
    @BindView(R2.id.sb1)
    SuperButton sb1;
    @BindView(R2.id.sb2)
    SuperButton sb2;
    @BindView(R2.id.sb3)
    SuperButton sb3;
    @BindView(R2.id.iv_logistics_right)
    ImageView ivLogisticsRight;
    @BindView(R2.id.ll_bottom)
    View llBottom;
    @BindView(R2.id.ll_loseEfficacy)
    View llLoseEfficacy;
    @BindView(R2.id.iv)
    ImageView iv;
    @BindView(R2.id.cd_time)
    CountdownView countdownView;
    /**
     * Shown only for non-refresh loads in showLoading and dismissed by hideLoading for the same
     * kind of load.
     */
    private ProgresDialog progresDialog;
    /**
     * Order id from the "id" extra; every detail and payment request uses it, so it must be
     * injected before initView runs.
     */
    @Autowired(name = "id")
    String id;
    /**
     * Filled from the "isPay" extra, keeping its current value when the extra is absent.
     */
    @Autowired(name = "isPay")
    boolean isPay;
    /**
     * Null until the first non-null loadOrderDetail; click handlers read its id, address, goods
     * and seller fields.
     */
    private OrderListEntity orderListEntity;
    @BindView(R2.id.rl_code)
    View rlCode;
    @BindView(R2.id.iv_code)
    ImageView ivCode;
    @BindView(R2.id.tv_code)
    TextView tvCode;
    /**
     * Copy of the last loaded order status; the scroll listener shows the bottom countdown only
     * while it is 0. It starts at 0, so that check also passes before any detail has loaded.
     */
    private int status;

    /**
     * Reloads the detail for the current id whenever this tag is posted, including by this class
     * after payment success or countdown end.
     */
    @Subscriber(tag = "store_refresh_order_list")
    public void refreshOrderList(Message msg) {
        mPresenter.getOrderDetail(id);
    }

    /**
     * Turns a payment-success event into the order-list refresh event, so refreshOrderList here
     * and any other subscribers of that tag reload.
     */
    @Subscriber(tag = "pay_wx_pay_success")
    public void wxPaySuccess(Message msg) {
        EventBus.getDefault().post(Message.obtain(), "store_refresh_order_list");
    }

    /**
     * Cancel and failure events are received but change nothing on this screen.
     */
    @Subscriber(tag = "PAY_WX_PAY_CANCEL")
    public void wxPayCancel(Message msg) {
    }

    @Subscriber(tag = "PAY_WX_PAY_FAILED")
    public void wxPayFailed(Message msg) {
    }

    /**
     * Builds the Dagger component with this activity passed to the module as the View and injects
     * it, which supplies the mPresenter used throughout.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOrderDetailComponent
                .builder()
                .appComponent(appComponent)
                .orderDetailModule(new OrderDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.store_activity_order_detail;
    }

    /**
     * Marked for API 23 because View.setOnScrollChangeListener exists only from that level.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).reset().statusBarDarkFont(true).init();
        ImmersionBar.setTitleBar(this, headerParent);
        // Must run before initView, because initView immediately requests the detail with id.
        ARouter.getInstance().inject(this);
        txtTitle.setText("订单详情");
        initView();
        // Fades the header from transparent to opaque white as the content scrolls through its
        // first 160dp.
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Example: at 3x density the height is 480px; scrollY 120 gives finalH 360 and
                // finalVal 0.75, while scrollY 600 clamps finalH to 0 and finalVal to 0.
                int height = DeviceUtils.dp2px(getActivityF(), 160);
                int finalH = height - Math.abs(scrollY);
                finalH = finalH < 0 ? 0 : finalH;
                float finalVal = (float) finalH / height;
                // Above one half, the title and back icon are white with alpha finalVal (0.75
                // gives 191). Below it, the black versions fade in with alpha 1 - finalVal, so the
                // icon is swapped at the 0.5 crossover.
                if (finalVal > 0.5) {
                    txtTitle.setTextColor(changeAlpha(getResources().getColor(R.color.public_white), finalVal));
                    ivBack.setImageAlpha((int) (255 * finalVal));
                    ivBack.setImageResource(R.drawable.icon_back_white2);
                } else {
                    txtTitle.setTextColor(changeAlpha(getResources().getColor(R.color.public_black), 1 - finalVal));
                    ivBack.setImageAlpha((int) ((1 - finalVal) * 255));
                    ivBack.setImageResource(R.drawable.ic_citypicker_bar_back);
                }
                // Within the last tenth of the fade (scrollY of at least 432px in the example),
                // the bottom countdown appears for status 0; any other position hides it.
                if (finalVal <= 0.1) {
                    if (status == 0) {
                        llTimeBottom.setVisibility(View.VISIBLE);
                    }
                } else {
                    llTimeBottom.setVisibility(View.GONE);
                }
                // Header background opacity is the inverse of finalVal: 0 at the top and fully
                // white once scrollY reaches the 160dp height.
                headerParent.setBackgroundColor(changeAlpha(getResources().getColor(R.color.public_white), 1 - finalVal));
            }
        });
        // When the payment countdown ends, the detail is reloaded and the list refresh event is
        // posted, so the screen shows whatever status the presenter now returns.
        countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                mPresenter.getOrderDetail(id);
                EventBus.getDefault().post(Message.obtain(), "store_refresh_order_list");
            }
        });
    }


    /**
     * Keeps the RGB channels and scales the existing alpha with truncation; for opaque white
     * 0xFFFFFFFF and fraction 0.75 the alpha becomes 191, giving 0xBFFFFFFF. The scroll listener
     * always passes a fraction between 0 and 1.
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Messages from the presenter are not shown on this screen.
     */
    @Override
    public void showMessage(@NonNull String message) {
    }

    /**
     * Sets up the shop list grid and refresh callbacks, then starts both initial requests; it
     * reads id, so ARouter injection must already have run.
     */
    protected void initView() {
        progresDialog = new ProgresDialog(getActivityF());
        adapter = new StoreShopListAdapter(R.layout.store_item_store_shop_list);
        gridLayoutManager = new ExStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // 11dp gap between items, with no spacing on the outer edges.
        int spacing = (int) DeviceUtils.dpToPixel(getActivityF(), 11f);
        boolean includeEdge = false;
        GridSpaceItemDecoration itemDecoration = new GridSpaceItemDecoration(spacing, includeEdge);
        itemDecoration.setStartFrom(0);
        itemDecoration.setEndFromSize(0);
        recycler.addItemDecoration(itemDecoration);
        ArmsUtils.configRecyclerView(recycler, gridLayoutManager);
        // Nested scrolling is off so the outer NestedScrollView does all the scrolling, and that
        // scrolling is what the header fade listener observes.
        recycler.setNestedScrollingEnabled(false);
        recycler.setAdapter(adapter);
        ImageUtil.loadGif(getActivityF(), R.drawable.icon_loading, iv);
        // Pull-to-refresh is disabled, so only load-more can fire from the gesture; onRefresh runs
        // only if refresh is enabled again.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData(false);
            }
        });
        // The shop list request does not use the order id; loadData(true) asks for the page that
        // replaces the list.
        mPresenter.getOrderDetail(id);
        loadData(true);
    }

    /**
     * Through loadShopList, true replaces the adapter's items and false appends to them.
     */
    private void loadData(boolean isRefresh) {
        mPresenter.getShopList(isRefresh);
    }

    /**
     * Buttons sb1 to sb3 are identified by their current text, so these strings must match exactly
     * what loadOrderDetail sets for each status.
     */
    @OnClick({R2.id.iv_back, R2.id.rl_logistics_type, R2.id.tv_order_num, R2.id.sb1, R2.id.sb2, R2.id.sb3, R2.id.ll_to_im, R2.id.rl_store})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.iv_back) {
            finish();
        } else if (i == R.id.rl_logistics_type) {
            // The arrow is made visible only for statuses 2, 3 and 4, so the logistics page opens
            // only for those orders.
            if (ivLogisticsRight.getVisibility() == View.VISIBLE) {
                Utils.sA2LogisticsMessage(getActivityF(), orderListEntity.getId());
            }
        } else if (i == R.id.tv_order_num) {
            // Copies the displayed order number to the clipboard.
            ClipboardManager cmb = (ClipboardManager) getActivityF().getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(tvOrderNum.getText()); //将内容放入粘贴管理器,在别的地方长按选择"粘贴"即可
            ToastUtil.showToast("复制成功");
        } else if (i == R.id.sb1) {
            if ("确认收货".equals(sb1.getText().toString())) {
                //确认收货
                mPresenter.confirmReceiving(orderListEntity.getId());
            } else if ("继续支付".equals(sb1.getText().toString())) {
                if (orderListEntity == null) {
                    return;
                }
                // A payType of -1 only reloads the detail. Type 0 is sent to the presenter only
                // when the package checked below is installed; otherwise a toast is shown. Any
                // other type is sent straight to the presenter.
                PayPopup payPopup = new PayPopup(getActivityF());
                payPopup.setOnClickCallBack(new PayPopup.OnClickCallBack() {
                    @Override
                    public void onClickCallBack(int payType) {
                        if (payType == -1) {
                            mPresenter.getOrderDetail(id);
                        } else {
                            //支付
                            if (payType == 0) {
                                if (DeviceUtils.isPackageExist(getActivityF(), "com.tencent.mm")) {
                                    mPresenter.getOrderPay(id, payType);
                                } else {
                                    ArmsUtils.toast("未安装微信");
                                }
                            } else {
                                mPresenter.getOrderPay(id, payType);
                            }
                        }
                    }
                });
                // Remaining milliseconds until the order end time; the value is negative once the
                // deadline has passed.
                payPopup.showTime(DateUtils.getTime(orderListEntity.getOrderEndTime(), "yyyy-MM-dd HH:mm:ss") - System.currentTimeMillis());
                payPopup.showPopupWindow();
            }
        } else if (i == R.id.sb2) {
            if ("取消订单".equals(sb2.getText().toString())) {
                //取消订单
                CancelOrderPopup cancelOrderPopup = new CancelOrderPopup(getActivityF());
                // The reason chosen in the popup is sent with the order id.
                cancelOrderPopup.setOnClickCallBack(new CancelOrderPopup.OnClickCallBack() {
                    @Override
                    public void onClickCallBack(String reason) {
                        mPresenter.cancelOrder(orderListEntity.getId(), reason);
                    }
                });
                cancelOrderPopup.showPopupWindow();
            } else if ("评价".equals(sb2.getText().toString())) {
                //评价订单
                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                    return;
                }
                // Review passes the first goods item's attribute id and preview image, so the
                // order must hold at least one goods item.
                Utils.sA2SubmitEvaluate(getActivityF(), orderListEntity.getId(), orderListEntity.getOrderGoods().get(0).getAttributeId(), orderListEntity.getOrderGoods().get(0).getPreviewImage());
            } else if ("删除订单".equals(sb2.getText().toString())) {
                //删除订单
                mPresenter.deleteOrder(orderListEntity.getId());
            }
        } else if (i == R.id.sb3) {
            // This label is set only for status 0, and the button is hidden when the address's
            // display status is 1.
            if ("修改地址".equals(sb3.getText().toString())) {
                //修改地址
                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                    return;
                }
                Utils.sA2EditOrderAddress(getActivityF(), orderListEntity.getAddress(), orderListEntity.getId());
            }
        } else if (i == R.id.ll_to_im) {
            // The double-click guard runs first, so a rapid second tap is dropped even before the
            // order has loaded.
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            if (orderListEntity == null) {
                return;
            }
            startChatActivity(orderListEntity.getMallUserId(), orderListEntity.getMallUserName());
        } else if (i == R.id.rl_store) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            if (orderListEntity == null) {
                return;
            }
            Utils.sA2StoreShopList(getActivityF(), orderListEntity.getMallUserId());
        }
    }

    /**
     * Opens the chat screen by a class-name string rather than a class reference, passing the
     * seller's id and name as extras along with fixed pay and conversation-type values.
     */
    private void startChatActivity(String chatUserId, String chatName) {
        Intent intent = new Intent();
        intent.setClassName(getActivityF(), "com.gallavio.tandian_message.mvp.ui.activity" +
                ".ChatActivity");
        intent.putExtra("chatIsPay", true);
        intent.putExtra("chatUserId", chatUserId); //会话id
        intent.putExtra("chatConversationType", 1);
        intent.putExtra("chatName", chatName); //标题(聊天对象名称)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Refresh-style loads rely on the refresh layout's own indicator; only other loads show the
     * progress dialog.
     */
    @Override
    public void showLoading(boolean isRefresh) {
        if (!isRefresh) {
            progresDialog.show();
        }
    }

    @Override
    public void hideLoading(boolean isRefresh) {
        // Refresh loads end both the refresh and the load-more animations; the null check returns
        // early when the bound layout is not available.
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
    public void loadError() {
    }

    /**
     * Replaces the text set for status 2 with the first logistics entry's status; null data or an
     * empty list leaves the text unchanged.
     */
    @Override
    public void loadLogisticsList(LogisticsListEntity data) {
        if (data == null) {
            return;
        }
        List<LogisticsListEntity.ListBean> list = data.getList();
        if (list != null && list.size() > 0) {
            tvLogisticsType.setText(list.get(0).getStatus());
        }
    }

    /**
     * A refresh replaces the adapter's items. A load-more with null or empty data marks the end so
     * no further load-more fires; otherwise the items are appended.
     */
    @Override
    public void loadShopList(boolean isRefresh, List<ShopListEntity> data) {
        if (isRefresh) {
            adapter.setNewData(data);
        } else {
            if (data == null || data.size() == 0) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            adapter.addData(data);
        }
    }

    /**
     * Only payType 0 is acted on here, by handing the returned data to PayUtil's wx_pay; other
     * types do nothing in this view.
     */
    @Override
    public void loadOrderPay(WeChat data, int payType) {
        if (payType == 0) {
            PayUtil payUtil = new PayUtil(getActivityF());
            payUtil.wx_pay(data);
        }
    }

    /**
     * Central render step: it stores the order and status, rebuilds the status-dependent views,
     * then fills the address, seller, goods rows and totals. Statuses 6 and 7 only set the
     * order-type label and hide the bottom bar, so other views keep what an earlier load set.
     */
    @Override
    public void loadOrderDetail(OrderListEntity data) {
        if (data != null) {
            this.orderListEntity = data;
            status = data.getStatus();
            // Both sections start visible; the extract-type branches for statuses 2 to 4 hide them
            // again.
            rlLogisticsType.setVisibility(View.VISIBLE);
            cvAddress.setVisibility(View.VISIBLE);
            // The share URL embeds the order number and, when a stored userId exists, that user
            // id; it is set before createCodeImg reads it on its own thread.
            String userId = DataHelper.getStringSF(getActivityF(), "userId");
            if (!TextUtils.isEmpty(userId)) {
                shareUrl = "https://app.example/download?type=7&id=" + data.getOrderNumber() + "&userId=" + userId;
            } else {
                shareUrl = "https://app.example/download?type=7&id=" + data.getOrderNumber();
            }
            // Extract type "1" orders get a QR image of shareUrl and the order number as code
            // text; the rlCode block itself is made visible only for statuses 2 to 4.
            if ("1".equals(data.getExtractType())) {
                createCodeImg();
                tvCode.setText(data.getOrderNumber());
            }
            // Status 0 (awaiting payment): the three buttons offer continue payment, cancel and
            // edit address, and both countdowns run to the order end time.
            if (status == 0) {
                llOverTime.setVisibility(View.VISIBLE);
                ivLogisticsRight.setVisibility(View.GONE);
                ivLogisticsType.setImageResource(R.drawable.icon_order_pay2);
                tvLogisticsType.setText("您的订单待支付");
                ivOrderType.setImageResource(R.drawable.icon_order_pay);
                tvOrderType.setText("待支付");
                sb1.setText("继续支付");
                sb2.setText("取消订单");
                sb3.setText("修改地址");
                sb1.setVisibility(View.VISIBLE);
                sb2.setVisibility(View.VISIBLE);
                sb3.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
                if (data.getAddress() != null && data.getAddress().getDisplayStatus() == 1) {
                    sb3.setVisibility(View.GONE);
                }
                // Example: an end time 15 minutes ahead gives 900000 ms; a past end time gives a
                // negative value, so both views start at 0 instead.
                long cTime = DateUtils.getTime(data.getOrderEndTime(), "yyyy-MM-dd HH:mm:ss") - System.currentTimeMillis();
                if (cTime > 0) {
                    countdownView.start(cTime);
                    countdownViewBottom.start(cTime);
                } else {
                    countdownView.start(0);
                    countdownViewBottom.start(0);
                }
            } else if (status == 1) {
                // Status 1 (awaiting shipment) offers no actions, so the bottom bar is hidden.
                llOverTime.setVisibility(View.GONE);
                ivLogisticsRight.setVisibility(View.GONE);
                ivLogisticsType.setImageResource(R.drawable.icon_order_delivery2);
                tvLogisticsType.setText("商品已经下单");
                ivOrderType.setImageResource(R.drawable.icon_order_delivery);
                tvOrderType.setText("待发货");
                llBottom.setVisibility(View.GONE);
            } else if (status == 2) {
                // Status 2 (shipped): the logistics arrow becomes tappable, the latest logistics
                // entry is requested, and only confirm receipt remains.
                llOverTime.setVisibility(View.GONE);
                ivLogisticsRight.setVisibility(View.VISIBLE);
                ivLogisticsType.setImageResource(R.drawable.icon_order_receiving2);
                tvLogisticsType.setText("商品已发货");
                ivOrderType.setImageResource(R.drawable.icon_order_receiving);
                mPresenter.getLogisticsList(orderListEntity.getId());
                tvOrderType.setText("待收货");
                llBottom.setVisibility(View.VISIBLE);
                sb1.setText("确认收货");
                sb1.setVisibility(View.VISIBLE);
                sb2.setVisibility(View.GONE);
                sb3.setVisibility(View.GONE);
                // For extract-type orders the code is shown in black, and the logistics row,
                // address and bottom bar are hidden.
                if ("1".equals(data.getExtractType())) {
                    rlCode.setVisibility(View.VISIBLE);
                    rlLogisticsType.setVisibility(View.GONE);
                    viewShade.setVisibility(View.GONE);
                    llLoseEfficacy.setVisibility(View.GONE);
                    llBottom.setVisibility(View.GONE);
                    cvAddress.setVisibility(View.GONE);
                    tvCode.setTextColor(getResources().getColor(R.color.public_black5));
                }
            } else if (status == 3) {
                // Status 3 (awaiting review) shows only the review button; for extract-type orders
                // the code is greyed, struck through and covered by the shade and llLoseEfficacy
                // views.
                llOverTime.setVisibility(View.GONE);
                ivLogisticsRight.setVisibility(View.VISIBLE);
                ivLogisticsType.setImageResource(R.drawable.icon_order_complete2);
                tvLogisticsType.setText("您的订单已签收");
                ivOrderType.setImageResource(R.drawable.icon_order_evaluate);
                tvOrderType.setText("待评价");
                llBottom.setVisibility(View.VISIBLE);
                sb2.setText("评价");
                sb1.setVisibility(View.GONE);
                sb2.setVisibility(View.VISIBLE);
                sb3.setVisibility(View.GONE);
                if ("1".equals(data.getExtractType())) {
                    rlCode.setVisibility(View.VISIBLE);
                    rlLogisticsType.setVisibility(View.GONE);
                    viewShade.setVisibility(View.VISIBLE);
                    llLoseEfficacy.setVisibility(View.VISIBLE);
                    cvAddress.setVisibility(View.GONE);
                    tvCode.setTextColor(getResources().getColor(R.color.public_gray));
                    // setFlags keeps the paint's existing flags and only adds
                    // strike-through.
                    tvCode.getPaint().setFlags(tvCode.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
            } else if (status == 4) {
                // Status 4 (completed) offers no actions; extract-type orders get the same greyed,
                // struck-through code as status 3.
                llOverTime.setVisibility(View.GONE);
                ivLogisticsRight.setVisibility(View.VISIBLE);
                ivLogisticsType.setImageResource(R.drawable.icon_order_complete2);
                tvLogisticsType.setText("您的订单已签收");
                ivOrderType.setImageResource(R.drawable.icon_order_complete);
                tvOrderType.setText("已完成");
                llBottom.setVisibility(View.GONE);
                if ("1".equals(data.getExtractType())) {
                    rlCode.setVisibility(View.VISIBLE);
                    rlLogisticsType.setVisibility(View.GONE);
                    viewShade.setVisibility(View.VISIBLE);
                    llLoseEfficacy.setVisibility(View.VISIBLE);
                    cvAddress.setVisibility(View.GONE);
                    tvCode.setTextColor(getResources().getColor(R.color.public_gray));
                    tvCode.getPaint().setFlags(tvCode.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
            } else if (status == 5) {
                // Status 5 (cancelled) leaves only the delete button.
                llOverTime.setVisibility(View.GONE);
                ivLogisticsRight.setVisibility(View.GONE);
                ivLogisticsType.setImageResource(R.drawable.icon_order_cancel2);
                tvLogisticsType.setText("您的订单已取消");
                ivOrderType.setImageResource(R.drawable.icon_order_cancel);
                tvOrderType.setText("已取消");
                llBottom.setVisibility(View.VISIBLE);
                sb2.setText("删除订单");
                sb1.setVisibility(View.GONE);
                sb2.setVisibility(View.VISIBLE);
                sb3.setVisibility(View.GONE);
            } else if (status == 6) {
                tvOrderType.setText("退款中");
                llBottom.setVisibility(View.GONE);
            } else if (status == 7) {
                tvOrderType.setText("已退款");
                llBottom.setVisibility(View.GONE);
            }
            // The address text joins the region and the details with no separator.
            if (data.getAddress() != null) {
                txtName.setText(data.getAddress().getName());
                txtPhone.setText(data.getAddress().getPhone());
                txtDetailAddress.setText(data.getAddress().getAddress() + data.getAddress().getAddressDetails());
            }
            ImageUtil.loadImage(ivHead, data.getMallUserLogo(), true);
            tvShopName.setText(data.getMallUserName());
            if (data.getOrderGoods() != null) {
                // Clearing first prevents duplicated rows when the detail is reloaded.
                llShopChild.removeAllViews();
                List<Sku> orderGoods = data.getOrderGoods();
                for (int i = 0; i < orderGoods.size(); i++) {
                    addItem(llShopChild, orderGoods.get(i));
                }
                // Counts goods entries, not the sum of their quantities: two entries with num 3
                // and 1 show 2.
                tvTotalNum.setText("共" + orderGoods.size() + "件商品");
            }
            tvTotalMoney.setText(MathUtil.priceForAppWithSign(data.getTotal()));
            // Freight above zero is shown as a price; otherwise the free-shipping label is shown.
            if (MathUtil.stringToDouble(data.getFreight()) > 0) {
                tvFreightMoney.setText(MathUtil.priceForAppWithSign(data.getFreight()));
            } else {
                tvFreightMoney.setText("包邮");
            }
            tvOrderNum.setText(data.getOrderNumber());
            tvTime.setText(data.getOrderTime());
            // Statuses 0 and 5 show the unpaid label; every other status shows the paid label.
            if (status == 0 || status == 5) {
                tvOrderType2.setText("待支付");
            } else {
                tvOrderType2.setText("已支付");
            }
        } else {
            // Null data only hides the bottom bar; views from any earlier load stay as they were.
            llBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Built in loadOrderDetail and encoded into the QR image by createCodeImg.
     */
    private String shareUrl;

    /**
     * Encodes shareUrl on a new thread so the UI thread is not blocked, then posts the bitmap to
     * ivCode through runOnUiThread, since views may only be touched there. On any exception the
     * image is left as it was. Each call starts another thread.
     */
    public void createCodeImg() {
        //生成二维码
        Thread thread = new Thread() {
            @Override
            public void run() {
                Bitmap codeImg = null;
                try {
                    //生成二维码
                    codeImg = QRCodeEncoder.syncEncodeQRCode(shareUrl, DeviceUtils.dp2px(getActivityF(), getResources().getDimension(R.dimen.public_dp_120)));
                    final Bitmap finalCodeImg = codeImg;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ivCode.setImageBitmap(finalCodeImg);
                        }
                    });
                } catch (Exception e) {

                }
            }
        };

        thread.start();
    }

    @Override
    public void confirmReceivingSuccess() {
        ToastUtil.showToast("确认收货成功");
    }

    @Override
    public void cancelOrderSuccess() {
        ToastUtil.showToast("取消成功");
    }

    @Override
    public void deleteOrderSuccess() {
        //关闭该页面
        finish();
    }


    /**
     * Inflates one goods row into llContent, filling the image, name, specs, price, quantity and a
     * limit-and-logistics line; tapping the row opens that goods' detail page.
     */
    private void addItem(final LinearLayout llContent, final Sku sku) {
        View viewItem = LayoutInflater.from(getActivityF()).inflate(R.layout.store_item_confirm_order_child
                , null, false);

        ImageView ivOval = viewItem.findViewById(R.id.iv_oval);
        TextView txtName = viewItem.findViewById(R.id.txt_name);
        TextView txtSpec = viewItem.findViewById(R.id.txt_spec);
        TextView txtDeliveryTime = viewItem.findViewById(R.id.txt_delivery_time);
        TextView txtPrice = viewItem.findViewById(R.id.txt_price);
        TextView txtNum = viewItem.findViewById(R.id.txt_num);

        ImageUtil.loadRoundImage(ivOval, sku.getPreviewImage(), DeviceUtils.dp2px(getActivityF(), 4));
        txtName.setText(sku.getGoodsName());
        // Joins attribute values with "/" and no trailing slash: values Red and XL give "Red/XL";
        // a null list gives an empty spec line.
        StringBuilder sb = new StringBuilder();
        if (sku.getAttributeList() != null) {
            for (int i = 0; i < sku.getAttributeList().size(); i++) {
                if (i == sku.getAttributeList().size() - 1) {
                    sb.append(sku.getAttributeList().get(i).getValue());
                } else {
                    sb.append(sku.getAttributeList().get(i).getValue() + "/");
                }
            }
        }
        txtSpec.setText(sb.toString());

        // The whole price is gray; the "¥" at index 0 gets 10dip and the rest 14dip, so "¥59.9"
        // gets the small span on 0..1 and the large one on 1..5.
        String priceStr = "¥" + sku.getSellingPrice();
        SpannableStringBuilder builder = new SpannableStringBuilder(priceStr);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getActivityF().getResources().getColor(R.color
                .public_gray21));
        builder.setSpan(foregroundColorSpan, 0, priceStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan absoluteSizeSpan1 = new AbsoluteSizeSpan(10, true);
        builder.setSpan(absoluteSizeSpan1, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan absoluteSizeSpan2 = new AbsoluteSizeSpan(14, true);
        builder.setSpan(absoluteSizeSpan2, 1, priceStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtPrice.setText(builder);

        txtNum.setText("x" + sku.getNum());
        // Example: limit 3 with logistics text L gives "每人限购3件，L"; limit 0 shows only L, or
        // nothing when L is empty.
        if (sku.getGoodsLimit() > 0) {
            if (TextUtils.isEmpty(sku.getLogistics())) {
                txtDeliveryTime.setText("每人限购" + sku.getGoodsLimit() + "件");
            } else {
                txtDeliveryTime.setText("每人限购" + sku.getGoodsLimit() + "件，" + sku.getLogistics());
            }
        } else {
            if (TextUtils.isEmpty(sku.getLogistics())) {
                txtDeliveryTime.setText("");
            } else {
                txtDeliveryTime.setText(sku.getLogistics());
            }
        }
        viewItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转商品页面
                Utils.sA2ProductDetail(getActivityF(), sku.getGoodsId());
            }
        });
        llContent.addView(viewItem);
    }

    /**
     * Context for the helpers used throughout this screen; it returns this activity.
     */
    @Override
    public Activity getActivityF() {
        return this;
    }
}
