/*
 * Binds collected video or photo-set entries to list rows. Each row loads the cover and uploader
 * images, shows the title and uploader name, and marks the like icon from the entry's fabulous
 * status. Tapping the like icon flips that status on the entry itself and rebinds the row. It then
 * reports the entry id and the new state to the listener set through setOnItemClickListener, if
 * there is one.
 */
package com.gallavio.tandian_mine.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.tandian_mine.R;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;

public class CollectListAdapter extends BaseQuickAdapter<VideoListEntity, YpBaseViewHolder> {

    /**
     * Optional; when it is null, like taps still change the row but no one is told.
     */
    private CollectListAdapter.OnItemClickListener mOnItemClickListener;

    public CollectListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(YpBaseViewHolder helper, final VideoListEntity entity, final int position) {

        helper.getView(R.id.root_view);
        ImageView imageView = helper.getView(R.id.img);
        ImageView imageIcon = helper.getView(R.id.iv_icon);
        ImageView iv_love = helper.getView(R.id.iv_love);
        ImageView iv_type = helper.getView(R.id.iv_type);
        ImageView iv_attestation = helper.getView(R.id.iv_attestation);

        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_name = helper.getView(R.id.tv_name);
        //图片
        ImageUtil.loadImage(imageView, entity.getCoverUrl());

        ImageUtil.loadLogoImage(imageIcon, entity.getUserUrl(), true);

        iv_love.setVisibility(View.VISIBLE);
        // The selected state drives the like icon's look; only status 1 counts as liked, so 0 or
        // any other value shows as not liked.
        if (entity.getFabulousStatus() == 1) {
            iv_love.setSelected(true);
        } else {
            iv_love.setSelected(false);
        }

        tv_title.setText(entity.getVideoHead());

        tv_name.setText(entity.getUserName());
        //1:视频 2:图集
        if ("1".equals(entity.getType())) {
            iv_type.setVisibility(View.GONE);
        } else if ("2".equals(entity.getType())) {
            iv_type.setImageResource(R.drawable.icon_type_photo);
            iv_type.setVisibility(View.GONE);
        } else {
            iv_type.setImageResource(R.drawable.icon_play_number);
            iv_type.setVisibility(View.VISIBLE);
        }

        if ("1".equals(entity.getStatus())) {
            iv_attestation.setVisibility(View.VISIBLE);
        } else {
            iv_attestation.setVisibility(View.GONE);
        }
        iv_attestation.setVisibility(View.GONE);


        // A new listener is attached on every bind, replacing the one left from whatever entry
        // this recycled view showed before.
        iv_love.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A status of 1 becomes 0 and any other status becomes 1. For example, 0 → 1
                // reports isLove true, and a second tap, 1 → 0, reports false.
                if (entity.getFabulousStatus() == 1) {
                    entity.setFabulousStatus(0);
                } else {
                    entity.setFabulousStatus(1);
                }

                // Rebinding the row makes the icon's selected state follow the changed entry
                // before the listener is called.
                notifyItemChanged(position);

                // The id is turned into text by appending an empty string.
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(entity.getId() + "", entity.getFabulousStatus() == 1 ? true : false);

            }
        });

    }

    /***
     * item点击
     **/
    public interface OnItemClickListener {
        /**
         * id is the entry id as text, and isLove is the state after the toggle.
         */
        void onItemClick(String id, boolean isLove);
    }

    public void setOnItemClickListener(CollectListAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

}
