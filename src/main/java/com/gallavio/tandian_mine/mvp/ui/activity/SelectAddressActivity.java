/*
 * Each instance is one level of the region picker. initData picks the list from the intent extras.
 * Each row tap ignores the row, opens the next level with the chosen names carried forward, or
 * posts the final text on TAG_SELECT. Each level has a subscriber on that tag that finishes it, so
 * one post closes the whole chain of pages.
 */
package com.gallavio.tandian_mine.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.gallavio.tandian_mine.R;
import com.gallavio.tandian_mine.mvp.ui.adapter.SelectAdressAdapter;
import com.gallavio.tandian_mine.utils.AddressUtils;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonsdk.entity.mine.AddressEntity;
import me.jessyan.armscomponent.commonsdk.utils.StringUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 选择地区：国家 → 省 → 市，每一级一个页面，由 Utils.sA2SelectAddress 打开。
 * extras: "id" 上一级的 id（-1 为国家列表），"name" 上一级的名称（国家列表里为 id -1 那一行的文字），
 * "country"/"province" 已选的国家和省。
 * 选到没有下级的一行时，把完整地区（如 "中国广东深圳"）发到 "mine/mine_account_set/address_select_event"。
 */
@Route(path = "/mine/SelectAddressActivity")
public class SelectAddressActivity extends MyBaseActivity {
    private static final String TAG_SELECT = "mine/mine_account_set/address_select_event";

    /**
     * 选好后关闭每一级的页面
     */
    @Subscriber(tag = TAG_SELECT)
    public void onSelected(String s) {
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_select_address;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing id defaults to -1, so an intent with no extras opens the country list.
        int id = getIntent().getIntExtra("id", -1);
        String name = getIntent().getStringExtra("name");
        String country = StringUtil.getContent(getIntent().getStringExtra("country"));
        String province = StringUtil.getContent(getIntent().getStringExtra("province"));
        ((TextView) findViewById(R.id.tv_title)).setText(id == -1 ? "选择地区" : name);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        List<AddressEntity> list;
        // The level is inferred from the extras: an id of -1 is the country page, an empty
        // province means a country's provinces, and anything else means a province's cities.
        if (id == -1) {
            list = AddressUtils.getCountryList(name);
        } else if (TextUtils.isEmpty(province)) {
            list = AddressUtils.getProvinceList(id);
        } else {
            list = AddressUtils.getCityList(id);
        }
        SelectAdressAdapter adapter = new SelectAdressAdapter(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.addAll(list);
        adapter.setOnItemClickListener((view, position, item) -> {
            if (item.getId() == -2) {//字母
                return;
            }
            if (item.getId() == 0) {//暂不设置
                EventBus.getDefault().post("", TAG_SELECT);
            } else if (item.getId() == -1) {
                if (!TextUtils.isEmpty(item.getCname())) {
                    EventBus.getDefault().post(item.getCname(), TAG_SELECT);
                }
            } else if (item.isHasChild()) {
                // From the country page, the chosen country becomes both the title and the
                // country, with province empty. From the province page, country is carried through
                // and the chosen province is added, which switches the next page to cities.
                if (id == -1) {
                    Utils.sA2SelectAddress(this, item.getId(), item.getCname(), item.getCname(), "");
                } else {
                    Utils.sA2SelectAddress(this, item.getId(), item.getCname(), country, item.getCname());
                }
            } else {
                // The names are joined with no separator, in the order country, province, row
                // name.
                EventBus.getDefault().post(country + province + item.getCname(), TAG_SELECT);
            }
        });
    }
}
