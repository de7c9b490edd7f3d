/*
 * Shows each saved search as a row whose only content is the search text from its HistoryEntity.
 */
package com.gallavio.tandian_home.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.tandian_home.R;

import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.search.HistoryEntity;

public class HistoryAdapter extends BaseQuickAdapter<HistoryEntity, YpBaseViewHolder> {

    public HistoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(YpBaseViewHolder helper, final HistoryEntity item,int position) {
        TextView tv = (TextView) helper.getView(R.id.tv);
        // The text is set straight from getSearch, so a null value shows an empty row.
        tv.setText(item.getSearch());
    }
}
