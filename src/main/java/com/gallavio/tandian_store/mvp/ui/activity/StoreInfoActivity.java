/*
 * Shows a shop's profile read from the JSON string extra storeInfoEntity. The fields shown are
 * logo, name, word-of-mouth score, total sales, goods count, last-30-days sales and an optional
 * business-license image. initView supplies the layout, and initData fills every view in one pass
 * from the parsed entity. No presenter work happens here.
 */
package com.gallavio.tandian_store.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallavio.tandian_store.R;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.entity.store.StoreInfoEntity;

/**
 * 店铺信息：头像、店名、口碑评价、总销量、商品数、近30天销量、营业执照。extra "storeInfoEntity"（JSON）。
 */
@Route(path = "/store/StoreInfoActivity")
public class StoreInfoActivity extends MyBaseActivity<IPresenter> {

    /**
     * Left empty because the page injects no dependencies.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.store_activity_store_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("店铺信息");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Gson returns null for a missing or empty extra, and the check below then leaves a page
        // showing only its title and back button.
        StoreInfoEntity entity = new Gson().fromJson(getIntent().getStringExtra("storeInfoEntity"), StoreInfoEntity.class);
        if (entity == null) {
            return;
        }
        ImageUtil.loadImage((ImageView) findViewById(R.id.iv_head), entity.getMallUserLogo(), true);
        ((TextView) findViewById(R.id.tv_name)).setText(entity.getMallUserName());
        ((TextView) findViewById(R.id.tv_score)).setText(entity.getWordOfMouth());
        ((TextView) findViewById(R.id.tv_sale_num)).setText(entity.getTotalSold());
        ((TextView) findViewById(R.id.tv_goods_count)).setText(entity.getGoodsCount());
        ((TextView) findViewById(R.id.tv_top30)).setText(entity.getTop30Sold());
        // A null or empty license URL hides the whole license row instead of loading an empty
        // image into it.
        if (TextUtils.isEmpty(entity.getLicenseUrl())) {
            findViewById(R.id.ll_license).setVisibility(View.GONE);
        } else {
            ImageUtil.loadImage((ImageView) findViewById(R.id.iv_license), entity.getLicenseUrl());
        }
    }
}
