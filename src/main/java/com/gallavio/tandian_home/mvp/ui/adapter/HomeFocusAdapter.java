/*
 * Binds feed items for followed users: avatar, name, headline, creation time, follow button state,
 * like icon, counters, the first comment, and optional activity and circle tags. Media is either
 * an image grid, when an image list is present, or a video cover with a duration label. Every
 * tappable part reports to one OnItemClickListener through an integer type code alongside the bind
 * position and the entity. The listener is stored by setOnItemClickListener and read when a tap
 * happens, so it can be set before or after binding.
 */
package com.gallavio.tandian_home.mvp.ui.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DeviceUtils;
import com.gallavio.tandian_home.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;
import me.jessyan.armscomponent.commonres.view.gridLayout.NineGridTestLayout;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.comment.CommentListModel;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;
import me.jessyan.armscomponent.commonsdk.utils.DateUtils;
import me.jessyan.armscomponent.commonsdk.utils.StringUtil;

public class HomeFocusAdapter extends BaseQuickAdapter<VideoListEntity, YpBaseViewHolder> {

    /**
     * Null until set. Each click handler checks it, so taps before registration do nothing.
     */
    private HomeFocusAdapter.OnItemClickListener mOnItemClickListener;

    public HomeFocusAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(YpBaseViewHolder helper, VideoListEntity item, int position) {
        View root_view = helper.getView(R.id.root_view);

        ImageView iv_oval = helper.getView(R.id.iv_oval);
        ImageView ivOval = helper.getView(R.id.iv_oval1);
        ImageView imgLove = helper.getView(R.id.img_love);

        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvDesc = helper.getView(R.id.tv_desc);
        TextView tvLove = helper.getView(R.id.tv_love);
        TextView tvComment = helper.getView(R.id.tv_comment);
        TextView tvShare = helper.getView(R.id.tv_share);
        View llBottom = helper.getView(R.id.ll_bottom);
        TextView tvCommentName = helper.getView(R.id.tv_comment_name);
        TextView tvContent = helper.getView(R.id.tv_content);
        NineGridTestLayout layout_nine_grid = helper.getView(R.id.layout_nine_grid);
        TextView tvTime = helper.getView(R.id.tv_time);
        SuperButton sbEvent = helper.getView(R.id.sb_event);
        SuperButton focus = helper.getView(R.id.sb_focus);

        View llCircle = helper.getView(R.id.ll_circle);
        TextView tvCircleTitle = helper.getView(R.id.tv_circle_title);

        View rlPlay = helper.getView(R.id.rl_play);
        ImageView ivCover = helper.getView(R.id.iv_cover);
        TextView tvPlayTime = helper.getView(R.id.tv_play_time);

        helper.setImage(R.id.iv_oval, item.getUserUrl());
        tvName.setText(item.getUserName());
        tvDesc.setText(item.getVideoHead());
        // The creation time is formatted with a full date-time pattern through DateUtils.fromTime.
        tvTime.setText(DateUtils.fromTime(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));

        // The followed and not-followed states set text, colour, weight and stroke colour.
        // setUseShape comes afterwards so the new stroke colour is applied to the button's shape.
        if (item.isFollowStatus()) {
            focus.setText("已关注");
            focus.setTextColor(mContext.getResources().getColor(R.color.public_gray21));
            focus.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            focus.setShapeStrokeColor(mContext.getResources().getColor(R.color.public_gray61));
        } else {
            focus.setText("关注");
            focus.setTextColor(mContext.getResources().getColor(R.color.public_red5));
            focus.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            focus.setShapeStrokeColor(mContext.getResources().getColor(R.color.public_red5));
        }
        focus.setUseShape();
        // The user id is concatenated to a string so it can be compared with the current user's id
        // string. The follow button is hidden on the current user's own posts.
        if ((item.getUserId() + "").equals(MyBaseApplication.getUserId_2())) {
            focus.setVisibility(View.GONE);
        } else {
            focus.setVisibility(View.VISIBLE);
        }

        // Only a favour status of exactly 1 shows the red heart. Every other value shows gray.
        if (item.getFavorStatus() == 1) {
            imgLove.setImageResource(R.drawable.icon_list_love_red);
        } else {
            imgLove.setImageResource(R.drawable.icon_list_love_gray);
        }

        // The three counters go through StringUtil.getNumberString2 for display rather than being
        // shown as raw numbers.
        tvComment.setText(StringUtil.getNumberString2(item.getComment()));
        tvLove.setText(StringUtil.getNumberString2(item.getFavorite()));
        tvShare.setText(StringUtil.getNumberString2(item.getForword()));

        // Only the first comment is previewed, with its author's avatar, name and text. The whole
        // bottom block is removed when there are no comments.
        if (item.getCommentList() != null && item.getCommentList().size() > 0) {
            llBottom.setVisibility(View.VISIBLE);
            CommentListModel commentListModel = item.getCommentList().get(0);

            ImageUtil.loadLogoImage(ivOval, commentListModel.getExpUrl(), true);
            tvCommentName.setText(commentListModel.getExpUserName());
            tvContent.setText(commentListModel.getExpCommentInfo());
        } else {
            llBottom.setVisibility(View.GONE);
        }

        // The activity tag appears only when an activity name exists, with the "圈活动：" prefix
        // placed before the name.
        if (TextUtils.isEmpty(item.getActivityName())) {
            sbEvent.setVisibility(View.GONE);
        } else {
            sbEvent.setVisibility(View.VISIBLE);
            sbEvent.setText("圈活动：" + item.getActivityName());
        }

        // The circle row and its title are tied to whether a circle name is present. A tap on it
        // reports type 3.
        if (TextUtils.isEmpty(item.getCircleName())) {
            llCircle.setVisibility(View.GONE);
        } else {
            llCircle.setVisibility(View.VISIBLE);
            tvCircleTitle.setText(item.getCircleName());
        }

        //九宫格布局
        if (!TextUtils.isEmpty(item.getImage())) {
            // Image posts hide the video overlay and feed the comma-separated URLs to the grid.
            // "a,b" gives two cells.
            rlPlay.setVisibility(View.GONE);;

            List<String> list = Arrays.asList(item.getImage().split(","));
            layout_nine_grid.setUrlList(new ArrayList<String>(list));
        } else {
            rlPlay.setVisibility(View.VISIBLE);

            // The grid is given null so a recycled holder does not keep showing images from an
            // earlier post.
            layout_nine_grid.setUrlList(null);

            ImageUtil.loadRoundImage(ivCover, item.getCoverUrl(), DeviceUtils.dp2px(mContext, 4));

            // The (int) cast applies to the duration before the multiplication, so seconds become
            // milliseconds for the mm:ss pattern. For example, 75 becomes 75000.
            tvPlayTime.setText(DateUtils.formatLongToTimeStr( (int) item.getDuration() * 1000, "mm:ss"));
        }

        // The first argument here is the adapter position, not the tapped image index. The type is
        // 1, the same as a row click.
        layout_nine_grid.setOnClickImageListener(new NineGridTestLayout.OnClickImageListener() {
            @Override
            public void onClickImage(int imageIndex, String url, List<String> urlList) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, 1, item);
                }
            }
        });

        // Tapping anywhere on the row reports type 1, the same code the image grid uses.
        root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, 1, item);
                }
            }
        });

        // The follow button reports type 2. The adapter does not change the follow state itself,
        // so the caller must update the entity and refresh the row.
        focus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, 2, item);
                }
            }
        });

        llCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, 3, item);
                }
            }
        });

        // The activity tag reports type 4.
        sbEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, 4, item);
                }
            }
        });

        // The avatar and the name both report type 5, so the caller handles them as one action.
        iv_oval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, 5, item);
                }
            }
        });


        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, 5, item);
                }
            }
        });

    }

    /**
     * Replaces any earlier listener. Handlers bound earlier read the field at tap time, so they
     * use the new one.
     */
    public void setOnItemClickListener(HomeFocusAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, int type, VideoListEntity entity);//type:1  点击items type:2 点击关注  type:3 点击circle type:4 点击活动 type:5 点击头像
    }
}
