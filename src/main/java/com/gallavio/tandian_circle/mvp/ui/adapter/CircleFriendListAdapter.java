/*
 * Binds each friend or follower to a row with avatar, nickname, an optional relation chip, and a
 * follow button whose label comes from two flags. Tapping the button flips the entity's
 * isCorrelations flag in place and rebinds the row so the label changes at once. It then reports
 * the user id and the new flag to the listener. Tapping the avatar hands the user id to
 * Utils.sA2LookOthers, with a guard against fast double taps.
 */
package com.gallavio.tandian_circle.mvp.ui.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.tandian_circle.R;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleFriendEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

public class CircleFriendListAdapter extends BaseQuickAdapter<CircleFriendEntity, YpBaseViewHolder> {

    /**
     * Gets follow-button taps only, since avatar taps are handled inside the adapter. While it is
     * null, the local flip and rebind still happen.
     */
    private CircleFriendListAdapter.OnItemClickListener mOnItemClickListener;

    public CircleFriendListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final YpBaseViewHolder holder, final CircleFriendEntity entity, final int position) {
        ImageView img = holder.getView(R.id.img);
        TextView tvName = holder.getView(R.id.tv_name);
        SuperButton sb_btn = holder.getView(R.id.sb_btn);
        SuperButton btn = holder.getView(R.id.btn);
        ImageUtil.loadImage(img,entity.getFriendHeadUrl(),true);

        tvName.setText(entity.getFriendNickName());
        sb_btn.setText(entity.getFriendTypeName());

        // The first row's chip is bold on a dark fill; every later row uses normal weight on a
        // gray fill.
        if (position == 0) {
            sb_btn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            sb_btn.setShapeSelectorNormalColor(mContext.getResources().getColor(R.color.public_black5));
        }else {
            sb_btn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            sb_btn.setShapeSelectorNormalColor(mContext.getResources().getColor(R.color.public_gray17));
        }
        sb_btn.setUseShape();

        // An empty relation name hides the chip, so the styling above has no visible effect for
        // that row.
        if (TextUtils.isEmpty(entity.getFriendTypeName())){
            sb_btn.setVisibility(View.GONE);
        }else {
            sb_btn.setVisibility(View.VISIBLE);
        }

        // isCorrelation and isCorrelations together pick the label. Both true gives mutual-follow,
        // only isCorrelation gives follow-back, only isCorrelations gives followed, and neither
        // gives follow. Red text and outline mark follow-back and follow, and gray marks the other
        // two.
        if (entity.isCorrelation()){
            if (entity.isCorrelations()){
                btn.setText("相互关注");
                btn.setTextColor(mContext.getResources().getColor(R.color.public_gray17));
                btn.setShapeStrokeColor(mContext.getResources().getColor(R.color.public_gray49));

            }else {
                btn.setText("回关");
                btn.setTextColor(mContext.getResources().getColor(R.color.public_red5));
                btn.setShapeStrokeColor(mContext.getResources().getColor(R.color.public_red5));
            }

        }else {
            if (entity.isCorrelations()){
                btn.setText("已关注");
                btn.setTextColor(mContext.getResources().getColor(R.color.public_gray17));
                btn.setShapeStrokeColor(mContext.getResources().getColor(R.color.public_gray49));

            }else {
                btn.setText("关注");
                btn.setTextColor(mContext.getResources().getColor(R.color.public_red5));
                btn.setShapeStrokeColor(mContext.getResources().getColor(R.color.public_red5));
            }
        }
        btn.setUseShape();

        //自己不显示关注按钮
        if ((""+entity.getFriendUserId()).equals(MyBaseApplication.getUserId_2())){
            btn.setVisibility(View.GONE);
        }else {
            btn.setVisibility(View.VISIBLE);
        }

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both branches invert the flag, so each tap toggles it. The change lives only in
                // this entity object.
                if (entity.isCorrelations()){
                    entity.setCorrelations(!entity.isCorrelations());
                }else {
                    entity.setCorrelations(!entity.isCorrelations());
                }

                // Rebinds this row from the changed entity, using the position captured when the
                // row was last bound.
                notifyItemChanged(position);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(""+entity.getFriendUserId(), entity.isCorrelations());
                }
            }
        });
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap that comes too soon after the previous one is dropped before the id is
                // handed to Utils.sA2LookOthers with the value 1.
                if(VoidRepeatClickUtil.isFastDoubleClick()){
                    return;
                }
                Utils.sA2LookOthers(mContext, "" + entity.getFriendUserId(), 1);

            }
        });
    }


    public void setOnItemClickListener(CircleFriendListAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * isFocus receives the flag after the button handler has already inverted it, so it holds the
     * value after the tap.
     */
    public interface OnItemClickListener {
        /**
         * @param userId 用户id
         * @param isFocus 当前是否已经是关注了
         */
        void onItemClick(String userId, boolean isFocus);
    }
}
