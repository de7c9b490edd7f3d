/*
 * Binds CircleListEntity search results into rows with avatar, circle name, discussion count, an
 * optional activity tag and a follow button. Follow state is kept as the strings "1" for followed
 * and "0" for not followed. Tapping follow first flips that string on the entity and rebinds the
 * row, then reports the tap to the listener with type 1. A tap anywhere else on the row reports
 * type 0. The listener therefore always sees the state after the flip.
 */
package com.gallavio.tandian_home.mvp.ui.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.tandian_home.R;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleListEntity;

/**
 * 搜索列表圈子适配器
 */
public class SearchCircleAdapter extends BaseQuickAdapter<CircleListEntity, YpBaseViewHolder> {
    /**
     * Stays null until setOnItemClickListener is called; handlers skip the callback while it is
     * null.
     */
    private OnItemClickListener mOnItemClickListener;

    public SearchCircleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(YpBaseViewHolder helper, final CircleListEntity item, final int position) {
        View root_view = helper.getView(R.id.root_view);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_discuss_num = helper.getView(R.id.tv_discuss_num);
        SuperButton sb_btn = helper.getView(R.id.sb_btn);
        SuperButton sb_focus = helper.getView(R.id.sb_focus);

        //头像
        ImageUtil.loadImage((ImageView) helper.getView(R.id.iv_oval), item.getHeadUrl(), true);
        //圈名称
        tv_name.setText(item.getCircleName());
        //参与讨论人数
        tv_discuss_num.setText(item.getDiscussCircleCount() + "人讨论");
        //标签
        if (TextUtils.isEmpty(item.getActivityName())) {
            sb_btn.setVisibility(View.GONE);
        } else {
            sb_btn.setVisibility(View.VISIBLE);
            sb_btn.setText("圈活动：" + item.getActivityName());
        }

        //关注
        if ("1".equals(item.getCircleFollowStatus())) {
            // Followed uses black text on a gray fill and normal weight, while not followed uses
            // white bold on red; any value other than "1", including null, counts as not followed.
            sb_focus.setText("已关注");
            sb_focus.setTextColor(mContext.getResources().getColor(R.color.public_black));
            sb_focus.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            sb_focus.setShapeSelectorNormalColor(mContext.getResources().getColor(R.color.public_gray50));
        } else {
            sb_focus.setText("关注");
            sb_focus.setTextColor(mContext.getResources().getColor(R.color.public_white));
            sb_focus.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            sb_focus.setShapeSelectorNormalColor(mContext.getResources().getColor(R.color.public_red10));
        }
        // Builds the shape after the fill color was chosen, so the background matches the branch
        // taken.
        sb_focus.setUseShape();
        if (("" + item.getId()).equals(MyBaseApplication.getUserId_2())) {
            sb_focus.setVisibility(View.GONE);
        } else {
            sb_focus.setVisibility(View.VISIBLE);
        }

        sb_focus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击关注
                //关注、取消关注圈子
                //circleFollowStatus：查询用户关注该圈子的状态  circleId.
                //0/未关注、1已关注

                //关注 取消关注
                if ("1".equals(item.getCircleFollowStatus())) {
                    // Flips the status on the shared entity: "1" becomes "0", and anything else
                    // becomes "1".
                    item.setCircleFollowStatus("0");
                } else {
                    item.setCircleFollowStatus("1");
                }
                // Rebinds only this row so the button restyles from the new status; the position
                // is the one captured at bind time.
                notifyItemChanged(position);

                // Called after the flip, so the listener reads the new status from the entity, for
                // example "1" right after following.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(item, 1);
                }
            }
        });

        //整体点击
        root_view.setOnClickListener(new View.OnClickListener() {
            // A row tap changes nothing locally and only reports type 0.
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(item, 0);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        /**
         * 0：整体点击
         * 1：关注
         *
         * @param circleListEntity
         */
        void onItemClick(CircleListEntity circleListEntity, int type);
    }

}
