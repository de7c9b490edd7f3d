/*
 * Shows each SexEntity's name in the tv TextView of the row layout. ListPopup creates it with
 * mine_item_list_popup and supplies the rows through setData.
 */
package com.gallavio.tandian_mine.view.popup;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.tandian_mine.R;
import com.gallavio.tandian_mine.mvp.model.entity.SexEntity;

import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;

public class ListPopupAdapter extends BaseQuickAdapter<SexEntity, YpBaseViewHolder> {

    public ListPopupAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(YpBaseViewHolder helper, SexEntity item, int position) {
        TextView tv = helper.getView(R.id.tv);
        tv.setText(item.getName());
    }
}
