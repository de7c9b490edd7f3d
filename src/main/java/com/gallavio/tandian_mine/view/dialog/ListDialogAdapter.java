/*
 * Binds each string to the tv TextView of the row layout given to the constructor. ListDialog
 * builds it with mine_item_list_popup.
 */
package com.gallavio.tandian_mine.view.dialog;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.tandian_mine.R;

import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;

public class ListDialogAdapter extends BaseQuickAdapter<String, YpBaseViewHolder> {

    public ListDialogAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(YpBaseViewHolder helper, String item, int position) {
        TextView tv = helper.getView(R.id.tv);
        tv.setText(item);
    }
}
