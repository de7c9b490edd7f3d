/*
 * Shows VideoListEntity items with cover, author avatar, title and author name, plus a checkbox
 * that writes its state back into each entity's check flag.
 */
package com.gallavio.tandian_home.mvp.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.tandian_home.R;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;

/**
 * 可勾选的视频列表适配器
 */
public class SpeedDatingAdapter extends BaseQuickAdapter<VideoListEntity, YpBaseViewHolder> {

    public SpeedDatingAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(YpBaseViewHolder helper, final VideoListEntity item, int position) {
        ImageView img = helper.getView(R.id.iv);
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_name = helper.getView(R.id.tv_name);
        CheckBox checkBox = helper.getView(R.id.ck_select);

        // Set from the entity on every bind, so a recycled checkbox shows this item's state rather
        // than the previous item's.
        checkBox.setChecked(item.isCheck());

        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag without rebinding; the checkbox has already toggled itself, and
                // the flag keeps the choice for later binds.
                item.setCheck(!item.isCheck());
            }
        });

        ImageUtil.loadImage(img, item.getCoverUrl());
        // The avatar is loaded through the holder's setImage, while the cover goes through
        // ImageUtil.
        helper.setImage(R.id.iv_icon, item.getUserUrl());

        tv_title.setText(item.getVideoHead());
        tv_name.setText(item.getUserName());
    }
}
