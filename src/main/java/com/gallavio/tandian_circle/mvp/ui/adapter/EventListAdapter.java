/*
 * Binds each activity and the circle it belongs to into one list row: a banner with 8dp rounded
 * corners, the activity name and rules, a content count, the circle name and a viewer count. Taps
 * on the row and on the circle area go to one OnItemClickListener, told apart by an int code.
 */
package com.gallavio.tandian_circle.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DeviceUtils;
import com.gallavio.tandian_circle.R;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleListEntity;

public class EventListAdapter extends BaseQuickAdapter<CircleListEntity, YpBaseViewHolder> {

    /**
     * While it is null, taps on the row and on the circle area do nothing.
     */
    private EventListAdapter.OnItemClickListener mOnItemClickListener;

    public EventListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final YpBaseViewHolder holder, final CircleListEntity entity, final int position) {
        View rootView = holder.getView(R.id.root_view);
        TextView tvHead = holder.getView(R.id.tv_head);
        TextView tvComment = holder.getView(R.id.tv_comment);
        TextView tvLookNum = holder.getView(R.id.tv_look_num);
        TextView tvCommentNum = holder.getView(R.id.tv_comment_num);
        TextView tvTitle = holder.getView(R.id.tv_title);
        ImageView ivOval = holder.getView(R.id.iv_oval);
        View ll_circle = holder.getView(R.id.ll_circle);

        ImageUtil.loadRoundImage(ivOval,entity.getActivityHead(), DeviceUtils.dp2px(mContext,8));

        tvHead.setText(entity.getActivityName());
        tvComment.setText(entity.getActivityRule());
        tvCommentNum.setText(entity.getVideoShopCount()+"篇内容");

        tvTitle.setText(entity.getCircleName());
        tvLookNum.setText(entity.getPlaysCount()+"人在看");
        // Code 1 means the whole row and code 3 means the circle area; both pass the position and
        // entity captured at bind time. Handlers are replaced on each bind, so a reused row
        // reports its current item.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position,1,entity);
                }
            }
        });
        ll_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position,3,entity);
                }
            }
        });
    }


    /**
     * Replaces any previous listener, since only one is kept.
     */
    public void setOnItemClickListener(EventListAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Callback with the row position, the tap code (1 or 3 from this adapter) and the bound
     * entity.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, int type,CircleListEntity entity);
    }
}
