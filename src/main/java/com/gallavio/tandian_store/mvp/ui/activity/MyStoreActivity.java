/*
 * Shows the current user's store profile and sends taps to web pages, the store's shop list or a
 * dialog offering the PC address. Dagger supplies the presenter in setupActivityComponent. Each
 * onResume asks the presenter for store info by user id, and the reply arrives in loadStoreInfo,
 * which caches the entity and fills the avatar, name, rating and open-store card. The click
 * handler and the dialog read that cached entity and return early while it is null, so taps before
 * the first load do nothing.
 */
package com.gallavio.tandian_store.mvp.ui.activity;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.gallavio.tandian_store.R;
import com.gallavio.tandian_store.R2;
import com.gallavio.tandian_store.di.component.DaggerMyStoreComponent;
import com.gallavio.tandian_store.di.module.MyStoreModule;
import com.gallavio.tandian_store.mvp.contract.MyStoreContract;
import com.gallavio.tandian_store.mvp.presenter.MyStorePresenter;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonres.view.RatingBar;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.store.StoreInfoEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

/**
 * Registered under this route path so other modules can open the screen by path through ARouter.
 */
@Route(path = "/store/MyStoreActivity")
public class MyStoreActivity extends MyBaseActivity<MyStorePresenter> implements MyStoreContract.View {
    @BindView(R2.id.headerParent)
    View headerParent;
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_title)
    TextView txtTitle;
    @BindView(R2.id.iv_head)
    ImageView ivHead;
    @BindView(R2.id.tv_name)
    TextView tvStoreName;
    @BindView(R2.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R2.id.tv_score)
    TextView tvScore;
    /**
     * Shown only when openMall is not "2" and status is not "1", as set in loadStoreInfo.
     */
    @BindView(R2.id.cv_open_store)
    View cvOpenStore;//开通小店

    private ProgresDialog progresDialog;
    /**
     * Last entity passed to loadStoreInfo; null until the first response arrives.
     */
    private StoreInfoEntity storeInfoEntity;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and a module holding this view, then injects
        // the presenter; this must happen before onResume uses mPresenter.
        DaggerMyStoreComponent.builder()
                .appComponent(appComponent)
                .myStoreModule(new MyStoreModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.store_activity_my_store;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Resets earlier bar settings and uses dark status-bar icons; setTitleBar pads
        // headerParent so the header sits below the status bar.
        ImmersionBar.with(this).reset().statusBarDarkFont(true).init();
        ImmersionBar.setTitleBar(this, headerParent);
        txtTitle.setText("我的小店");
        // Calls the no-argument overload, not the layout-returning initView, to create the
        // progress dialog.
        initView();
    }

    protected void initView() {
        progresDialog = new ProgresDialog(getActivityF());
    }

    /**
     * One handler serves seven views and branches on the clicked view's id.
     */
    @OnClick({R2.id.iv_back, R2.id.tv_explain, R2.id.rl_open_store, R2.id.layout1, R2.id.layout2, R2.id.layout3, R2.id.layout4})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_explain) {
            Utils.sA2WebViewActivity(getActivityF(), "权限说明", "http://shop.example/Open-limit");
        } else if (view.getId() == R.id.rl_open_store) {
            // openMall "0" opens the open-type page, "1" the info page with isType=1, and "3" the
            // info page with the audit remark; any other value, "2" included, does nothing.
            if(storeInfoEntity == null){
                return;
            }
            if("0".equals(storeInfoEntity.getOpenMall())){
                Utils.sA2WebViewNoTitleActivity(getActivityF(), "", "http://shop.example/open-type");
            }else if("1".equals(storeInfoEntity.getOpenMall())){
                Utils.sA2WebViewNoTitleActivity(getActivityF(), "", "http://shop.example/open-info?isType=1");
            }else if("3".equals(storeInfoEntity.getOpenMall())){
                String auditRemark = storeInfoEntity.getAuditRemark();
                // The remark is URI-encoded so spaces or ampersands cannot split the query, e.g.
                // "a b" becomes "a%20b"; a null remark becomes an empty value.
                Utils.sA2WebViewNoTitleActivity(getActivityF(), "", "http://shop.example/open-info?isType=3&auditRemark=" + (auditRemark == null ? "" : Uri.encode(auditRemark)));
            }
        } else if (view.getId() == R.id.layout2) {
            // Layouts 2, 3 and 4 all show the same PC-address dialog.
            showDialog();
        } else if (view.getId() == R.id.layout3) {
            showDialog();
        } else if (view.getId() == R.id.layout4) {
            showDialog();
        } else if (view.getId() == R.id.layout1) {
            // Rapid repeat taps are dropped before any state is checked.
            if(VoidRepeatClickUtil.isFastDoubleClick()){
                return;
            }
            if(storeInfoEntity == null){
                return;
            }
            // A store with status "1" is stopped here, before openMall is looked at.
            if("1".equals(storeInfoEntity.getStatus())){
                ToastUtil.showToast("小店被禁用");
                return;
            }
            // Only openMall "2" opens the shop list for the user id; every other value gets the
            // toast asking to open a store first.
            if("2".equals(storeInfoEntity.getOpenMall())){
                Utils.sA2StoreShopList(getActivityF(), MyBaseApplication.getUserId_2());
            }else{
                ToastUtil.showToast("你暂无小店，请先开通小店");
            }
        }
    }

    /**
     * Puts the PC URL into a confirm dialog whose ensure button copies that URL to the clipboard;
     * returns silently when no info is loaded.
     */
    private void showDialog(){
        if(storeInfoEntity == null){
            return;
        }
        String content = "请登录探店商家PC端系统，地址为“" + storeInfoEntity.getPcUrl() + "”";
        ConfirmAlertDialog dialog = new ConfirmAlertDialog(getActivityF());
        dialog.setContent(content);
        dialog.setCancel("取消");
        dialog.setEnsure("复制地址");
        dialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
            @Override
            public void ensure() {
                // storeInfoEntity is read at tap time, so a reload between showing the dialog and
                // tapping copies the newer URL.
                ClipboardManager clipboard = (ClipboardManager) getActivityF().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(storeInfoEntity.getPcUrl());
                ToastUtil.showToast("复制成功");
            }
        });
        dialog.show();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showLoading(boolean isLoad) {
        if (!isLoad) {
            progresDialog.show();
        }
    }

    @Override
    public void hideLoading(boolean isLoad) {
        if (!isLoad) {
            progresDialog.dismiss();
        }
    }

    @Override
    public void loadError() {

    }

    @Override
    public void loadStoreInfo(StoreInfoEntity storeInfoEntity) {
        try {
            this.storeInfoEntity = storeInfoEntity;
            // The status check below runs after this one and hides the card regardless of
            // openMall; swapping the order would let a disabled store show it.
            if(!"2".equals(storeInfoEntity.getOpenMall())){
                cvOpenStore.setVisibility(View.VISIBLE);
            }else{
                cvOpenStore.setVisibility(View.GONE);
            }
            if ("1".equals(storeInfoEntity.getStatus())) {
                cvOpenStore.setVisibility(View.GONE);
            }
            ImageUtil.loadImage(ivHead, storeInfoEntity.getMallUserLogo(), true);
            tvStoreName.setText(storeInfoEntity.getMallUserName());
            // "4.5" gives 4.5 stars and red "4.5分", while "0" gives zero stars and grey no-rating
            // text; a null or non-numeric value, or a null entity, throws into the catch block.
            float star = Float.parseFloat(storeInfoEntity.getWordOfMouth());
            ratingBar.setStar(star);
            if (star > 0) {
                tvScore.setText(storeInfoEntity.getWordOfMouth() + "分");
                tvScore.setTextColor(getResources().getColor(R.color.public_red10));
            } else {
                tvScore.setText("暂无评分");
                tvScore.setTextColor(getResources().getColor(R.color.public_gray60));
            }
        } catch (Exception e) {
            // Falls back to zero stars and the grey no-rating text whenever any step above throws.
            ratingBar.setStar(0);
            tvScore.setText("暂无评分");
            tvScore.setTextColor(getResources().getColor(R.color.public_gray60));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the web pages refreshes the open state.
        mPresenter.getStoreInfo(MyBaseApplication.getUserId_2());
    }

    @Override
    public Activity getActivityF() {
        return this;
    }
}
