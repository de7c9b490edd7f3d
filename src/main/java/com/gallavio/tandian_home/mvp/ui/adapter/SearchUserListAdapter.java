/*
 * Binds FocusListEntity users found by search into rows with avatar, name, follower count, a
 * number shown after "探店号：" and a follow button. Two flags, isCorrelation and isCorrelations,
 * together choose one of four button labels. Tapping the button flips isCorrelations on the entity
 * and rebinds the row. It then passes the user id and the new flag to the listener. A tap on the
 * avatar or name calls onHeadClick with the user id.
 */
package com.gallavio.tandian_home.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.tandian_home.R;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.mine.FocusListEntity;
import me.jessyan.armscomponent.commonsdk.utils.StringUtil;

/**
 * 搜索列表用户适配器
 */
public class SearchUserListAdapter extends BaseQuickAdapter<FocusListEntity, YpBaseViewHolder> {
    private String type;
    /**
     * Stays null until setOnItemClickListener is called; every handler checks for it first.
     */
    private OnItemClickListener mOnItemClickListener;

    public SearchUserListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(YpBaseViewHolder helper, final FocusListEntity item, final int pos) {
        ImageView img = helper.getView(R.id.img);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_collect = helper.getView(R.id.tv_collect);
        TextView tv_time = helper.getView(R.id.tv_time);
        SuperButton btn = helper.getView(R.id.btn);

        //头像
        ImageUtil.loadImage(img, item.getHeadUrl(), true);

        tv_name.setText(item.getNickName());
        //粉丝数量
        tv_collect.setText("粉丝：" + StringUtil.getNumberString2(item.getFens() + ""));
        //探店号
        tv_time.setText("探店号：" + item.getExploreShopNo());

        //关注状态
        if (item.isCorrelation()) {
            //是否互相关注
            if (item.isCorrelations()) {
                // Both flags true shows "相互关注" in black on gray; isCorrelation alone shows "回关" in
                // white on red.
                btn.setText("相互关注");
                btn.setTextColor(mContext.getResources().getColor(R.color.public_black));
                btn.setShapeSelectorNormalColor(mContext.getResources().getColor(R.color.public_gray50));
            } else {
                btn.setText("回关");
                btn.setTextColor(mContext.getResources().getColor(R.color.public_white));
                btn.setShapeSelectorNormalColor(mContext.getResources().getColor(R.color.public_red10));
            }
        } else {
            //是否单向关注
            if (item.isCorrelations()) {
                // With isCorrelation false, isCorrelations true shows "已关注" in black on gray, and
                // both false show "关注" in white on red.
                btn.setText("已关注");
                btn.setTextColor(mContext.getResources().getColor(R.color.public_black));
                btn.setShapeSelectorNormalColor(mContext.getResources().getColor(R.color.public_gray50));
            } else {
                btn.setText("关注");
                btn.setTextColor(mContext.getResources().getColor(R.color.public_white));
                btn.setShapeSelectorNormalColor(mContext.getResources().getColor(R.color.public_red10));
            }
        }
        btn.setUseShape();
        // The id is compared as a string with getUserId_2, and on a match the button is hidden.
        if (("" + item.getId()).equals(MyBaseApplication.getUserId_2())) {
            btn.setVisibility(View.GONE);
        } else {
            btn.setVisibility(View.VISIBLE);
        }

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches do the same thing: they invert isCorrelations, so true becomes
                // false and false becomes true.
                if (item.isCorrelations()) {
                    //关注变取关
                    item.setCorrelations(!item.isCorrelations());
                } else {
                    //取关变关注
                    item.setCorrelations(!item.isCorrelations());
                }
                // Rebinds this row so the label is chosen again from the flipped flag together
                // with the unchanged isCorrelation.
                notifyItemChanged(pos);

                // The listener gets the value after the flip; for example, a user shown as "关注"
                // produces true.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(item.getId(), item.isCorrelations());
                }
            }
        });

        // The avatar and the name report the same onHeadClick with the user id.
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onHeadClick(item.getId());
                }
            }
        });

        tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onHeadClick(item.getId());
                }
            }
        });
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(String userId, boolean isFlower);

        void onHeadClick(String userId);
    }
}
