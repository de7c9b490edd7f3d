/*
 * Binds circle search results: avatar, name, discussion count, an optional activity button and a
 * follow button. The follow button's look follows circleFollowStatus, where "1" means followed,
 * and the button is hidden for the user's own circle. Tapping follow flips the status on the
 * entity, redraws the row and reports type 1 to the adapter's own listener. Tapping the row
 * reports type 0. The actual follow request is left to the listener.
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
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleListEntity;

public class AllCircleSearchAdapter extends BaseQuickAdapter<CircleListEntity, YpBaseViewHolder> {

    public AllCircleSearchAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(YpBaseViewHolder helper, final CircleListEntity entity, int i) {
        View rootView = helper.getView(R.id.root_view);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvDiscussNum = helper.getView(R.id.tv_discuss_num);
        SuperButton sbBtn = helper.getView(R.id.sb_btn);
        SuperButton sbFocus = helper.getView(R.id.sb_focus);
        ImageView ivOval = helper.getView(R.id.iv_oval);

        ImageUtil.loadImage(ivOval, entity.getHeadUrl(), true);
        tvName.setText(entity.getCircleName());
        tvDiscussNum.setText(entity.getDiscussCircleCount() + "人讨论");
        if (TextUtils.isEmpty(entity.getActivityName())) {
            sbBtn.setVisibility(View.GONE);
        } else {
            sbBtn.setVisibility(View.VISIBLE);
            sbBtn.setText("圈活动：" + entity.getActivityName());
        }

        //------------关注情况----------
        if ("1".equals(entity.getCircleFollowStatus())) {
            sbFocus.setText("已关注");
            sbFocus.setTextColor(mContext.getResources().getColor(R.color.public_black));
            sbFocus.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            sbFocus.setShapeSelectorNormalColor(mContext.getResources().getColor(R.color.public_gray50));
        } else {
            sbFocus.setText("关注");
            sbFocus.setTextColor(mContext.getResources().getColor(R.color.public_white));
            sbFocus.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            sbFocus.setShapeSelectorNormalColor(mContext.getResources().getColor(R.color.public_red10));
        }
        // Called after the colour changes so that the new selector colour is applied to the
        // button's shape.
        sbFocus.setUseShape();


        //------------最后判断如果是自己的话，则不显示关注-------------
        if (("" + entity.getUserId()).equals(MyBaseApplication.getUserId_2())) {
            sbFocus.setVisibility(View.GONE);
        } else {
            sbFocus.setVisibility(View.VISIBLE);
        }


//----------关注按钮点击-----------
        sbFocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("1".equals(entity.getCircleFollowStatus())) {
                    // The status flips before the listener is told, so the listener receives the
                    // entity already showing the new state.
                    entity.setCircleFollowStatus("0");
                } else {
                    entity.setCircleFollowStatus("1");
                }
                // Uses the position captured when the row was bound; if items shift before the
                // tap, a different row may be redrawn.
                notifyItemChanged(i);
                if(mOnItemClickListener!=null){
                    mOnItemClickListener.onItemClick(entity,1);
                }
            }
        });

//---------条目点击-----------
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickListener!=null){
                    mOnItemClickListener.onItemClick(entity,0);
                }
            }
        });
    }


//-------------------监听接口------------------


    private OnItemClickListener mOnItemClickListener;

    /**
     * type 0 means the row was tapped and 1 means the follow button was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(CircleListEntity entity, int type);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
