/*
 * Order confirmation screen. After routing injects isCart, ids and num, initData asks the
 * presenter to confirm the order, and loadConfirmOrderSuccess fills the goods list, address card,
 * freight and totals from the reply. It also keeps the order number and total, which the submit
 * button later sends with the chosen pay type and the remarks collected from the list. Event-bus
 * subscribers tie in other screens: choosing an address re-runs the confirmation, and each WeChat
 * pay outcome opens the order list and closes this screen.
 */
package com.gallavio.tandian_store.mvp.ui.activity;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperButton;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.gallavio.tandian_store.di.component.DaggerConfirmOrderComponent;
import com.gallavio.tandian_store.di.module.ConfirmOrderModule;
import com.gallavio.tandian_store.mvp.contract.ConfirmOrderContract;
import com.gallavio.tandian_store.mvp.model.entity.CartListEntity;
import com.gallavio.tandian_store.mvp.model.entity.ConfirmOrderEntity;
import com.gallavio.tandian_store.mvp.presenter.ConfirmOrderPresenter;
import com.gallavio.tandian_store.mvp.ui.adapter.ConfirmOrderAdapter;
import com.gallavio.tandian_store.mvp.ui.view.popup.PayPopup;
import com.gallavio.tandianapp.R;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.KeyboardUtil;
import me.jessyan.armscomponent.commonres.utils.PayUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonres.view.FullyLinearLayoutManager;
import me.jessyan.armscomponent.commonsdk.entity.store.AddressBean;
import me.jessyan.armscomponent.commonsdk.entity.store.WeChat;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.Subscriber;

/**
 * @Descrp: 订单确认页
 */
@Route(path = "/store/ConfirmOrderActivity")
public class ConfirmOrderActivity extends BaseActivity<ConfirmOrderPresenter> implements ConfirmOrderContract.View {


