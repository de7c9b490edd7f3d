/*
 * Fills each circle row with its name, introduction and avatar, then lists the circle's shops
 * below it. Each shop becomes an inflated child row showing its text, its comment count, up to
 * four rounded images and the first comment with the commenter's name in bold. The introduction is
 * shown only when the circle has no shops. getDataViews turns a list of image URLs into the image
 * views that the multi-image view displays.
 */
package com.gallavio.tandian_circle.mvp.ui.adapter;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DeviceUtils;
import com.gallavio.tandian_circle.R;
import com.gallavio.tandian_circle.mvp.ui.view.CustomMutiImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleListEntity;
import me.jessyan.armscomponent.commonsdk.entity.comment.CommentListModel;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;

public class ANewListAdapter extends BaseQuickAdapter<CircleListEntity, YpBaseViewHolder> {

    public ANewListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(YpBaseViewHolder helper, CircleListEntity item, int position) {
        View rootView = helper.getView(R.id.root_view);
        TextView tvTitle = helper.getView(R.id.tv_title);
        ImageView ivHead = helper.getView(R.id.iv_head);
        LinearLayout llIntro = helper.getView(R.id.ll_intro);
        TextView tvIntro = helper.getView(R.id.tv_intro);
        LinearLayout llRoot = helper.getView(R.id.ll_root);

        tvTitle.setText(item.getCircleName());
        tvIntro.setText(item.getIntroduce());
        ImageUtil.loadImage(ivHead, item.getHeadUrl(), true);
        // Rows are recycled, so child rows added for an earlier item would still be there;
        // clearing first keeps exactly one child per shop.
        llRoot.removeAllViews();
        // A null or empty shop list shows the introduction and adds no children.
        if (item.getShopList() == null || item.getShopList().size() <= 0) {
            llIntro.setVisibility(View.VISIBLE);
        } else {
            llIntro.setVisibility(View.GONE);
            for (int i = 0; i < item.getShopList().size(); i++) {
                VideoListEntity shopEntity = item.getShopList().get(i);
                // Inflated without a parent, so the child layout's root layout attributes are
                // dropped and addView gives it default LinearLayout parameters.
                View view = LayoutInflater.from(mContext).inflate(R.layout.circle_item_anew_list_child, null);
                TextView tvHead = view.findViewById(R.id.tv_head);
                TextView tvComment = view.findViewById(R.id.tv_comment);
                TextView tvNum = view.findViewById(R.id.tv_num);
                CustomMutiImageView customMutiImageView = view.findViewById(R.id.custom_view);

                tvHead.setText(shopEntity.getVideoHead());
                tvNum.setText(shopEntity.getComment());
                //设置图片
                if (!TextUtils.isEmpty(shopEntity.getImage())) {
                    List<String> list = Arrays.asList(shopEntity.getImage().split(","));
                    customMutiImageView.setAdapter(getDataViews(new ArrayList<>(list)), 2);
                } else {
                    List<String> list = Arrays.asList(shopEntity.getCoverUrl().split(","));
                    customMutiImageView.setAdapter(getDataViews(new ArrayList<>(list)), 2);
                }
                // INVISIBLE rather than GONE, so a shop without comments keeps the same row height
                // as one with a comment.
                if (shopEntity.getCommentList() == null || shopEntity.getCommentList().size() <= 0) {
                    tvComment.setVisibility(View.INVISIBLE);
                } else {
                    tvComment.setVisibility(View.VISIBLE);
                    // Only the first comment is shown.
                    CommentListModel model = shopEntity.getCommentList().get(0);
                    String preName = model.getExpUserName() + "：";
                    String content = preName + model.getExpCommentInfo();
                    SpannableString spannableString = new SpannableString(content);
                    // Only the name and the full-width colon are bold. For a user named "Li",
                    // preName is "Li：" with a length of 3, so characters 0 to 2 are bold and the
                    // comment text stays normal.
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, preName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvComment.setText(spannableString);
                }
                llRoot.addView(view);
            }

        }
    }


    /**
     * Returns null for null input. Otherwise it creates one ImageView per URL, at most four, each
     * loaded with corners rounded by 4dp converted to pixels for the current display.
     */
    private ArrayList<View> getDataViews(List<String> datas) {
        if (datas == null) {
            return null;
        }

        if (datas.size() > 4) {
            // subList gives a view of the first four entries, so any further URLs are ignored.
            datas = datas.subList(0, 4);
        }

        ArrayList<View> list = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            ImageView iView = new ImageView(mContext);
            ImageUtil.loadRoundImage(iView, datas.get(i), DeviceUtils.dp2px(mContext, 4));
            list.add(iView);
        }
        return list;
    }
}
