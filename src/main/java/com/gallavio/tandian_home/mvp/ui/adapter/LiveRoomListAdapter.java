/*
 * Binds one live room entry per row: the cover, the host's avatar, the title and nickname, and a
 * badge shown only when the room's aut status is exactly "1".
 */
package com.gallavio.tandian_home.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.tandian_home.R;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.live.LiveListEntity;

public class LiveRoomListAdapter extends BaseQuickAdapter<LiveListEntity, YpBaseViewHolder> {

    public LiveRoomListAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(YpBaseViewHolder helper, LiveListEntity entity, int position) {
        ImageView ivCover = helper.getView(R.id.img);
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        ImageView ivLove = helper.getView(R.id.iv_love);
        ImageView ivAttestation = helper.getView(R.id.iv_attestation);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvName = helper.getView(R.id.tv_name);

        ImageUtil.loadImage(ivCover, entity.getCoverUrl());
        ImageUtil.loadLogoImage(ivIcon, entity.getHeadUrl(), true);

        // Both branches set the visibility because rows are recycled. A null or any other status
        // hides the badge.
        if ("1".equals(entity.getAutStatus())) {
            ivAttestation.setVisibility(View.VISIBLE);
        } else {
            ivAttestation.setVisibility(View.GONE);
        }

        tvTitle.setText(entity.getTitle());
        tvName.setText(entity.getNickName());
    }
}
