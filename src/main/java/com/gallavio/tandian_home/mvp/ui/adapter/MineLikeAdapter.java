/*
 * Fills a row for a video entry: cover, author avatar, title, author name, like state, count and a
 * type marker. Each is drawn straight from the entity, with no cover sizing and no click handling.
 */
package com.gallavio.tandian_home.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.tandian_home.R;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;

public class MineLikeAdapter extends BaseQuickAdapter<VideoListEntity, YpBaseViewHolder> {

    public MineLikeAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(YpBaseViewHolder helper, VideoListEntity entity, int position) {
        ImageView ivCover = helper.getView(R.id.img);
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        ImageView ivLove = helper.getView(R.id.iv_love);
        ImageView ivType = helper.getView(R.id.iv_type);
        ImageView ivAttestation = helper.getView(R.id.iv_attestation);
        TextView tvCollectNumber = helper.getView(R.id.tv_collect_number);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvName = helper.getView(R.id.tv_name);

        ImageUtil.loadImage(ivCover, entity.getCoverUrl());
        ImageUtil.loadLogoImage(ivIcon, entity.getUserUrl(), true);
        // Only a favor status of 1 marks the like icon selected. Clearing it otherwise keeps a
        // recycled row from showing a stale state.
        if (entity.getFavorStatus() == 1) {
            ivLove.setSelected(true);
        } else {
            ivLove.setSelected(false);
        }
        tvTitle.setText(entity.getVideoHead());
        tvName.setText(entity.getUserName());

        // Types "1" and "2" hide the marker, and any other type shows the play-count icon.
        if ("1".equals(entity.getType())) {
            ivType.setVisibility(View.GONE);
        } else if ("2".equals(entity.getType())) {
            ivType.setImageResource(R.drawable.icon_type_photo);
            ivType.setVisibility(View.GONE);
        } else {
            ivType.setImageResource(R.drawable.icon_play_number);
            ivType.setVisibility(View.VISIBLE);
        }
        // String concatenation turns the favorite value into text, so it is shown exactly as
        // stored, with no number formatting.
        tvCollectNumber.setText(entity.getFavorite() + "");
        if ("1".equals(entity.getStatus())) {
            ivAttestation.setVisibility(View.VISIBLE);
        } else {
            ivAttestation.setVisibility(View.GONE);
        }
        ivAttestation.setVisibility(View.GONE);
    }
}
