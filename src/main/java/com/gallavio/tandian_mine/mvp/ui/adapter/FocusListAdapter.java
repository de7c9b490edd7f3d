/*
 * Binds follow-list rows that show a user's avatar, nickname and a follow button whose label and
 * colors come from two flags on the entry. The type set through setType chooses which id a row
 * stands for: "0" uses getFollowUserId, and any other value, including null, uses getUserId. That
 * id decides whether the button is hidden for the current user, what the listener receives and
 * which user a row tap passes on. Tapping the button flips isCorrelations on the entry and rebinds
 * the row before the listener is told.
 */
package com.gallavio.tandian_mine.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.tandian_mine.R;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.mine.FocusListEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

public class FocusListAdapter extends BaseQuickAdapter<FocusListEntity, YpBaseViewHolder> {

    private FocusListAdapter.OnItemClickListener mOnItemClickListener;
    /**
     * Set this before rows are bound; null behaves like any value other than "0".
     */
    private String type;

    public FocusListAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(YpBaseViewHolder helper, final FocusListEntity item, final int position) {

        View rootView = helper.getView(R.id.root_view);
        ImageView iv_img = helper.getView(R.id.img);
        TextView tv_name = helper.getView(R.id.tv_name);
        SuperButton btn = helper.getView(R.id.btn);
        //图片
        ImageUtil.loadImage(iv_img, item.getHeadUrl(), true);
        tv_name.setText(item.getNickName());

        // isCorrelation and isCorrelations select one of four labels: both true gives 相互关注, only
        // the first gives 回关, only the second gives 已关注, and neither gives 关注. The followed states
        // use gray text and stroke, and the others use red.
        if (item.isCorrelation()) {
            if (item.isCorrelations()) {
                btn.setText("相互关注");
                btn.setTextColor(mContext.getResources().getColor(R.color.public_gray17));
                btn.setShapeStrokeColor(mContext.getResources().getColor(R.color.public_gray49));
            } else {
                btn.setText("回关");
                btn.setTextColor(mContext.getResources().getColor(R.color.public_red5));
                btn.setShapeStrokeColor(mContext.getResources().getColor(R.color.public_red5));
            }
        } else {
            if (item.isCorrelations()) {
                btn.setText("已关注");
                btn.setTextColor(mContext.getResources().getColor(R.color.public_gray17));
                btn.setShapeStrokeColor(mContext.getResources().getColor(R.color.public_gray49));
            } else {
                btn.setText("关注");
                btn.setTextColor(mContext.getResources().getColor(R.color.public_red5));
                btn.setShapeStrokeColor(mContext.getResources().getColor(R.color.public_red5));
            }
        }

        // Called after the stroke color is set, so the shape uses the color chosen above.
        btn.setUseShape();
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches store the negation, so each tap simply flips isCorrelations; for
                // example, a row showing 已关注 shows 关注 after the rebind.
                if (item.isCorrelations()) {
                    item.setCorrelations(!item.isCorrelations());
                } else {
                    item.setCorrelations(!item.isCorrelations());
                }

                notifyItemChanged(position);

                // The listener receives the new isCorrelations value, where true means the row is
                // now followed.
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick("0".equals(type) ? item.getFollowUserId() : item.getUserId(), item.isCorrelations());

            }
        });

        if ("0".equals(type)) {
            // The button is hidden when the row's id equals the current user's id, so no follow
            // button appears on the user's own row.
            if (MyBaseApplication.getUserId_2().equals(item.getFollowUserId())) {
                btn.setVisibility(View.GONE);
            } else {
                btn.setVisibility(View.VISIBLE);
            }
        } else {
            if (MyBaseApplication.getUserId_2().equals(item.getUserId())) {
                btn.setVisibility(View.GONE);
            } else {
                btn.setVisibility(View.VISIBLE);
            }
        }

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Quick repeat taps are dropped here, so they do not start navigation twice.
                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                    return;
                }

                Utils.sA2LookOthers(mContext, "0".equals(type) ? item.getFollowUserId() : item.getUserId(), 1);


            }
        });


    }

    public void setType(String type) {
        this.type = type;
    }

    /***
     * item点击
     **/
    public interface OnItemClickListener {
        void onItemClick(String userId, boolean isFocus);
    }

    public void setOnItemClickListener(FocusListAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

}
