/*
 * Renders a row for likes on the user's work: a thumbnail, relative time, the liker's name, and
 * either one avatar or two stacked ones. A count above 1 switches the row to the grouped form,
 * with the count in the text; otherwise the single liker's avatar is shown. Taps on the name or
 * avatar open a profile, and taps on the thumbnail open the work unless it is deleted.
 */
package com.gallavio.tandian_message.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DeviceUtils;
import com.gallavio.tandian_message.R;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.message.MsgCollectListEntity;
import me.jessyan.armscomponent.commonsdk.utils.DateUtils;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

public class LikeListAdapter extends BaseQuickAdapter<MsgCollectListEntity, YpBaseViewHolder> {
    public LikeListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(YpBaseViewHolder helper, final MsgCollectListEntity entity, final int i) {
        ImageView ivHead = helper.getView(R.id.iv_head);
        ImageView ivHead2 = helper.getView(R.id.iv_head2);
        ImageView ivHead3 = helper.getView(R.id.iv_head3);
        ImageView img = helper.getView(R.id.img);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvCollect = helper.getView(R.id.tv_collect);
        TextView tvTime = helper.getView(R.id.tv_time);

        ImageUtil.loadRoundImage(img, entity.getCoverUrl(), DeviceUtils.dp2px(mContext, 2));
        tvTime.setText(DateUtils.fromToday(entity.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        tvName.setText(entity.getUserName());

        // Each branch sets the visibility of all three avatars, because recycled rows keep the
        // previous item's state. For example, count 3 shows "等3人喜欢了你的作品" with ivHead hidden, while
        // count 1 or 0 shows only ivHead.
        if (entity.getCount() > 1) {
            tvCollect.setText("等" + entity.getCount() + "人喜欢了你的作品");
            ivHead.setVisibility(View.GONE);
            ivHead2.setVisibility(View.VISIBLE);
            ivHead3.setVisibility(View.VISIBLE);
            // Avatars load only when favoriteList has at least two entries. Otherwise ivHead2 and
            // ivHead3 are cleared.
            if (entity.getFavoriteList() != null && entity.getFavoriteList().size() > 1) {
                ImageUtil.loadImage(ivHead2, entity.getFavoriteList().get(0).getHeadUrl(),true);
                ImageUtil.loadImage(ivHead3, entity.getFavoriteList().get(1).getHeadUrl(),true);
            } else {
                // Clearing keeps a recycled row from showing avatars loaded for an earlier item.
                Glide.with(mContext).clear(ivHead2);
                Glide.with(mContext).clear(ivHead3);
            }
        } else {
            tvCollect.setText("喜欢了你的作品");
            ivHead.setVisibility(View.VISIBLE);
            ivHead2.setVisibility(View.GONE);
            ivHead3.setVisibility(View.GONE);

            ImageUtil.loadImage(ivHead, entity.getHeadUrl(),true);
        }


        // The name and the avatar both open the profile for getExpUserId, not for the favorite
        // list entries.
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (VoidRepeatClickUtil.isFastDoubleClick()) return;
                Utils.sA2LookOthers(mContext, entity.getExpUserId(),1);
            }
        });
        // ivHead is hidden in grouped rows, so this listener fires only for single-liker rows.
        ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (VoidRepeatClickUtil.isFastDoubleClick()) return;
                Utils.sA2LookOthers(mContext, entity.getExpUserId(),1);
            }
        });
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (VoidRepeatClickUtil.isFastDoubleClick()) return;

                // Deletion is read from getDelStatus; status 1 shows a toast and stops.
                if (entity.getDelStatus() == 1) {
                    ToastUtil.showToast("作品已删除");
                    return;
                }

                // Opens the detail screen with the source "comment" and an empty comment id; types
                // other than 0 and 2 do nothing.
                if (entity.getExpShopType() == 2) {//0-视频 2-图文
                    Utils.sA2ImageTextDetail(mContext, entity.getVideoId(), "comment", "");
                } else if (entity.getExpShopType() == 0) {
                    Utils.sA2VideoDetail(mContext, "comment", entity.getVideoId(), null, null, "", "");
                }
            }
        });
    }

}
