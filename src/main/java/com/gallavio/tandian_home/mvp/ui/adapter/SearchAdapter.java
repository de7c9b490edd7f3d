/*
 * Binds each VideoListEntity search result into a feed-style row: author header, follow button,
 * like, comment and share counts, a preview of the first comment, activity and circle tags, and
 * either an image grid or a video cover with its duration. Each bind reattaches click handlers
 * that capture that row's item and position. The handlers forward taps to the one listener set
 * through setOnItemClickListener, tagged with a type code: 1 for the row or an image, 2 for
 * follow, 3 for circle, 4 for activity, and 5 for avatar or name. The adapter changes no entity
 * state itself; the listener decides what each tap does.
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

/**
 * 搜索列表适配器
 */
public class SearchAdapter extends BaseQuickAdapter<VideoListEntity, YpBaseViewHolder> {
    /**
     * Receives every tap from every row; it stays null until setOnItemClickListener is called, and
     * each handler checks for null, so taps before then are ignored.
     */
    private HomeFocusAdapter.OnItemClickListener mOnItemClickListener;

    public SearchAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(YpBaseViewHolder helper, final VideoListEntity item, final int position) {
        View root_view = helper.getView(R.id.root_view);

        ImageView ivOval = helper.getView(R.id.iv_oval);
        ImageView iv_oval1 = helper.getView(R.id.iv_oval1);
        final ImageView img_love = helper.getView(R.id.img_love);
        final TextView tv_name = helper.getView(R.id.tv_name);
        final TextView tv_desc = helper.getView(R.id.tv_desc);
        final TextView tv_love = helper.getView(R.id.tv_love);
        final TextView tv_comment = helper.getView(R.id.tv_comment);
        TextView tv_share = helper.getView(R.id.tv_share);
        View ll_bottom = helper.getView(R.id.ll_bottom);
        TextView tv_comment_name = helper.getView(R.id.tv_comment_name);
        TextView tv_content = helper.getView(R.id.tv_content);
        NineGridTestLayout gridLayout = helper.getView(R.id.layout_nine_grid);
        TextView tv_time = helper.getView(R.id.tv_time);
        SuperButton button3 = helper.getView(R.id.sb_event);
        SuperButton button2 = helper.getView(R.id.sb_focus);
        View layout_circle = helper.getView(R.id.ll_circle);
        TextView tv_circle_title = helper.getView(R.id.tv_circle_title);
        View layout_play = helper.getView(R.id.rl_play);
        ImageView iv_cover = helper.getView(R.id.iv_cover);
        TextView tv_time1 = helper.getView(R.id.tv_play_time);

        //用户信息
        helper.setImage(R.id.iv_oval, item.getUserUrl());
        tv_name.setText(item.getUserName());
        tv_desc.setText(item.getVideoHead());
        tv_time.setText(DateUtils.fromTime(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));

        //关注
        if (item.isFollowStatus()) {
            // Followed rows get gray text, normal weight and a gray stroke, while the else branch
            // gets red bold text and a red stroke; both branches set the same four properties, so
            // a recycled view never keeps the other state's style.
            button2.setText("已关注");
            button2.setTextColor(mContext.getResources().getColor(R.color.public_gray21));
            button2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            button2.setShapeStrokeColor(mContext.getResources().getColor(R.color.public_gray61));
        } else {
            button2.setText("关注");
            button2.setTextColor(mContext.getResources().getColor(R.color.public_red5));
            button2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            button2.setShapeStrokeColor(mContext.getResources().getColor(R.color.public_red5));
        }
        // Runs after both branches so the shape is built with whichever stroke color was just
        // chosen.
        button2.setUseShape();
        // Prefixing "" turns the id into a string so it can be compared with the string from
        // getUserId_2; for example, author id 42 and current id "42" hide the follow button, and
        // any other value shows it again.
        if (("" + item.getUserId()).equals(MyBaseApplication.getUserId_2())) {
            button2.setVisibility(View.GONE);
        } else {
            button2.setVisibility(View.VISIBLE);
        }

        //点赞
        if (item.getFavorStatus() == 1) {
            // Only a favorStatus of exactly 1 shows the red heart; 0 or any other value shows the
            // gray one.
            img_love.setImageResource(R.drawable.icon_list_love_red);
        } else {
            img_love.setImageResource(R.drawable.icon_list_love_gray);
        }
        //点赞数量
        tv_love.setText(StringUtil.getNumberString2(item.getFavorite()));
        //评论数量
        tv_comment.setText(StringUtil.getNumberString2(item.getComment()));
        tv_share.setText(StringUtil.getNumberString2(item.getForword()));

        //评论
        if (item.getCommentList() != null && item.getCommentList().size() > 0) {
            // Only the first entry of the comment list is previewed; a null or empty list hides
            // the whole bottom block, so a recycled row cannot show a stale comment.
            ll_bottom.setVisibility(View.VISIBLE);

            CommentListModel commentListModel = item.getCommentList().get(0);
            //评论人头像
            ImageUtil.loadLogoImage(iv_oval1, commentListModel.getExpUrl(), true);
            //评论人昵称
            tv_comment_name.setText(commentListModel.getExpUserName());
            //评论内容
            tv_content.setText(commentListModel.getExpCommentInfo());
        } else {
            ll_bottom.setVisibility(View.GONE);
        }

        //标签
        if (TextUtils.isEmpty(item.getActivityName())) {
            // A null or empty activity name hides the tag; otherwise the name is shown after the
            // "圈活动：" prefix.
            button3.setVisibility(View.GONE);
        } else {
            button3.setVisibility(View.VISIBLE);
            button3.setText("圈活动：" + item.getActivityName());
        }
        //圈子
        if (TextUtils.isEmpty(item.getCircleName())) {
            layout_circle.setVisibility(View.GONE);
        } else {
            layout_circle.setVisibility(View.VISIBLE);
            tv_circle_title.setText(item.getCircleName());
        }

        if (!TextUtils.isEmpty(item.getImage())) {
            // A non-empty image string marks a picture post: the video area is hidden and the
            // string is split on commas, so "a.jpg,b.jpg" gives two grid cells; the list is copied
            // into an ArrayList because Arrays.asList returns a fixed-size view.
            layout_play.setVisibility(View.GONE);

            //将字符串转换成集合
            List<String> imageList = Arrays.asList(item.getImage().split(","));
            gridLayout.setUrlList(new ArrayList<>(imageList));

        } else {
            // With no image string the row is treated as a video: the cover is loaded with 4dp
            // rounded corners, and the duration is multiplied by 1000 and shown as mm:ss; the cast
            // applies to getDuration before the multiplication, so 75 becomes 75000.
            layout_play.setVisibility(View.VISIBLE);
            // Clearing the grid with null keeps a recycled row from showing images from a previous
            // picture post.
            gridLayout.setUrlList(null);

            //视频封面
            ImageUtil.loadRoundImage(iv_cover, item.getCoverUrl(), DeviceUtils.dp2px(mContext, 4));
            //视频时长
            tv_time1.setText(DateUtils.formatLongToTimeStr((int) item.getDuration() * 1000, "mm:ss"));
        }

        //九宫格图片点击
        gridLayout.setOnClickImageListener(new NineGridTestLayout.OnClickImageListener() {
            // Sends the same type 1 as a row tap, but passes the index of the tapped image inside
            // the grid rather than the adapter position.
            @Override
            public void onClickImage(int imagePosition, String imgUrl, List<String> allImagUrl) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(imagePosition, 1, item);
                }
            }
        });

        //整体点击
        root_view.setOnClickListener(new View.OnClickListener() {
            // These handlers are replaced on every bind, so each one reports the position and item
            // from the latest bind of this view.
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, 1, item);
                }
            }
        });

        //关注
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, 2, item);
                }
            }
        });

        //圈子
        layout_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, 3, item);
                }
            }
        });

        //标签
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, 4, item);
                }
            }
        });

        //头像
        ivOval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, 5, item);
                }
            }
        });
        // A tap on the name sends the same type 5 as a tap on the avatar, so the listener cannot
        // tell the two apart.
        tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, 5, item);
                }
            }
        });
    }

    /**
     * Keeps a single listener for all rows; calling this again replaces the previous listener.
     */
    public void setOnItemClickListener(HomeFocusAdapter.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        /**
         * 1：整体点击
         * 2：关注
         * 3：圈子
         * 4：标签
         * 5：用户头像
         *
         * @param position
         */
        void onItemClick(int position, int type, VideoListEntity video);
    }
}
