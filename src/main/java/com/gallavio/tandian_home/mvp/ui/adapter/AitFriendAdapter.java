/*
 * Fills each row of a list of AitListEntity items with the nickname text and the head image, the
 * image loaded through ImageUtil.
 */
package com.gallavio.tandian_home.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.tandian_home.R;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.ait.AitListEntity;

public class AitFriendAdapter extends BaseQuickAdapter<AitListEntity,YpBaseViewHolder> {

    public AitFriendAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(YpBaseViewHolder  helper, AitListEntity item,int position) {
        helper.getView(R.id.root_view);
        TextView tvName= (TextView) helper.getView(R.id.tv_name);
        ImageView imgHead=helper.getView(R.id.iv_head);
        tvName.setText(item.getNickName());
        // The flag passed as true is the same for every row; what it selects is decided inside
        // ImageUtil.
        ImageUtil.loadImage(imgHead,item.getHeadUrl(),true);
    }

}
