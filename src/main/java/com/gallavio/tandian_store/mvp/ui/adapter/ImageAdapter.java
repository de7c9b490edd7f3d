/*
 * Shows each image URL as a rounded square cell with the delete icon hidden. Every cell is sized
 * to a third of the screen width minus 42dp, so three cells fit across a row.
 */
package com.gallavio.tandian_store.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DeviceUtils;
import com.gallavio.tandian_store.R;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;

/**
 * 描述：评论列表图片适配器
 */
public class ImageAdapter extends BaseQuickAdapter<String, YpBaseViewHolder> {

    public ImageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(YpBaseViewHolder helper, final String item, int position) {
        RelativeLayout rootView = helper.getView(R.id.root_view);
        ImageView itemIv = helper.getView(R.id.item_iv);
        ImageView delete = helper.getView(R.id.delete);

      ImageUtil.loadRoundImage(itemIv, item, DeviceUtils.dp2px(mContext, 4f));
        delete.setVisibility(View.GONE);
        // For example, a 1080px-wide screen at density 3 has 42dp = 126px, so each side is (1080 −
        // 126) / 3 = 318px; integer division drops any remainder.
        rootView.getLayoutParams().height = (DeviceUtils.getScreenWidthPixels(mContext) - DeviceUtils.dp2px(mContext, 42f)) / 3;
        rootView.getLayoutParams().width = (DeviceUtils.getScreenWidthPixels(mContext) - DeviceUtils.dp2px(mContext, 42f)) / 3;
    }
}
