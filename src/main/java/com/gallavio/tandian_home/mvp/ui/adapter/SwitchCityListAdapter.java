/*
 * Shows each HotCityEntity as a button labeled with its city name.
 */
package com.gallavio.tandian_home.mvp.ui.adapter;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.tandian_home.R;

import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.home.HotCityEntity;

/**
 * 切换城市
 */

public class SwitchCityListAdapter extends BaseQuickAdapter<HotCityEntity,YpBaseViewHolder> {
    public SwitchCityListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(YpBaseViewHolder helper, HotCityEntity item, int position) {
        SuperButton sb_btn = helper.getView(R.id.btn);

        // Sets only the label here.
        sb_btn.setText(item.getCity());
    }


}
