/*
 * Binds circle activity rows for a picker, using the same "-1" sentinel for a "no selection" row
 * and a check mark driven by the entity's select flag. A normal row shows a rounded cover, the
 * activity name, a status line derived from its end and start dates through DateUtils.isBig, and a
 * button shown only for activity type "1".
 */
package me.jessyan.armscomponent.commonres.adapter;

import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DeviceUtils;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleEventEntity;
import me.jessyan.armscomponent.commonsdk.utils.DateUtils;

public class SelectEventAdapter extends BaseQuickAdapter<CircleEventEntity, YpBaseViewHolder> {

    public SelectEventAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(YpBaseViewHolder helper, CircleEventEntity entity, int position) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvNum = helper.getView(R.id.tv_num);
        TextView tvNoSelect = helper.getView(R.id.tv_no_select);
        ImageView ivOval = helper.getView(R.id.iv_oval);
        ImageView ivSelect = helper.getView(R.id.iv_select);
        SuperButton sbBtn = helper.getView(R.id.sb_btn);

        // Both branches set each view's visibility because rows are recycled and would otherwise
        // keep the previous row's state.
        if ("-1".equals(entity.getId())) {
            ivOval.setImageResource(R.drawable.icon_no_select);
            tvNoSelect.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.GONE);
            tvNum.setVisibility(View.GONE);
            sbBtn.setVisibility(View.GONE);
        } else {
            tvNoSelect.setVisibility(View.GONE);
            tvName.setVisibility(View.VISIBLE);
            tvNum.setVisibility(View.VISIBLE);
            // The corner radius is 8dp, converted to pixels for the current screen density.
            ImageUtil.loadRoundImage(ivOval, entity.getActivityHead(), DeviceUtils.dp2px(mContext,8));
            tvName.setText(entity.getActivityName());
            // The end value is a date alone, so the last second of that day is appended to fit the
            // full date-time pattern, while the start value is checked against the date-only
            // pattern. The end check comes first, so its label wins whenever both checks hold.
            if (DateUtils.isBig(entity.getEndTime() + " 23:59:59", "yyyy-MM-dd HH:mm:ss")) {
                tvNum.setText("活动已结束");
            } else if (DateUtils.isBig(entity.getStartTime(),"yyyy-MM-dd")) {
                tvNum.setText("活动中");
            }else {
                tvNum.setText("活动未开始");
            }

            // The type is compared as a string, so a null type hides the button.
            if ("1".equals(entity.getActivityType())){
                sbBtn.setVisibility(View.VISIBLE);
            }else {
                sbBtn.setVisibility(View.GONE);
            }
        }
        if (entity.isSelect()) {
            ivSelect.setVisibility(View.VISIBLE);
        } else {
            ivSelect.setVisibility(View.GONE);
        }
    }
}
