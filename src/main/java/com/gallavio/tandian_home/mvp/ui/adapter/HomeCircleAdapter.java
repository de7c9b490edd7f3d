/*
 * Binds circle rows for a BaseQuickAdapter list: each row shows the circle's title, intro, avatar
 * and a new-video badge, then inflates one child view per shop entry into a container that is
 * cleared on every bind. Each child shows an image strip of at most four rounded thumbnails and
 * the first comment, with the sender's name in bold. A "more" footer, which opens the all-circles
 * screen, appears only on the last row and only after setLoadMore(false) has been called. Because
 * convert reads isLoadMore, callers must refresh the list after changing it for existing rows to
 * update.
 */
package com.gallavio.tandian_home.mvp.ui.adapter;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DeviceUtils;
import com.gallavio.tandian_home.R;
import com.gallavio.tandian_home.mvp.ui.view.CustomMultiImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleListEntity;
import me.jessyan.armscomponent.commonsdk.entity.comment.CommentListModel;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

public class HomeCircleAdapter extends BaseQuickAdapter<CircleListEntity, YpBaseViewHolder> {

    /**
     * Defaults to true, so the "more" footer stays hidden until a caller turns load-more off.
     */
    private boolean isLoadMore = true;

    public HomeCircleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(YpBaseViewHolder helper, CircleListEntity item, int position) {
        View view = helper.getView(R.id.root_view);

        TextView title = helper.getView(R.id.tv_title);
        ImageView avvatar = helper.getView(R.id.iv_head);
        SuperButton btn = helper.getView(R.id.sb_btn);
        LinearLayout root = helper.getView(R.id.ll_root);
        LinearLayout more = helper.getView(R.id.ll_more);

        LinearLayout intro = helper.getView(R.id.ll_intro);
        TextView tvIntro = helper.getView(R.id.tv_intro);

        // The footer shows only when loading has ended and this is the last row. For example, with
        // isLoadMore false and 5 items, only position 4 shows it.
        if (!isLoadMore) {
            if (position == getData().size() -1) {
                more.setVisibility(View.VISIBLE);
            } else {
                more.setVisibility(View.GONE);
            }
        } else {
            more.setVisibility(View.GONE);
        }



        // The badge hides for an empty count and for the literal string "0". Any other string is
        // shown with the update suffix appended, for example "3" becomes "3条更新".
        if (TextUtils.isEmpty(item.getNewVideoCount()) || "0".equals(item.getNewVideoCount())) {
            btn.setVisibility(View.GONE);
        } else {
            btn.setVisibility(View.VISIBLE);
            btn.setText(item.getNewVideoCount() + "条更新");
        }

        title.setText(item.getCircleName());
        tvIntro.setText(item.getIntroduce());

        ImageUtil.loadImage(avvatar, item.getHeadUrl(), true);

        // Recycled holders still hold children from an earlier bind, so they are cleared before
        // the shop views are added again.
        root.removeAllViews();

        // With no shops the intro text stands in for the child list. Otherwise the intro is hidden
        // and one child is inflated per shop.
        if (item.getShopList() != null && item.getShopList().size() > 0) {
            intro.setVisibility(View.GONE);

            for (int i = 0; i < item.getShopList().size(); i++) {
                VideoListEntity entity = item.getShopList().get(i);
                // Inflating with a null parent means the child's root layout params come from
                // addView later rather than from the XML.
                View itemView = LayoutInflater.from(mContext).inflate(R.layout.home_item_circle_list_child, null);

                TextView tvHead = itemView.findViewById(R.id.tv_head);
                TextView tvComment = itemView.findViewById(R.id.tv_comment);
                TextView tvNum = itemView.findViewById(R.id.tv_num);
                CustomMultiImageView customView = itemView.findViewById(R.id.custom_view);

                tvHead.setText(entity.getVideoHead());
                tvNum.setText(entity.getComment());

                // Image URLs take priority over the cover URL. Both are comma-separated lists, so
                // "a,b,c" yields three thumbnails.
                if (!TextUtils.isEmpty(entity.getImage())) {
                    List<String> list = Arrays.asList(entity.getImage().split(","));
                    // The list from Arrays.asList is copied into an ArrayList before it is handed
                    // to getDataViews.
                    customView.setAdapter(getDataViews(new ArrayList(list)), 2f);
                } else {
                    List<String> list = Arrays.asList(entity.getCoverUrl().split(","));
                    customView.setAdapter(getDataViews(new ArrayList(list)), 2f);
                }

                // Only the first comment is shown. With no comments the view is INVISIBLE rather
                // than GONE, so the child keeps its height.
                if (entity.getCommentList() != null && entity.getCommentList().size() > 0) {
                    tvComment.setVisibility(View.VISIBLE);
                    CommentListModel commentListModel = entity.getCommentList().get(0);
                    String sender = commentListModel.getExpUserName() + "：";
                    String comment = sender + commentListModel.getExpCommentInfo();
                    SpannableString spannableString = new SpannableString(comment);
                    // Bold covers just the sender prefix. For example, a name "Ann" gives the
                    // sender "Ann：" (4 chars), so characters 0–4 of "Ann：nice" are bold.
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, sender.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvComment.setText(spannableString);
                } else {
                    tvComment.setVisibility(View.INVISIBLE);
                }

                root.addView(itemView);
            }
        } else {
            intro.setVisibility(View.VISIBLE);
        }

        // The listener is set again on every bind. Fast repeated taps are dropped before the
        // navigation call, which is given -1.
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                    return;
                }
                Utils.sA2AllCircle(mContext, -1);
            }
        });
    }

    /**
     * Builds one ImageView per URL, with rounded corners of 4dp converted to pixels. A null list
     * returns null rather than an empty list.
     */
    private ArrayList<View> getDataViews(List<String> list) {
        if (list == null) {
            return null;
        }

        // The strip is capped at four images, so six URLs yield views for the first four only.
        if (list.size() > 4) {
            list = list.subList(0,4);
        }

        ArrayList<View> result = new ArrayList<>();
        for (int j = 0; j < list.size(); j++) {
            ImageView imageView = new ImageView(mContext);
            ImageUtil.loadRoundImage(imageView, list.get(j), DeviceUtils.dp2px(mContext, 4));
            result.add(imageView);
        }

        return result;
    }

    /**
     * Affects only rows bound after the call, since the flag is read inside convert.
     */
    public void setLoadMore(boolean loadMore) {
        isLoadMore = loadMore;
    }
}