    /**
     * The views below are assigned by ConfirmOrderActivity_ViewBinding and set back to null when
     * it unbinds.
     */
    @BindView(R.id.tv_title)
    TextView txtTitle;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.txt_add_address)
    TextView tvAddAddress;
    @BindView(R.id.txt_name)
    TextView tvName;
    @BindView(R.id.txt_phone)
    TextView tvPhone;
    @BindView(R.id.sb_tag)
    SuperButton sbtTag;
    @BindView(R.id.txt_detail_address)
    TextView tvDetailAddress;
    @BindView(R.id.rl_address)
    View rlAddress;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.ll_cost_type)
    View llCostType;
    @BindView(R.id.tv_shop_money)
    TextView tvShopMoney;
    @BindView(R.id.tv_freight_money)
    TextView tvFreightMoney;
    @BindView(R.id.txt_total_money)
    TextView tvTotalMoney;

    /**
     * Created in initView; showLoading and hideLoading use it only for short loads.
     */
    private ProgresDialog           progresDialog;
    private ConfirmOrderAdapter     adapter;
    /**
     * Set only when a confirmation reply carries an address. Submitting is refused while it is
     * null, and the address list is opened with it.
     */
    private AddressBean             addressEntity;
    /**
     * Routed extras, filled by ARouter.getInstance().inject in initData; until that call they hold
     * Java defaults.
     */
    @Autowired(name = "isCart")
    boolean isCart;
    /**
     * A comma-separated id list that is split in initData, so it must be set before initData runs.
     */
    @Autowired(name = "ids")
    String ids;
    @Autowired(name = "num")
    String num;
    /**
     * Goods id to remark text, written by the adapter's editRemark callback. A second edit for the
     * same id replaces the first, and the whole map goes to submitOrder.
     */
    private Map<String,String> remarks = new HashMap<>();
    /**
     * Starts empty and is replaced by the selected address id; it is sent with every confirmOrder
     * request.
     */
    private String addressId = "";
    @BindView(R.id.rg_pay_type)
    RadioGroup rgPayType;
    /**
     * 0 means WeChat and 1 means Alipay, set by the radio group. It stays 0 until another button
     * is checked and is read only on the non-cart submit path.
     */
    private int         payType;
    /**
     * orderNumber and totalMoney come from the latest loadConfirmOrderSuccess and are sent
     * unchanged by submitOrder.
     */
    private String      orderNumber;
    private String totalMoney;
    @BindView(R.id.tv_address2)
    TextView tvAddress2;
    @BindView(R.id.txt_freight)
    TextView tvFreight;

    /**
     * Receives the address picked on another screen. It stores the id as a string and re-requests
     * confirmation, so the address, freight and totals refresh; a null entity is ignored.
     */
    @Subscriber(tag = "address_select_event")
    public void selectAddress(AddressBean entity) {
        if (entity != null) {
            addressId = entity.getId() + "";
            confirmOrder();
        }
    }

    /**
     * 微信支付成功
     *
     * @param msg msg
     */
    @Subscriber(tag = "pay_wx_pay_success")
    public void wxPaySuccess(Message msg) {
        // Returns early when the repeat guard reports a call too soon after the last one, so a
        // duplicate event does not open the order list twice.
        if (VoidRepeatClickUtil.isFastDoubleClick()) {
            return;
        }
        // The order list opens with argument 0, and this screen then closes.
        Utils.sA2AllOrder(getActivity(), 0);
        finish();
    }

    /**
     * 微信支付取消
     *
     * @param msg msg
     */
    @Subscriber(tag = "PAY_WX_PAY_CANCEL")
    public void wxPayCancel(Message msg) {
        // Cancellation follows the same guarded path as success.
        if (VoidRepeatClickUtil.isFastDoubleClick()) {
            return;
        }
        Utils.sA2AllOrder(getActivity(), 0);
        finish();
    }

    /**
     * 微信支付失败
     *
     * @param msg msg
     */
    @Subscriber(tag = "PAY_WX_PAY_FAILED")
    public void wxPayFailed(Message msg) {
        // Failure also goes to the order list, the same as success and cancel.
        if (VoidRepeatClickUtil.isFastDoubleClick()) {
            return;
        }
        Utils.sA2AllOrder(getActivity(), 0);
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this activity as the contract view; the built component's inject
        // then sets mPresenter through ConfirmOrderActivity_MembersInjector.
        DaggerConfirmOrderComponent.builder()
                .appComponent(appComponent)
                .confirmOrderModule(new ConfirmOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        //5.0改变状态栏颜色和字体颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Clearing translucent navigation lets the bar colours below take effect.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            if (Build.VERSION.SDK_INT >= 23) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.white));
            }
            if (Build.VERSION.SDK_INT >= 26) {
                getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
            }
            // Light system-UI flags ask for dark status and navigation icons, matching the white
            // bars set above.
            int vis = getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            vis |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            getWindow().getDecorView().setSystemUiVisibility(vis);
        }
        // The returned id names this screen's layout.
        return R.layout.store_activity_confirm_order;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before the reads of isCart and ids below; otherwise they still hold their
        // defaults.
        ARouter.getInstance().inject(this);
        txtTitle.setText("订单确认");
        initView();
        initListener();
        // Cart orders pick the pay type in a PayPopup at submit time, so the inline radio group is
        // hidden for them.
        if (isCart){
            rgPayType.setVisibility(View.GONE);
        }else{
            rgPayType.setVisibility(View.VISIBLE);
        }
        // For example, "3,7" splits into 2 parts and shows the cost breakdown, while "3" gives 1
        // part and hides it.
        if (ids.split(",").length>1){
            llCostType.setVisibility(View.VISIBLE);
        }else{
            llCostType.setVisibility(View.GONE);
        }
        confirmOrder();
    }


    /**
     * Sends the current addressId, ids, num and isCart. The reply arrives in
     * loadConfirmOrderSuccess, so this is called again whenever the address changes.
     */
    private void confirmOrder(){
        //确认订单
        mPresenter.confirmOrder(addressId,ids,num,isCart);
    }

    private void initView() {
        progresDialog = new ProgresDialog(getActivity());
        adapter = new ConfirmOrderAdapter(R.layout.store_item_confirm_order);
        // A FullyLinearLayoutManager is used because the list sits inside the NestedScrollView.
        FullyLinearLayoutManager fullyLinearLayoutManager = new FullyLinearLayoutManager(getActivity());
        fullyLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ArmsUtils.configRecyclerView(recycler, fullyLinearLayoutManager);
        adapter.setOnListener(new ConfirmOrderAdapter.OnListener() {
            @Override
            public void itemClick(CartListEntity expShopMallGoodsShopcarBean) {
            }
            @Override
            public void editRemark(String goodId, String remark) {
                // Remarks are kept here until submit; the adapter does not return them any other
                // way.
                remarks.put(goodId,remark);
            }
        });
        recycler.setAdapter(adapter);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initListener() {
        rgPayType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id leaves payType unchanged.
                if (checkedId ==R.id.rb_wx_pay){
                    payType = 0;
                }else if(checkedId ==R.id.rb_zfb_pay){
                    payType = 1;
                }
            }
        });

        // View.setOnScrollChangeListener needs API 23, which is why this method and initData carry
        // @RequiresApi(M).
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // getLocalVisibleRect reports whether any part of viewLine shows within the scroll
                // view. Once the line scrolls out of sight, tvAddress2 shows the address instead.
                Rect rect = new Rect();
                scrollView.getHitRect(rect);
                if (viewLine.getLocalVisibleRect(rect)) {
                    //地址可见
                    tvAddress2.setVisibility(View.GONE);
                } else {
                    //地址不可见
                    tvAddress2.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void showLoading(boolean longLoading) {
        // Long loads show no dialog here; only short loads use progresDialog.
        if (!longLoading) {
            progresDialog.show();
        }
    }

    @Override
    public void hideLoading(boolean longLoding) {
        if (!longLoding) {
            progresDialog.dismiss();
        }
    }

    @Override
    public void loadError() {
    }

    @Override
    public void loadConfirmOrderSuccess(ConfirmOrderEntity entity) {
        // Replaces the whole goods list with the reply's items.
        adapter.setNewData(entity.getExpShopMallGoodsShopcarBean());
        orderNumber = entity.getOrderNumber();
        totalMoney = entity.getTotal();
        // With no address, the add-address prompt replaces the address card.
        if (entity.getAddress()!=null){
            addressEntity = entity.getAddress();
            rlAddress.setVisibility(View.VISIBLE);
            tvAddAddress.setVisibility(View.GONE);
            tvName.setText(entity.getAddress().getName());
            tvPhone.setText(entity.getAddress().getPhone());
            tvDetailAddress.setText(entity.getAddress().getAddress() + entity.getAddress().getAddressDetails());
            tvAddress2.setText(entity.getAddress().getAddress() + entity.getAddress().getAddressDetails());
            // Labels 0, 1 and 2 map to home, company and school tags; any other value hides the
            // tag.
            if (entity.getAddress().getLabel() == 0) {//家
                sbtTag.setText("家");
                sbtTag.setVisibility(View.VISIBLE);
            } else if (entity.getAddress().getLabel() == 1) {//公司
                sbtTag.setText("公司");
                sbtTag.setVisibility(View.VISIBLE);
            } else if (entity.getAddress().getLabel() == 2) {//学校
                sbtTag.setText("学校");
                sbtTag.setVisibility(View.VISIBLE);
            } else {
                sbtTag.setVisibility(View.GONE);
            }
        }else{
            rlAddress.setVisibility(View.GONE);
            tvAddAddress.setVisibility(View.VISIBLE);
        }

        // Example: total "100.00" and freight "10.00" show freight 10.00, and shop money is 100.0
        // − 10.0 = 90.0, passed to priceForAppWithSign2. Zero or non-positive freight shows 包邮,
        // and the whole total becomes shop money.
        if (MathUtil.stringToDouble(entity.getTotalFreight())>0){
            tvFreightMoney.setText(MathUtil.priceForAppWithSign(entity.getTotalFreight()));
            tvFreight.setText("含运费"+MathUtil.priceForAppWithSign(entity.getTotalFreight()));
            tvFreight.setVisibility(View.VISIBLE);
            double shopMoney = MathUtil.stringToDouble(entity.getTotal())-MathUtil.stringToDouble(entity.getTotalFreight());
            tvShopMoney.setText(MathUtil.priceForAppWithSign2(shopMoney));
        }else{
            tvFreightMoney.setText("包邮");
            tvFreight.setVisibility(View.GONE);
            tvShopMoney.setText(MathUtil.priceForAppWithSign(entity.getTotal()));
        }

        String money = MathUtil.priceForAppWithSign(entity.getTotal());
        SpannableStringBuilder ssbt = new SpannableStringBuilder(money);
        // Character 0 (the price sign) is drawn at 16dp, and characters from 1 up to the first '.'
        // at 24dp. For a string shaped "X12.50", "12" is large and ".50" keeps the view's size, so
        // the formatted text must contain a '.' after index 1.
        ssbt.setSpan(new AbsoluteSizeSpan(16, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int end = money.indexOf(".");
        ssbt.setSpan(new AbsoluteSizeSpan(24, true), 1, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTotalMoney.setText(ssbt);

        // Returns to the top after each refresh, including the one after an address change.
        scrollView.scrollTo(0, 0);
    }

    @Override
    public void loadSubmitOrderSuccess(int pay_type,WeChat weChat) {
        // Only type 0 starts WeChat pay here; any other type does nothing in this method.
        if (pay_type==0){
            //微信支付
            new PayUtil(getActivity()).wx_pay(weChat);
        }

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @OnClick({R.id.iv_back, R.id.txt_submit_order,R.id.txt_add_address,R.id.rl_address})
    public void onViewClicked(View view) {
        // All four clickable ids bound in ConfirmOrderActivity_ViewBinding come here and are told
        // apart by id.
        int i = view.getId();
        if (i == R.id.iv_back) {
            // Closes the soft keyboard first; remark editing in the list may have left it open.
            KeyboardUtil.closeInputKeyboard2(this,txtTitle);
            finish();
        } else if (i == R.id.txt_add_address) {
            //添加地址
            Utils.sA2EditOrAddAddress(ConfirmOrderActivity.this, null);
        } else if (i == R.id.rl_address) {
            //选择地址
            Utils.sA2AddressList(getActivity(), true, addressEntity);
        } else if (i == R.id.txt_submit_order) {

            //提交订单
            if (addressEntity == null) {
                // Submitting needs an address from a confirmation reply; selecting one re-runs
                // confirmation, which sets addressEntity.
                ToastUtil.showToast("请选择收货地址");
                return;
            }
            if (isCart){
                // In cart mode the popup returns the pay type, and the same WeChat-installed check
                // runs before submitting.
                PayPopup payPopup = new PayPopup(getActivity());
                payPopup.setOnClickCallBack(new PayPopup.OnClickCallBack() {
                    @Override
                    public void onClickCallBack(int type) {
                        if(type==0){
                            //微信支付
                            if (DeviceUtils.isPackageExist(getActivity(), "com.tencent.mm")) {
                                mPresenter.submitOrder(orderNumber, type,totalMoney,remarks);
                            } else {
                                ArmsUtils.toast("未安装微信");
                            }
                        }else{
                            //支付宝支付
                            mPresenter.submitOrder(orderNumber, type,totalMoney,remarks);
                        }
                    }
                });
                payPopup.showPopupWindow();
            }else{
                // In non-cart mode the radio group's payType is used, defaulting to WeChat (0).
                if (payType==0){
                    //微信支付
                    if (DeviceUtils.isPackageExist(getActivity(), "com.tencent.mm")) {
                        mPresenter.submitOrder(orderNumber, payType,totalMoney,remarks);
                    } else {
                        ArmsUtils.toast("未安装微信");
                    }
                }else{
                    //支付宝支付
                    mPresenter.submitOrder(orderNumber, payType,totalMoney,remarks);
                }

            }



        }
    }
}
