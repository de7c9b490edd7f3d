/*
 * Shows ranked hot-search entries from VideoListEntity and labels each row with its 1-based rank.
 * The top three ranks are drawn in red. The type field, set by setType, picks which entity fields
 * fill the title and count: 0 for works, 1 for circles, 2 for users. The current type applies to
 * every row.
 */
package com.gallavio.tandian_home.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.tandian_home.R;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;
import me.jessyan.armscomponent.commonsdk.utils.StringUtil;

/**
 * 热搜热门内容
 */
public class SearchHotListAdapter extends BaseQuickAdapter<VideoListEntity, YpBaseViewHolder> {

    /**
     * Defaults to 0, so rows render as hot works until setType is called; a value outside 0 to 2
     * leaves the icon, title and count unset.
     */
    private int type;

    public SearchHotListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(YpBaseViewHolder helper, final VideoListEntity item, final int position) {
        //头像
        ImageView iv_head = helper.getView(R.id.iv_head);
        //icon
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        //标题
        TextView tv_title = helper.getView(R.id.tv_title);
        //排序
        TextView tv_index = helper.getView(R.id.tv_index);
        //多少次播放 、关注
        final TextView tv_num = helper.getView(R.id.tv_num);

        // Position 0 is shown as "1", position 9 as "10", and so on.
        tv_index.setText((position + 1) + "");
        // Positions 0 to 2, shown as ranks 1 to 3, are red, and every other rank is gray.
        if (position == 0 || position == 1 || position == 2) {
            tv_index.setTextColor(mContext.getResources().getColor(R.color.public_red10));
        } else {
            tv_index.setTextColor(mContext.getResources().getColor(R.color.public_gray61));
        }

        //type:排序方式：0/热门作品 ;1/热门圈子;2/热门用户
        if (type == 0) {
            // Hot works hide the avatar and show the video title with the play count.
            iv_head.setVisibility(View.GONE);
            iv_icon.setImageResource(R.drawable.icon_hot_works);
            tv_title.setText(item.getVideoHead());
            tv_num.setText(StringUtil.getNumberString2(item.getPlays()+""));

        } else if (type == 1) {
            // Hot circles use the same icon and play count as works, but take the title from the
            // circle name.
            iv_head.setVisibility(View.GONE);
            iv_icon.setImageResource(R.drawable.icon_hot_works);
            tv_title.setText(item.getCircleName());
            tv_num.setText(StringUtil.getNumberString2(item.getPlays()+""));

        } else if (type == 2) {
            // Hot users show the avatar, the user icon, the nickname and the follower count
            // instead of plays.
            iv_head.setVisibility(View.VISIBLE);
            ImageUtil.loadImage(iv_head, item.getHeadUrl(), true);

            iv_icon.setImageResource(R.drawable.icon_hot_user);

            tv_title.setText(item.getNickName());
            tv_num.setText(StringUtil.getNumberString2(item.getFens()+""));
        }
    }

    /**
     * Only stores the value; rows already bound keep their old layout until they are rebound.
     */
    public void setType(int type) {
        this.type = type;
    }
}
