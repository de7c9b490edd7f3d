/*
 * Hosts seven order-list pages in a ViewPager with matching tabs, starting on the page given by
 * the intent's "tab" extra. Each page is an OrderFragment built from its position alone, so the
 * index is all a fragment learns about which orders to show. No Dagger component or presenter is
 * used.
 */
package com.gallavio.tandian_store.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallavio.tandian_store.R;
import com.gallavio.tandian_store.mvp.ui.fragment.OrderFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;

/**
 * 全部订单：按状态分页的订单列表（OrderFragment），extra "tab" 为打开时的分页（0 全部 .. 6 已取消）。
 */
@Route(path = "/store/AllOrderActivity")
public class AllOrderActivity extends MyBaseActivity<IPresenter> {

    /**
     * Tab labels. The length sets the page count, and each index is the position passed to
     * OrderFragment.newInstance, so reordering the labels changes which list a tab shows.
     */
    private static final String[] TITLES = {"全部", "待支付", "待发货", "待收货", "待评价", "已完成", "已取消"};

    /**
     * Left empty because this screen injects nothing.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.store_activity_all_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("我的订单");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ViewPager viewPager = findViewById(R.id.view_pager);
        // FragmentPagerAdapter keeps created fragments in the fragment manager, so getItem runs
        // only the first time each page is needed.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return OrderFragment.newInstance(position);
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
        // Jumps to the page without animation. The default 0 is the all-orders page, and ViewPager
        // clamps an out-of-range value, e.g. 9 becomes 6.
        viewPager.setCurrentItem(getIntent().getIntExtra("tab", 0), false);
    }
}
