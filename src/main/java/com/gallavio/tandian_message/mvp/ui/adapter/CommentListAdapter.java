/*
 * Renders one comment notification row: the commenter's avatar and name, a thumbnail of the
 * commented work, a label with relative time, and the comment text. The label and the text both
 * read the @-mention list stored as JSON in the entity's parameter, and each parses it separately.
 * The text gets clickable spans over each mention, and a blur is applied afterwards when addCode
 * is 1. Clicks open the commenter's profile or the work's detail screen, or, for blurred comments,
 * reach the listener set through setOnItemClickListener.
 */
package com.gallavio.tandian_message.mvp.ui.adapter;

import android.graphics.BlurMaskFilter;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.MaskFilterSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DeviceUtils;
import com.gallavio.tandian_message.R;

import java.util.List;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.ait.AitListEntity;
import me.jessyan.armscomponent.commonsdk.entity.comment.CommentEntity;
import me.jessyan.armscomponent.commonsdk.utils.DateUtils;
import me.jessyan.armscomponent.commonsdk.utils.JsonListUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

public class CommentListAdapter extends BaseQuickAdapter<CommentEntity, YpBaseViewHolder> {
    /**
     * Optional; while it is null, taps on a blurred comment do nothing.
     */
    private CommentListAdapter.OnItemClickListener mOnItemClickListener;
    public CommentListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(YpBaseViewHolder helper, final CommentEntity entity, int i) {

        ImageView ivHead = helper.getView(R.id.iv_head);
        ImageView img = helper.getView(R.id.img);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvComment = helper.getView(R.id.tv_comment);
        TextView tvTime = helper.getView(R.id.tv_time);

        ImageUtil.loadImage(ivHead, entity.getExpUrl(),true);
        ImageUtil.loadRoundImage(img, entity.getExpShopUrl(), DeviceUtils.dp2px(mContext, 2));

        // With issueType 0, a non-empty deputyNickName gives the replied-to-your-comment label and
        // otherwise the commented-on-your-work label, and a mention of the current user then
        // overrides either one. Any other issueType gives the mentioned-you-while-publishing
        // label.
        if (entity.getIssueType() == 0) {
            if (!TextUtils.isEmpty(entity.getDeputyNickName())) {
                tvTime.setText("回复了你的评论 " + DateUtils.fromToday(entity.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
            } else {
                tvTime.setText("评论了你的作品 " + DateUtils.fromToday(entity.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
            }

            if (!TextUtils.isEmpty(entity.getParameter())) {//是否@ 某人
                // A parse or lookup failure is swallowed here, which leaves the label set just
                // above.
                try {
                    AitListEntity aitListEntity;
                    List<AitListEntity> jsonBeanList = JsonListUtil.jsonToList(entity.getParameter(), AitListEntity.class);
                    for (int j = 0; j < jsonBeanList.size(); j++) {
                        aitListEntity = jsonBeanList.get(j);
                        // The loop keeps going after a match; further matches only write the same
                        // text again.
                        if (MyBaseApplication.getUserId_2().equals(aitListEntity.getUserId())) {
                            tvTime.setText("在评论中提到了你 " + DateUtils.fromToday(entity.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
                        }
                    }
                } catch (Exception ex) {
                }
            }
        } else {
            tvTime.setText("在发布作品时提到了你 " + DateUtils.fromToday(entity.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        }

        if (!TextUtils.isEmpty(entity.getParameter())) {//是否@ 某人
            try {
                List<AitListEntity> jsonBeanList = JsonListUtil.jsonToList(entity.getParameter(), AitListEntity.class);
                // The span offsets index into this comment text, so the mention list must describe
                // this exact string.
                SpannableString spannableString = new SpannableString(entity.getExpCommentInfo());
                for (int j = 0; j < jsonBeanList.size(); j++) {
                    final AitListEntity aitListEntity = jsonBeanList.get(j);
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setUnderlineText(false);//去掉下滑线
                        }

                        @Override
                        public void onClick(View widget) {
                            if (VoidRepeatClickUtil.isFastDoubleClick()) return;
                            Utils.sA2LookOthers(mContext, aitListEntity.getUserId(),1);
                        }
                    };
                    // The span runs from index for the length of spannedName ("@" + name). For example,
                    // index 3 with "@Tom" covers chars 3 to 6 (end 7 is exclusive). An out-of-range entry
                    // throws, and the catch below drops every span and shows plain text.
                    spannableString.setSpan(clickableSpan, aitListEntity.getIndex(), aitListEntity.getIndex() + aitListEntity.getSpannedName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // Without LinkMovementMethod, the TextView would not pass taps to the
                // ClickableSpans.
                tvComment.setMovementMethod(LinkMovementMethod.getInstance());
                tvComment.setText(spannableString);
            } catch (Exception ex) {
                // On any failure the comment is shown as plain text, with no mention links.
                tvComment.setText(entity.getExpCommentInfo());
            }
        } else {
            tvComment.setText(entity.getExpCommentInfo());
        }

        tvName.setText(entity.getExpUserName());

        // The blur is applied last, on top of whichever text the steps above set.
        if (entity.getAddCode() == 1) {//addCode为1时模糊显示评论内容
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                // BlurMaskFilter is not drawn under hardware acceleration, so the view is switched
                // to a software layer first.
                tvComment.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
            // Building the string from toString() discards the mention spans, so a blurred comment
            // has no mention links. The blur covers the whole text with radius 13.
            SpannableString spannableString = new SpannableString(tvComment.getText().toString());
            MaskFilterSpan maskFilterSpan = new MaskFilterSpan(new BlurMaskFilter(13.0f, BlurMaskFilter.Blur.NORMAL));
            spannableString.setSpan(maskFilterSpan, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvComment.setText(spannableString);
        }

        // A listener is set on every row, but it acts only for blurred comments, and it reports
        // the position given to convert together with the entity.
        tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (entity.getAddCode() == 1 && mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(i, entity);
                }
            }
        });
        ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (VoidRepeatClickUtil.isFastDoubleClick()) return;
                Utils.sA2LookOthers(mContext, entity.getExpUserId(),1);
            }
        });
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (VoidRepeatClickUtil.isFastDoubleClick()) return;

                // A deleted work (status 1) shows a toast instead of opening.
                if (entity.getExpShopDelStatus() == 1) {
                    ToastUtil.showToast("作品已删除");
                    return;
                }

                // Both detail screens receive the source "comment" and this comment's id; types
                // other than 0 and 2 do nothing when tapped.
                if (entity.getExpShopType() == 2) {//0-视频 2-图文
                    Utils.sA2ImageTextDetail(mContext, entity.getVideoId(), "comment", entity.getId());
                } else if (entity.getExpShopType() == 0) {
                    Utils.sA2VideoDetail(mContext, "comment", entity.getVideoId(), null, null, "", entity.getId());
                }
            }
        });
    }

    public void setOnItemClickListener(CommentListAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, CommentEntity entity);
    }
}
