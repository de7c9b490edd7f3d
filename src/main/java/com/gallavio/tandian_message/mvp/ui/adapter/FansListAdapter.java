/*
 * Renders a follow-list row with an avatar, name, relative time and a follow button. The button's
 * label and colours come from two flags, isCorrelation and isCorrelations. Tapping the button
 * flips isCorrelations on the entity, redraws the row and reports the new state to the listener,
 * along with a user id chosen by the type set through setType.
 */
package com.gallavio.tandian_message.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.tandian_message.R;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.mine.FocusListEntity;
import me.jessyan.armscomponent.commonsdk.utils.DateUtils;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

public class FansListAdapter extends BaseQuickAdapter<FocusListEntity, YpBaseViewHolder> {
    private FansListAdapter.OnItemClickListener mOnItemClickListener;
    /**
     * Compared with "0" in the button callback; null or any other value selects getUserId.
     */
    private String type;
    public FansListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(YpBaseViewHolder helper, final FocusListEntity entity, final int i) {
        ImageView img = helper.getView(R.id.img);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvTime = helper.getView(R.id.tv_time);
        SuperButton btn = helper.getView(R.id.btn);

        ImageUtil.loadImage(img, entity.getHeadUrl(),true);
        tvName.setText(entity.getNickName());
        tvTime.setText(DateUtils.fromToday(entity.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));

        // Four states: both flags true gives the mutual-follow label, only isCorrelation the
        // follow-back label, only isCorrelations the already-followed label, and neither the
        // follow label. The mutual-follow and already-followed states use gray text and border;
        // the follow-back and follow states use red.
        if (entity.isCorrelation()){
            if (entity.isCorrelations()){
                btn.setText("相互关注");
                btn.setTextColor(mContext.getResources().getColor(R.color.public_gray17));
                btn.setShapeStrokeColor(mContext.getResources().getColor(R.color.public_gray49));
            }else{
                btn.setText("回关");
                btn.setTextColor(mContext.getResources().getColor(R.color.public_red5));
                btn.setShapeStrokeColor(mContext.getResources().getColor(R.color.public_red5));
            }
        }else{
            if (entity.isCorrelations()){
                btn.setText("已关注");
                btn.setTextColor(mContext.getResources().getColor(R.color.public_gray17));
                btn.setShapeStrokeColor(mContext.getResources().getColor(R.color.public_gray49));
            }else{
                btn.setText("关注");
                btn.setTextColor(mContext.getResources().getColor(R.color.public_red5));
                btn.setShapeStrokeColor(mContext.getResources().getColor(R.color.public_red5));
            }
        }

        btn.setUseShape();
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both branches flip isCorrelations, so each tap toggles it. The button has no
                // double-tap guard, so every tap toggles the flag again. The entity is changed
                // before the callback, which therefore receives the new value.
                if (entity.isCorrelations()){
                    entity.setCorrelations(!entity.isCorrelations());
                }else{
                    entity.setCorrelations(!entity.isCorrelations());
                }

                // Redraws the row at the position convert received, so the button reflects the
                // toggled flag.
                notifyItemChanged(i);
                if (mOnItemClickListener != null) {
                    // With type "0" the followed user's id is reported, and otherwise the row
                    // user's id. For example, type "0" with followUserId "a" and userId "b"
                    // reports "a".
                    mOnItemClickListener.onItemClick("0".equals(type)?entity.getFollowUserId():entity.getUserId(),entity.isCorrelations());
                }
            }
        });

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (VoidRepeatClickUtil.isFastDoubleClick()) return;
                // The avatar always opens the profile for getUserId, whatever the type.
                Utils.sA2LookOthers(mContext, entity.getUserId(), 1);
            }
        });
    }
    public void setType(String type) {
        this.type = type;
    }
    public void setOnItemClickListener(FansListAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(String userId,boolean correlations);
    }
}
