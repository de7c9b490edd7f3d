/*
 * Shows the shopping cart as an expandable list of groups, each holding a list of Sku rows, above
 * a two-column staggered grid of shop items that pages in through pull-up load-more. The presenter
 * fetches the data and calls back loadCartList, loadShopList, loadSkuList, addCartSuccess and
 * deleteCartSuccess. The activity keeps groups and children as shared state for ShopCartAdapter
 * and calls notifyDataSetChanged after changing them. Group, child and select-all check boxes all
 * end in calculate, which refreshes the selected count and price in CartSettleView, while settle
 * and delete join the car ids of checked Skus into a comma-separated string. initData runs
 * initView before widgetListener, and widgetListener creates cartListAdapter, which the later
 * callbacks use.
 */
package com.gallavio.tandian_store.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.gallavio.tandian_store.R;
import com.gallavio.tandian_store.R2;
import com.gallavio.tandian_store.di.component.DaggerCartComponent;
import com.gallavio.tandian_store.di.module.CartModule;
import com.gallavio.tandian_store.mvp.contract.CartContract;
import com.gallavio.tandian_store.mvp.model.entity.CartListEntity;
import com.gallavio.tandian_store.mvp.presenter.CartPresenter;
import com.gallavio.tandian_store.mvp.ui.adapter.ShopCartAdapter;
import com.gallavio.tandian_store.mvp.ui.adapter.StoreShopListAdapter;
import com.gallavio.tandian_store.mvp.ui.view.CartSettleView;
import com.gallavio.tandian_store.mvp.ui.view.popup.ProductSkuPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wuhenzhizao.sku.bean.Sku;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonres.adapter.GridSpaceItemDecoration;
import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonres.view.FullyStaggeredGridLayoutManager;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

/**
 * 描述：购物车
 */
@Route(path = "/store/CartActivity")
public class CartActivity extends MyBaseActivity<CartPresenter> implements CartContract.View {

    @BindView(R2.id.tv_title)
    TextView txtTitle;
    @BindView(R2.id.tv_right)
    TextView txtRight;

    @BindView(R2.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.iv)
    ImageView iv;
    @BindView(R2.id.recycler)
    RecyclerView recycler;
    /**
     * A ViewStub can be inflated only once, so initView keeps the inflated result in noDataView
     * and later code toggles that view instead.
     */
    @BindView(R2.id.no_data_layout1)
    ViewStub noDataLayout1;
    @BindView(R2.id.no_net_layout1)
    ViewStub noNetLayout1;
    @BindView(R2.id.cart_settle_view)
    CartSettleView cartSettleView;
    @BindView(R2.id.exListView)
    ExpandableListView exListView;

    /**
     * Shown only for non-refresh loads; see showLoading and hideLoading.
     */
    private ProgresDialog progresDialog;
    private StoreShopListAdapter adapter;
    private StaggeredGridLayoutManager gridLayoutManager;

