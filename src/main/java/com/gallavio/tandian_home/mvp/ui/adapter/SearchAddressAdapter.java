/*
 * Lists PoiInfo results by name only, and shows the search icon only on a row whose name is
 * exactly "查看更多".
 */
package com.gallavio.tandian_home.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.tandian_home.R;

import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;

/**
 * 搜索列表适配器
 */
public class SearchAddressAdapter extends BaseQuickAdapter<PoiInfo, YpBaseViewHolder> {


    public SearchAddressAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(YpBaseViewHolder helper, PoiInfo item, int position) {
        View iv_search = helper.getView(R.id.iv_search);
        TextView tv = helper.getView(R.id.tv);

        tv.setText(item.getName());

        // The match is an exact string comparison, and visibility is set in both branches so a
        // recycled row drops the icon.
        if ("查看更多".equals(item.getName())) {
            iv_search.setVisibility(View.VISIBLE);
        } else {
            iv_search.setVisibility(View.GONE);
        }
    }
}
