/*
 * Lists PoiInfo places with name and optional address, and marks the row whose name equals the
 * name given to setSelectItem.
 */
package com.gallavio.tandian_home.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.tandian_home.R;

import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;

/**
 * 搜索列表地址适配器
 */
public class SearchPoiAdapter extends BaseQuickAdapter<PoiInfo, YpBaseViewHolder> {

    /**
     * Holds the selected place's name; null means nothing is marked.
     */
    private String poiInfo;

    public SearchPoiAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(YpBaseViewHolder helper, PoiInfo item, int position) {
        TextView name = helper.getView(R.id.tv_name);
        TextView address = helper.getView(R.id.tv_address);
        View iv_select = helper.getView(R.id.iv_select);

        name.setText(item.getName());

        // A null or empty address hides the address line, so a recycled row shows no old text.
        if (!TextUtils.isEmpty(item.getAddress())) {
            address.setVisibility(View.VISIBLE);
            address.setText(item.getAddress());
        } else {
            address.setVisibility(View.GONE);
        }

        // Selection is matched by name, so two places with the same name would both be marked.
        if (poiInfo != null) {
            if (poiInfo.equals(item.getName())) {
                iv_select.setVisibility(View.VISIBLE);
            } else {
                iv_select.setVisibility(View.GONE);
            }
        } else {
            iv_select.setVisibility(View.GONE);
        }
    }

    /**
     * Only stores the name; the mark moves on screen when rows are rebound.
     */
    public void setSelectItem(String poiInfo) {
        this.poiInfo = poiInfo;
    }
}
