/*
 * Binds circle rows for a picker. A normal row shows the circle's avatar, name, discussion count
 * and an optional activity button. An entity with id "-1" becomes a "no selection" row showing
 * only the placeholder icon and text. Both kinds show the check mark when the entity is flagged
 * selected.
 */
package me.jessyan.armscomponent.commonres.adapter;

import android.support.annotation.LayoutRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleListEntity;

public class SelectCircleAdapter extends BaseQuickAdapter<CircleListEntity, YpBaseViewHolder> {

    public SelectCircleAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(YpBaseViewHolder helper, CircleListEntity entity, int position) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvDiscussNum = helper.getView(R.id.tv_discuss_num);
        TextView tvNoSelect = helper.getView(R.id.tv_no_select);
        ImageView ivOval = helper.getView(R.id.iv_oval);
        ImageView ivOval2 = helper.getView(R.id.iv_oval2);
        ImageView ivSelect = helper.getView(R.id.iv_select);
        SuperButton sbBtn = helper.getView(R.id.sb_btn);

        // Every view's visibility is set in both branches because recycled holders keep whatever
        // state the previous row left.
        if ("-1".equals(entity.getId())) {
            ivOval.setImageResource(R.drawable.icon_no_select);
            tvNoSelect.setVisibility(View.VISIBLE);
            ivOval2.setVisibility(View.GONE);
            tvName.setVisibility(View.GONE);
            tvDiscussNum.setVisibility(View.GONE);
            sbBtn.setVisibility(View.GONE);
        } else {
            tvNoSelect.setVisibility(View.GONE);
            ivOval2.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.VISIBLE);
            tvDiscussNum.setVisibility(View.VISIBLE);
            // The sentinel branch puts a local resource into this view, so the normal branch must
            // reload the avatar on every bind.
            ImageUtil.loadImage(ivOval, entity.getHeadUrl(), true);
            tvName.setText(entity.getCircleName());
            // The count is joined with a suffix; for example, a count of 12 shows as "12人讨论".
            tvDiscussNum.setText(entity.getDiscussCircleCount() + "人讨论");

            // The activity button appears only for a non-null, non-empty activity name, and its
            // text joins a fixed prefix with that name.
            if (TextUtils.isEmpty(entity.getActivityName())){
                sbBtn.setVisibility(View.GONE);
            }else {
                sbBtn.setVisibility(View.VISIBLE);
                sbBtn.setText("圈活动：" + entity.getActivityName());
            }
        }
        // Applied after both branches, so the sentinel row can also show as selected.
        if (entity.isSelect()) {
            ivSelect.setVisibility(View.VISIBLE);
        } else {
            ivSelect.setVisibility(View.GONE);
        }
    }
}
