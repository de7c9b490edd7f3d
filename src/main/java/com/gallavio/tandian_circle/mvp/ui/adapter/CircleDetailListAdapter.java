/*
 * Binds each post in a circle's feed to one list row: author avatar, name, caption and time, a
 * follow button styled by follow status, like, comment and share counts, a first-comment preview,
 * an optional activity chip, and either an image grid or a video cover with its length. Every
 * clickable part forwards the row's entity to one OnItemClickListener, with an int code naming the
 * part that was tapped. The mode set through setType is read during binding, so it only affects
 * rows bound after the call.
 */
package com.gallavio.tandian_circle.mvp.ui.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DeviceUtils;
import com.gallavio.tandian_circle.R;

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

public class CircleDetailListAdapter extends BaseQuickAdapter<VideoListEntity, YpBaseViewHolder> {

    /**
     * Receiver for all row taps; while it is null every tap is ignored, because each handler
     * checks it first.
     */
    private CircleDetailListAdapter.OnItemClickListener mOnItemClickListener;
    /**
     * Display mode read on every bind; only the value 1 is checked, and it hides the activity
     * chip. It stays 0 until setType is called.
     */
    private int type;

    public CircleDetailListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final YpBaseViewHolder holder, final VideoListEntity entity, final int position) {
        View rootView = holder.getView(R.id.root_view);
        ImageView ivOval = holder.getView(R.id.iv_oval);
        ImageView ivOval1 = holder.getView(R.id.iv_oval1);
        ImageView imgLove = holder.getView(R.id.img_love);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvDesc = holder.getView(R.id.tv_desc);
        TextView tvLove = holder.getView(R.id.tv_love);
        TextView tvComment = holder.getView(R.id.tv_comment);
        TextView tvShare = holder.getView(R.id.tv_share);
        View llBottom = holder.getView(R.id.ll_bottom);
        TextView tvCommentName = holder.getView(R.id.tv_comment_name);
        TextView tvContent = holder.getView(R.id.tv_content);
        NineGridTestLayout layoutNineGrid = holder.getView(R.id.layout_nine_grid);
        TextView tvTime = holder.getView(R.id.tv_time);
        SuperButton sbEvent = holder.getView(R.id.sb_event);
        SuperButton sbFocus = holder.getView(R.id.sb_focus);
        View rlPlay = holder.getView(R.id.rl_play);
        ImageView ivCover = holder.getView(R.id.iv_cover);
        TextView tvPlayTime = holder.getView(R.id.tv_play_time);

        holder.setImage(R.id.iv_oval,entity.getUserUrl());
        tvName.setText(entity.getUserName());
        tvDesc.setText(entity.getVideoHead());
        tvTime.setText(DateUtils.fromTime(entity.getCreateTime(),"yyyy-MM-dd HH:mm:ss"));

        // Followed authors get a gray, normal-weight label with a gray outline; everyone else gets
        // a red, bold label with a red outline.
        if (entity.isFollowStatus()) {
            sbFocus.setText("已关注");
            sbFocus.setTextColor(mContext.getResources().getColor(R.color.public_gray21));
            sbFocus.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            sbFocus.setShapeStrokeColor(mContext.getResources().getColor(R.color.public_gray61));
        }else {
            sbFocus.setText("关注");
            sbFocus.setTextColor(mContext.getResources().getColor(R.color.public_red5));
            sbFocus.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            sbFocus.setShapeStrokeColor(mContext.getResources().getColor(R.color.public_red5));
        }
        // Applies the text and stroke changes made just above to the button's shape, so it comes
        // after both branches.
        sbFocus.setUseShape();

        //自己发布的内容不显示关注按钮
        if ((""+entity.getUserId()).equals(MyBaseApplication.getUserId_2())){
            sbFocus.setVisibility(View.GONE);
        }else {
            sbFocus.setVisibility(View.VISIBLE);
        }

        if (entity.getFavorStatus() == 1){//1为已点赞
            imgLove.setImageResource(R.drawable.icon_list_love_red);
        }else {
            imgLove.setImageResource(R.drawable.icon_list_love_gray);
        }

        tvComment.setText(StringUtil.getNumberString2(entity.getComment()));
        tvLove.setText(StringUtil.getNumberString2(entity.getFavorite()));
        tvShare.setText(StringUtil.getNumberString2(entity.getForword()));
        // Only the first comment is previewed, and it is cast to CommentListModel, so the list
        // must hold that type. A null or empty list hides the whole preview area.
        if (entity.getCommentList()!=null&&entity.getCommentList().size()>0){
            llBottom.setVisibility(View.VISIBLE);
            CommentListModel commentListModel = (CommentListModel) entity.getCommentList().get(0);
            ImageUtil.loadLogoImage(ivOval1,commentListModel.getExpUrl(),true);
            tvCommentName.setText(commentListModel.getExpUserName());
            tvContent.setText(commentListModel.getExpCommentInfo());
        }else {
            llBottom.setVisibility(View.GONE);
        }

        // The chip shows only when the post names an activity, and its text is that name after a
        // circle-activity prefix.
        if (TextUtils.isEmpty(entity.getActivityName())){
            sbEvent.setVisibility(View.GONE);
        }else {
            sbEvent.setVisibility(View.VISIBLE);
            sbEvent.setText("圈活动："+entity.getActivityName());
        }
        // This runs after the check above, so in mode 1 the chip stays hidden even when an
        // activity name exists.
        if (type == 1) {//type为1时不显示活动按钮
            sbEvent.setVisibility(View.GONE);
        }
        //是否图片
        if (!TextUtils.isEmpty(entity.getImage())){
            rlPlay.setVisibility(View.GONE);
            // Image URLs arrive as one comma-separated string, for example "a.jpg,b.jpg" gives a
            // two-item list. The list is copied into an ArrayList because Arrays.asList returns a
            // fixed-size view.
            List<String> list = Arrays.asList(entity.getImage().split(","));
            layoutNineGrid.setUrlList(new ArrayList<>(list));
        }else {
            // Posts without images take the video branch: the play overlay shows, the grid gets
            // null rather than keeping a reused row's images, and the cover loads with 4dp rounded
            // corners.
            rlPlay.setVisibility(View.VISIBLE);
            layoutNineGrid.setUrlList(null);
            ImageUtil.loadRoundImage(ivCover,entity.getCoverUrl(), DeviceUtils.dp2px(mContext,4));
            // The duration is cast to int and then multiplied by 1000 before it is formatted as
            // mm:ss, so a duration of 75 is passed on as 75000.
            tvPlayTime.setText(DateUtils.formatLongToTimeStr((int) entity.getDuration()*1000,"mm:ss"));
        }

        // An image tap reports code 1, the same as a row tap, but it passes the tapped image's
        // index within the grid instead of the row position.
        layoutNineGrid.setOnClickImageListener(new NineGridTestLayout.OnClickImageListener() {
            @Override
            public void onClickImage(int childPosition, String url, List<String> urlList) {
                // 设置子视图单击事件
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(childPosition,1,entity);
                }
            }
        });


        // Listener codes: 1 for the row or a grid image, 2 for the follow button, 4 for the
        // activity chip, and 5 for the avatar or name. Handlers are rebuilt on every bind and
        // capture that bind's position and entity.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, 1, entity);
                }
            }
        });

        sbFocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, 2, entity);
                }
            }
        });

        sbEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, 4, entity);
                }
            }
        });

        ivOval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, 5, entity);
                }
            }
        });
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, 5, entity);
                }
            }
        });
    }

    /**
     * Replaces any earlier listener; passing null turns every row tap into a no-op.
     */
    public void setOnItemClickListener(CircleDetailListAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setType(int type) {
        this.type = type;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, int type, VideoListEntity entity);
    }
}
