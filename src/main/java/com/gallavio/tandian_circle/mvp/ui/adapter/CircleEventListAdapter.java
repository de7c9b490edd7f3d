/*
 * Binds each circle activity to a list row: a banner with 8dp rounded corners, the activity name,
 * its rules, and a line that joins the content count with a status suffix. The active-status
 * string picks one of three looks. A separate activity-type string decides whether an animated
 * prize badge appears.
 */
package com.gallavio.tandian_circle.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DeviceUtils;
import com.gallavio.tandian_circle.R;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleEventEntity;

public class CircleEventListAdapter extends BaseQuickAdapter<CircleEventEntity, YpBaseViewHolder> {


    public CircleEventListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final YpBaseViewHolder holder, final CircleEventEntity entity, final int position) {
        TextView tvHead = holder.getView(R.id.tv_head);
        TextView tvComment = holder.getView(R.id.tv_comment);
        TextView tvNum = holder.getView(R.id.tv_num);
        ImageView img = holder.getView(R.id.img);
        ImageView iv_event_type = holder.getView(R.id.iv_event_type);
        View gray_bg = holder.getView(R.id.gray_bg);

        ImageUtil.loadRoundImage(img,entity.getActivityHead(), DeviceUtils.dp2px(mContext,8));

        tvHead.setText(entity.getActivityName());
        tvComment.setText(entity.getActivityRule());

        // Status "1" means the activity has ended: the gray overlay covers the row and the prize
        // badge is hidden whatever the type.
        if("1".equals(entity.getActiveStatus())){//活动结束
            tvNum.setText(entity.getVideoShopCount()+"篇内容 · 活动已结束");
            iv_event_type.setVisibility(View.GONE);
            gray_bg.setVisibility(View.VISIBLE);
        }else if("2".equals(entity.getActiveStatus())){
            tvNum.setText(entity.getVideoShopCount()+"篇内容 · 活动中");
            gray_bg.setVisibility(View.GONE);
            if("1".equals(entity.getActivityType())){
                iv_event_type.setVisibility(View.VISIBLE);
                ImageUtil.loadGif(mContext,R.drawable.icon_event_prize,iv_event_type);
            }else {
                iv_event_type.setVisibility(View.GONE);
            }
        }else {
            // Any other status, null included, is shown as not yet started. Both views are reset
            // first because rows are reused, and then the badge follows the same type rule as for
            // a running activity.
            tvNum.setText(entity.getVideoShopCount()+"篇内容 · 活动未开始");
            iv_event_type.setVisibility(View.GONE);
            gray_bg.setVisibility(View.GONE);

            if("1".equals(entity.getActivityType())){
                iv_event_type.setVisibility(View.VISIBLE);
                ImageUtil.loadGif(mContext,R.drawable.icon_event_prize,iv_event_type);
            }else {
                iv_event_type.setVisibility(View.GONE);
            }

        }

    }
}
