/*
 * Renders one row per followed-back user, with a cover image and a collection label shown only on
 * the first row, a round avatar, a name and a follow button. The button's text and colours come
 * from two flags on the entity, isCorrelation and isCorrelations. Tapping the button flips
 * isCorrelations in place, rebinds that row and passes the user id and the new flag value to the
 * registered listener. Tapping the avatar opens Utils.sA2LookOthers for that user, with fast
 * repeat taps filtered out.
 */
package com.gallavio.tandian_message.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DeviceUtils;
import com.gallavio.tandian_message.R;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.message.MsgCollectPeopleEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

public class LikePeopleAdapter extends BaseQuickAdapter<MsgCollectPeopleEntity, YpBaseViewHolder> {

    /**
     * Optional receiver for follow-button taps; null means taps only change local state and redraw
     * the row.
     */
    private OnItemClickListener mOnItemClickListener;

    public LikePeopleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(YpBaseViewHolder helper, MsgCollectPeopleEntity item, final int position) {
        ImageView coverIv = helper.getView(R.id.iv_cover);
        ImageView headIv = helper.getView(R.id.img);
        TextView nameTv = helper.getView(R.id.tv_name);
        TextView collectTv = helper.getView(R.id.tv_collect_list);
        SuperButton btn = helper.getView(R.id.btn);

        ImageUtil.loadRoundImage(coverIv, item.getCoverUrl(), DeviceUtils.dp2px(mContext, 2.0F));
        ImageUtil.loadImage(headIv, item.getHeadUrl(), true);
        nameTv.setText(item.getUserName());


        // Only the row at position 0 shows the cover and collection label; every other row hides
        // them with GONE so they take no space.
        if (position == 0) {
            coverIv.setVisibility(View.VISIBLE);
            collectTv.setVisibility(View.VISIBLE);
        } else {
            coverIv.setVisibility(View.GONE);
            collectTv.setVisibility(View.GONE);
        }

        // Four label states: isCorrelation with isCorrelations gives 相互关注 in gray, isCorrelation
        // alone gives 回关 in red, isCorrelations alone gives 已关注 in gray, and neither gives 关注 in
        // red.
        if (item.isCorrelation()) {
            if (item.isCorrelations()) {
                btn.setText("相互关注");
                btn.setTextColor(mContext.getResources().getColor(R.color.public_gray17));
                btn.setShapeStrokeColor(mContext.getResources().getColor(R.color.public_gray49));
            } else {
                btn.setText("回关");
                btn.setTextColor(mContext.getResources().getColor(R.color.public_red5));
                btn.setShapeStrokeColor(mContext.getResources().getColor(R.color.public_red5));
            }
        } else {
            if (item.isCorrelations()) {
                btn.setText("已关注");
                btn.setTextColor(mContext.getResources().getColor(R.color.public_gray17));
                btn.setShapeStrokeColor(mContext.getResources().getColor(R.color.public_gray49));
            } else {
                btn.setText("关注");
                btn.setTextColor(mContext.getResources().getColor(R.color.public_red5));
                btn.setShapeStrokeColor(mContext.getResources().getColor(R.color.public_red5));
            }
        }
        btn.setUseShape();
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches invert isCorrelations. For example, false becomes true, and the
                // rebind then moves the label from 关注 to 已关注 (or from 回关 to 相互关注); the listener
                // receives the value after the flip.
                if (item.isCorrelations()) {
                    item.setCorrelations(!item.isCorrelations());
                } else {
                    item.setCorrelations(!item.isCorrelations());
                }
                notifyItemChanged(position);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(item.getUserId(), item.isCorrelations());
                }
            }
        });

        headIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores a tap that VoidRepeatClickUtil reports as a fast double click, so one
                // tap opens only one profile screen.
                if (VoidRepeatClickUtil.isFastDoubleClick()) return;
                Utils.sA2LookOthers(mContext, item.getUserId(), 1);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Reports the tapped user's id and that user's isCorrelations value after the flip.
     */
    public interface OnItemClickListener {
        void onItemClick(String id, boolean isCancel);
    }
}
