/*
 * Lists a circle's members with name, avatar and a role label. The first row's label is bold on a
 * darker background, and all others are normal on gray. A label with no role text is hidden but
 * still keeps its space.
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
import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleFriendEntity;

public class CircleDetailFriendAdapter extends BaseQuickAdapter<CircleFriendEntity, YpBaseViewHolder> {


    public CircleDetailFriendAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(YpBaseViewHolder helper, CircleFriendEntity item, int i) {
        TextView tvName = helper.getView(R.id.tv_name);
        ImageView ivHead = helper.getView(R.id.img);
        SuperButton sbBtn = helper.getView(R.id.sb_btn);

        tvName.setText(item.getFriendNickName());
        ImageUtil.loadImage(ivHead, item.getFriendHeadUrl(), true);
        sbBtn.setText(item.getFriendTypeName());
        // Position 0 gets the emphasised style; every other row is reset to normal, which also
        // undoes the style on recycled holders.
        if (i == 0) {
            sbBtn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            sbBtn.setShapeSelectorNormalColor(mContext.getResources().getColor(R.color.public_black5));
        } else {
            sbBtn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            sbBtn.setShapeSelectorNormalColor(mContext.getResources().getColor(R.color.public_gray17));
        }
        // Applied after the colour setters so that the chosen background colour takes effect on
        // the button's shape.
        sbBtn.setUseShape();
        if(TextUtils.isEmpty(item.getFriendTypeName())){
            // INVISIBLE, not GONE, so rows without a role keep the same layout as rows with one.
            sbBtn.setVisibility(View.INVISIBLE);
        }else{
            sbBtn.setVisibility(View.VISIBLE);
        }
    }
}
