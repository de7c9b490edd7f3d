/*
 * Shows the circles of the selected category, each with its avatar, name, discussion count and an
 * optional activity button. When the left-side selection is one of two special ids, the first row
 * also carries a banner. selectedId is set from outside through setSelectId and read on every
 * bind.
 */
package com.gallavio.tandian_circle.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.tandian_circle.R;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleListEntity;

public class AllCircleRightAdapter extends BaseQuickAdapter<CircleListEntity, YpBaseViewHolder> {

    /**
     * Special values: -1 shows the hottest-circles banner and -2 the newest-circles banner. Any
     * other value, including the default 0, hides the banner.
     */
    private int selectedId;

    public AllCircleRightAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(YpBaseViewHolder helper, CircleListEntity item, int i) {
        RelativeLayout rlBg = helper.getView(R.id.rl_bg);
        TextView tvHint1 = helper.getView(R.id.tv_hint1);
        TextView tvHint2 = helper.getView(R.id.tv_hint2);
        View ivFire = helper.getView(R.id.iv_fire);
        View ivNew = helper.getView(R.id.iv_new);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvDiscussNum = helper.getView(R.id.tv_discuss_num);
        SuperButton sbBtn = helper.getView(R.id.sb_btn);
        ImageView ivOval = helper.getView(R.id.iv_oval);

        // Only position 0 can carry the banner. All other positions hide it explicitly, because
        // recycled holders may have shown it before.
        if (i == 0) {
            if (selectedId == -1) {
                //最火圈子
                rlBg.setVisibility(View.VISIBLE);
                ivFire.setVisibility(View.VISIBLE);
                ivNew.setVisibility(View.GONE);
                rlBg.setBackgroundResource(R.drawable.icon_a_fire_bg);
                tvHint2.setText("每日推荐20个“圈友增速”\n最快的圈子，每日10:00更新");
                tvHint1.setText("最火圈子");
            } else if (selectedId == -2) {
                //最新圈子
                rlBg.setVisibility(View.VISIBLE);
                ivFire.setVisibility(View.GONE);
                ivNew.setVisibility(View.VISIBLE);
                rlBg.setBackgroundResource(R.drawable.icon_a_new_bg);
                tvHint2.setText("每日推荐20个新圈\n每日10:00更新");
                tvHint1.setText("最新圈子");
            } else {
                rlBg.setVisibility(View.GONE);
            }
        } else {
            rlBg.setVisibility(View.GONE);
        }

        ImageUtil.loadImage(ivOval, item.getHeadUrl(), true);
        tvName.setText(item.getCircleName());
        // The count is joined directly with the suffix; for example, 12 becomes "12人讨论".
        tvDiscussNum.setText(item.getDiscussCircleCount() + "人讨论");
        // A null or empty activity name hides the button, so no label appears with an empty name.
        if (TextUtils.isEmpty(item.getActivityName())) {
            sbBtn.setVisibility(View.GONE);
        } else {
            sbBtn.setVisibility(View.VISIBLE);
            sbBtn.setText("圈活动：" + item.getActivityName());
        }

    }

    /**
     * Does not refresh the list; the caller must notify the adapter before row 0 shows the new
     * banner.
     */
    public void setSelectId(int selectId) {
        this.selectedId = selectId;
    }
}