    private View noDataView;
    /**
     * Passed to CartSettleView.setIsEdit, flipped by the right-hand title button, and forced back
     * to false by setViewTitleRightVisible when the cart is empty.
     */
    private boolean isEdit;
    private ShopCartAdapter cartListAdapter;
    /**
     * These two collections are handed to the ShopCartAdapter constructor, and loadCartList
     * refills them in place with clear and addAll rather than assigning new objects.
     */
    private List<CartListEntity> groups = new ArrayList<>();
    /**
     * Maps each group's getMallUserId to its Sku list; if two groups share an id, HashMap.put
     * keeps only the later list, and both groups then look up that list.
     */
    private Map<String, List<Sku>> children = new HashMap<>();


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The injection fills mPresenter, which every later call on the presenter relies on.
        DaggerCartComponent
                .builder()
                .appComponent(appComponent)
                .cartModule(new CartModule(this))
                .build()
                .inject(this);
    }

    /**
     * Returns the layout resource id for the screen; it is a separate overload from the
     * no-argument initView below.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.store_activity_cart;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The title reads "Shopping cart".
        txtTitle.setText("购物车");

        // Must come before widgetListener because it inflates the empty-cart view and creates
        // progresDialog, which the callbacks wired later may use.
        initView();

        widgetListener();
    }

    /**
     * Sets up the empty-cart placeholder, the progress dialog and the shop grid, then requests the
     * cart and the first page of shops.
     */
    protected void initView() {

        noDataView = noDataLayout1.inflate();
        ImageView ivNoData = noDataView.findViewById(R.id.iv_no_data);
        TextView txtNoData = noDataView.findViewById(R.id.tv_no_data);
        ivNoData.setImageResource(R.drawable.icon_no_cart);
        txtNoData.setText("购物车空空如也~");
        // Stays hidden until loadCartList receives a null or empty list.
        noDataView.setVisibility(View.GONE);


        progresDialog = new ProgresDialog(getActivityF());

        adapter = new StoreShopListAdapter(R.layout.store_item_store_shop_list);

        // Two columns laid out vertically.
        gridLayoutManager = new FullyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        ArmsUtils.configRecyclerView(recycler, gridLayoutManager);

        recycler.setAdapter(adapter);

        // An 11 dp gap is converted to pixels for the current screen density before it is given to
        // the decoration.
        GridSpaceItemDecoration gridSpaceItemDecoration = new GridSpaceItemDecoration((int) DeviceUtils.dpToPixel(getActivityF(), 11), false);
        gridSpaceItemDecoration.setStartFrom(0);
        gridSpaceItemDecoration.setEndFromSize(0);
        recycler.addItemDecoration(gridSpaceItemDecoration);

        ImageUtil.loadGif(getActivityF(), R.drawable.icon_loading, iv);


        // Pull-to-refresh is switched off, so in practice only the load-more listener fires and
        // calls loadData(false).
        smartRefreshLayout.setEnableRefresh(false);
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

        // The cart and the shop grid are requested separately, and their results arrive through
        // loadCartList and loadShopList.
        mPresenter.getCartList();

        loadData(true);
    }

    /**
     * When isRefresh is true, loadShopList replaces the grid with the returned page; when it is
     * false, the returned page is appended.
     */
    private void loadData(boolean isRefresh) {
        mPresenter.getShopList(isRefresh);
    }


    protected void widgetListener() {
        txtRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips between the two modes; changeStatus then clears every selection
                // and zeroes the totals.
                isEdit = !isEdit;
                changeStatus();
            }
        });
        cartSettleView.setOnSettleListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSettle();
            }
        });
        cartSettleView.setOnClearCartListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Deletes every checked Sku across all groups after the user confirms.
        cartSettleView.setOnDeleteCartListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取选中的购物车id
                String idsss = "";
                // When the cart is empty, nothing happens and no dialog is shown.
                if (groups != null && groups.size() > 0 && children != null && children.size() > 0) {
                    for (int i = 0; i < groups.size(); i++) {
                        CartListEntity cartListEntity = groups.get(i);
                        if (cartListEntity != null) {
                            List<Sku> skus = children.get(cartListEntity.getMallUserId());
                            if (skus != null && skus.size() > 0) {
                                for (int j = 0; j < skus.size(); j++) {
                                    Sku sku = skus.get(j);
                                    if (sku.isChecked()) {
                                        //获取选中状态的购物车id
                                        idsss += sku.getCarId() + ",";
                                    }
                                }
                            }
                        }
                    }

                    // If nothing is checked, the string stays empty and no dialog appears;
                    // otherwise the trailing comma is cut, so "12,15," becomes "12,15".
                    if (!TextUtils.isEmpty(idsss)) {
                        idsss = idsss.substring(0, idsss.length() - 1);

                        ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(getActivityF());
                        confirmAlertDialog.setContent("确定要删除该商品吗？");
                        confirmAlertDialog.setCancel("取消");
                        confirmAlertDialog.setEnsure("确定");
                        // Copied into an effectively final local so the anonymous listener can
                        // capture it.
                        String finalIdsss = idsss;

                        confirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                            @Override
                            public void ensure() {
                                // Positions of -1 tell deleteCartSuccess to reload the whole cart
                                // rather than remove a single row.
                                mPresenter.deleteCartList(-1, -1, finalIdsss);
                            }
                        });
                        confirmAlertDialog.show();
                    }
                }
            }
        });

        cartListAdapter = new ShopCartAdapter(groups, children, this);
        exListView.setAdapter(cartListAdapter);
        // Expands every group that exists when the adapter is created; loadCartList repeats this
        // after each reload.
        for (int i = 0; i < cartListAdapter.getGroupCount(); i++) {
            exListView.expandGroup(i);
        }
        cartListAdapter.setCheckInterface(new ShopCartAdapter.CheckInterface() {
            /**
             * 组选框状态改变触发的事件
             * @param groupPosition 组元素位置
             * @param isChecked  组元素选中与否
             * */
            @Override
            public void checkGroup(int groupPosition, boolean isChecked) {
                CartListEntity cartListEntity = groups.get(groupPosition);
                List<Sku> skus = children.get(cartListEntity.getMallUserId());
                for (int i = 0; i < skus.size(); i++) {
                    if (skus.get(i).getStatus() == 1) {
                        skus.get(i).setChecked(false);
                    } else {
                        skus.get(i).setChecked(isChecked);
                    }
                }

                // The select-all box mirrors isAllCheck, which reads each group's check flag.
                if (isAllCheck()) {
                    cartSettleView.setCkSelectAll(true);
                } else {
                    cartSettleView.setCkSelectAll(false);
                }
                cartListAdapter.notifyDataSetChanged();

                calculate();
            }

            /**
             * 子选框状态改变时触发的事件
             * @param groupPosition  组元素位置
             * @param childPosition  子元素位置
             * @param isChecked  子元素选中与否
             * */
            @Override
            public void checkChild(int groupPosition, int childPosition, boolean isChecked) {
                CartListEntity cartListEntity = groups.get(groupPosition);
                List<Sku> skus = children.get(cartListEntity.getMallUserId());

                // Example: in a group of three where two are checked, checking the third makes all
                // three equal true, so the group becomes checked; unchecking one of three checked
                // children leaves a mismatch, so the group becomes unchecked.
                boolean allChildCheck = true;//判断改组下面的所有子元素是否是选中状态
                for (int i = 0; i < skus.size(); i++) {
                    if (skus.get(i).isChecked() != isChecked) {
                        allChildCheck = false;
                        break;
                    }
                }
                if (allChildCheck) {
                    cartListEntity.setCheck(isChecked);
                } else {
                    cartListEntity.setCheck(false);
                }

                if (isAllCheck()) {
                    cartSettleView.setCkSelectAll(true);
                } else {
                    cartSettleView.setCkSelectAll(false);
                }
                cartListAdapter.notifyDataSetChanged();

                calculate();
            }
        });
        // Hides the manage button and the settle bar while groups is empty.
        setViewTitleRightVisible();
        cartListAdapter.setOnListener(new ShopCartAdapter.OnListener() {
            @Override
            public void deleteItem(int groupPosition, int childPosition, String carId) {
                // Real positions let deleteCartSuccess remove just that row through the adapter
                // instead of reloading.
                mPresenter.deleteCartList(groupPosition, childPosition, carId);
            }

            @Override
            public void itemClick(String goodsId, String goodsName, int itemLeft) {
                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                    return;
                }

            }

            @Override
            public void animation(View view) {
            }

            @Override
            public void calculateTotalPrices(int num) {
                calculate();
            }

            // Remembers which Sku is being edited, then asks for its spec list; loadSkuList opens
            // the popup, and a confirmed choice goes through addCart and then addCartSuccess
            // reloads the cart.
            @Override
            public void editSpecPopup(Sku sku) {
                skuEntity = sku;
                mPresenter.getSkuList(sku.getGoodsId());
            }
        });
        cartSettleView.setOnCkClickListener(new CartSettleView.OnCkClickListener() {
            @Override
            public void onclick(boolean myChecked) {
                // doCheckAll reads the box's current state from CartSettleView rather than using
                // the myChecked argument.
                doCheckAll();
            }
        });
    }

    /**
     * The cart Sku whose spec is being changed; its car id is sent with the new choice in
     * showSkuDialog.
     */
    private Sku skuEntity;
    /**
     * Spec options from loadSkuList for the popup; local variables named skus in other methods
     * hide this field inside those methods.
     */
    private List<Sku> skus;

    /**
     * Only type 1 sends anything when the popup confirms: the old car id, the chosen Sku id and
     * the quantity as a string.
     */
    private void showSkuDialog(int type) {
        //1表示加入购物车
        ProductSkuPopup popup = new ProductSkuPopup(this, type);

        popup.setData(skus, skuEntity, new ProductSkuPopup.Callback() {
            @Override
            public void onAdded(Sku sku, int goodsNums) {
                if (type == 1) {
                    mPresenter.addCart(skuEntity.getCarId(), sku.getId(), goodsNums + "");
                }
            }
        });
        // Hides the popup's input view before it is shown.
        popup.setInputVisibility(View.GONE);
        popup.showPopupWindow();
    }

    /**
     * Switching between normal and edit mode unchecks every group and Sku and resets the totals,
     * so no selection carries over from one mode to the other.
     */
    private void changeStatus() {
        cartSettleView.setIsEdit(isEdit);
        if (isEdit) {
            // The labels mean "Done" while editing and "Manage" otherwise.
            txtRight.setText("完成");
        } else {
            txtRight.setText("管理");
        }
        if (groups != null && groups.size() > 0) {
            for (int i = 0; i < groups.size(); i++) {
                CartListEntity cartListEntity = groups.get(i);
                if (cartListEntity != null && cartListEntity.getExpShopMallAttributeValue() != null) {
                    groups.get(i).setCheck(false);
                    for (int j = 0; j < cartListEntity.getExpShopMallAttributeValue().size(); j++) {
                        cartListEntity.getExpShopMallAttributeValue().get(j).setChecked(false);
                    }
                }
            }
            cartListAdapter.notifyDataSetChanged();
        }
        cartSettleView.setCkSelectAll(false);
        cartSettleView.setTotalMoney("0");
        cartSettleView.setSettleNum(0);

    }

    /**
     * 全选商城全选
     */
    private void doCheckAll() {
        int cartSize = groups.size();
        for (int i = 0; i < cartSize; i++) {
            groups.get(i).setCheck(cartSettleView.getCkSelectAll());

            CartListEntity cartListEntity = groups.get(i);
            if (cartListEntity != null) {
                List<Sku> skus = children.get(cartListEntity.getMallUserId());
                for (int j = 0; j < skus.size(); j++) {
                    if (skus.get(j).getStatus() == 1) {
                        skus.get(j).setChecked(false);
                    } else {
                        skus.get(j).setChecked(cartSettleView.getCkSelectAll());
                    }
                }
            }
        }
        cartListAdapter.notifyDataSetChanged();

        calculate();
    }

    /**
     * Returns true for an empty groups list, because the loop then never finds an unchecked group.
     */
    private boolean isAllCheck() {
        for (CartListEntity group : groups) {
            if (!group.isCheck())
                return false;
        }
        return true;
    }

    /**
     * 结算
     */
    private void doSettle() {
        String carIds = "";
        if (groups != null && groups.size() > 0 && children != null && children.size() > 0) {
            for (int i = 0; i < groups.size(); i++) {
                CartListEntity cartListEntity = groups.get(i);
                if (cartListEntity != null) {
                    List<Sku> skus = children.get(cartListEntity.getMallUserId());
                    if (skus != null && skus.size() > 0) {
                        for (int j = 0; j < skus.size(); j++) {
                            Sku sku = skus.get(j);
                            if (sku.isChecked()) {
                                carIds += sku.getCarId() + ",";
                            }
                        }
                    }
                }
            }
        }
        if (TextUtils.isEmpty(carIds)) {
            ToastUtil.showToast("请选择商品");
            return;
        }
        // Strips the trailing comma left by the loop, so "3,8," becomes "3,8".
        carIds = carIds.substring(0, carIds.length() - 1);
        Utils.sA2ConfirmOrder(getActivityF(), true, carIds, "");

    }

    /**
     * 统计操作<br>
     * 1.先清空全局计数器<br>
     * 2.遍历所有子元素，只要是被选中状态的，就进行相关的计算操作<br>
     * 3.给底部的textView进行数据填充
     */
    private void calculate() {
        double countPrice = 0.0;
        int totalCount = 0;
        int cartSize = groups.size();
        for (int i = 0; i < cartSize; i++) {
            CartListEntity cartListEntity = groups.get(i);
            List<Sku> skus = children.get(cartListEntity.getMallUserId());
            for (int j = 0; j < skus.size(); j++) {
                Sku sku = skus.get(j);
                if (sku.isChecked()) {
                    try {
                        totalCount += sku.getNum();
                        countPrice += sku.getSellingPrice() * sku.getNum();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // The double is sent through string concatenation without formatting, so the text reads
        // like "28.0".
        cartSettleView.setTotalMoney(countPrice + "");
        cartSettleView.setSettleNum(totalCount);

    }

    @Override
    public void loadShopList(boolean isRefresh, List<ShopListEntity> shopListEntities) {
        if (isRefresh) {
            adapter.setNewData(shopListEntities);
        } else {
            if (shopListEntities == null || shopListEntities.size() == 0) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                adapter.addData(shopListEntities);
            }
        }
    }

    @Override
    public void loadCartList(List<CartListEntity> cartListEntities) {
        if (cartListEntities != null && cartListEntities.size() > 0) {
            groups.clear();
            children.clear();
            groups.addAll(cartListEntities);
            for (int i = 0; i < cartListEntities.size(); i++) {
                CartListEntity cartListEntity = cartListEntities.get(i);
                if (cartListEntity != null) {
                    children.put(cartListEntity.getMallUserId(), cartListEntity.getExpShopMallAttributeValue());
                }
            }
            cartListAdapter.notifyDataSetChanged();

            for (int i = 0; i < cartListAdapter.getGroupCount(); i++) {
                exListView.expandGroup(i);
            }
            cartSettleView.setCkSelectAll(false);
            cartSettleView.setTotalMoney("0");
            cartSettleView.setSettleNum(0);
            setViewTitleRightVisible();
        } else {
            groups.clear();
            children.clear();
            cartListAdapter.notifyDataSetChanged();
            setViewTitleRightVisible();
            noDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadSkuList(List<Sku> skuEntityList) {
        if (skuEntityList != null) {
            skus = skuEntityList;
            showSkuDialog(1);
        }
    }

    @Override
    public void addCartSuccess() {
        // Reloading the cart also resets all selections and totals through loadCartList.
        mPresenter.getCartList();
    }

    @Override
    public void deleteCartSuccess(int groupPosition, int childPosition) {
        if (groupPosition > -1 && childPosition > -1) {
            if (groups != null && groups.size() > groupPosition && children != null && children.size() > 0) {
                cartListAdapter.deleteItem(groupPosition, childPosition);
                if (groups.size() == 0) {
                    mPresenter.getCartList();
                }
                calculate();
            }
        } else {
            mPresenter.getCartList();
        }
        setViewTitleRightVisible();
    }


    /**
     * An empty cart also forces edit mode off, so a later reload starts in normal mode.
     */
    public void setViewTitleRightVisible() {
        if (groups != null && groups.size() > 0) {
            txtRight.setVisibility(View.VISIBLE);
            cartSettleView.setVisibility(View.VISIBLE);
        } else {
            isEdit = false;
            txtRight.setText("管理");
            txtRight.setVisibility(View.GONE);
            cartSettleView.setIsEdit(isEdit);
            cartSettleView.setVisibility(View.GONE);
        }
    }


    @Override
    public void showLoading(boolean isRefresh) {
        if (isRefresh) {
        } else {
            progresDialog.show();
        }
    }

    @Override
    public void hideLoading(boolean isRefresh) {
        if (isRefresh) {
            // Guards against callbacks that arrive after unbinding has set the bound views to
            // null.
            if (smartRefreshLayout == null) {
                return;
            }
            smartRefreshLayout.finishRefresh();
            // Both are finished because either a refresh or a load-more may be in progress.
            smartRefreshLayout.finishLoadMore();
        } else {
            progresDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void loadError() {
    }

    @Override
    public Activity getActivityF() {
        // Used as the context for the dialogs and the popup.
        return this;
    }


    @OnClick({R2.id.iv_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
