/*
 * Binds a list of users to follow: avatar, nickname, fan count, shop number and a follow button
 * whose text and colours depend on two relation flags. Tapping the button toggles the follow flag
 * on the entity, adjusts the fan count by one, rebinds the row through notifyItemChanged, and only
 * then tells the listener the new state. Taps on the avatar or name go to a separate head-click
 * callback with the user id.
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

public class HomeFocusNoDataListAdapter extends BaseQuickAdapter<FocusListEntity, YpBaseViewHolder> {

    /**
     * Set by setType. convert does not read it.
     */
    private String type;
    private OnItemClickListener mOnItemClickListener;


    public HomeFocusNoDataListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(YpBaseViewHolder helper, FocusListEntity item, int position) {
        ImageView img = helper.getView(R.id.img);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvCollect = helper.getView(R.id.tv_collect);
        TextView tvTime = helper.getView(R.id.tv_time);
        SuperButton btn = helper.getView(R.id.sb_btn);

        ImageUtil.loadImage(img, item.getHeadUrl(), true);
        tvName.setText(item.getNickName());
        tvCollect.setText("粉丝：" + item.getFens());
        tvTime.setText("探店号：" + item.getExploreShopNo());

        // isCorrelation chooses between the follow-back wording and the plain wording, and
        // isCorrelations chooses followed or not. The four results are mutual follow, follow back,
        // followed and follow.
        if (item.isCorrelation()) {
            if (item.isCorrelations()) {
                btn.setText("相互关注");
                btn.setTextColor(mContext.getResources().getColor(R.color.public_black));
                btn.setShapeSelectorNormalColor(mContext.getResources().getColor(R.color.public_gray50));
            } else {
                btn.setText("回关");
                btn.setTextColor(mContext.getResources().getColor(R.color.public_white));
                btn.setShapeSelectorNormalColor(mContext.getResources().getColor(R.color.public_red10));
            }
        } else {
            if (item.isCorrelations()) {
                btn.setText("已关注");
                btn.setTextColor(mContext.getResources().getColor(R.color.public_black));
                btn.setShapeSelectorNormalColor(mContext.getResources().getColor(R.color.public_gray50));
            } else {
                btn.setText("关注");
                btn.setTextColor(mContext.getResources().getColor(R.color.public_white));
                btn.setShapeSelectorNormalColor(mContext.getResources().getColor(R.color.public_red10));
            }
        }
        // The shape is re-applied after the normal colour is set so the new background takes
        // effect.
        btn.setUseShape();

        // The id is compared as a string with the current user's id, and the button is hidden on
        // the user's own entry.
        if (("" + item.getId()).equals(MyBaseApplication.getUserId_2())) {
            btn.setVisibility(View.GONE);
        } else {
            btn.setVisibility(View.VISIBLE);
        }

        // The entity is updated locally before any request. For example, a followed user with 10
        // fans becomes not followed with 9, and an unfollowed one with 10 becomes followed with
        // 11.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isCorrelations()) {
                    item.setCorrelations(!item.isCorrelations());
                    item.setFens(item.getFens() - 1);
                } else {
                    item.setCorrelations(!item.isCorrelations());
                    item.setFens(item.getFens() + 1);
                }

                // Rebinding the row redraws the button text, colours and "粉丝：" count from the
                // changed entity.
                notifyItemChanged(position);

                if (mOnItemClickListener != null) {
                    // The listener gets the state after the toggle, so true means the user should
                    // now be followed.
                    mOnItemClickListener.onItemClick(position, item.getId(), item.isCorrelations());
                }
            }
        });

        // The avatar and the nickname both report the user id through onHeadClick.
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onHeadClick(item.getId());
                }
            }
        });

        tvName.setOnClickListener(new View.OnClickListener() {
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

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * onItemClick carries the row position, the user id and the toggled follow state. onHeadClick
     * carries just the id.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, String id, boolean isCorrelations);
        void onHeadClick(String id);
    }



}
