/*
 * Fills each comment row with the commenter's avatar and @name, the comment text in a LineText
 * with a 更多 link that expands it, and a time label relative to today. Rows with addCode 1 instead
 * show the text blurred in a plain TextView and pass taps on it to the listener set through
 * setOnItemClickListener, while other rows show the LineText. Tapping the avatar or the name calls
 * Utils.sA2LookOthers with the commenter's id and 1.
 */
package com.gallavio.tandian_home.mvp.ui.adapter;

import android.graphics.BlurMaskFilter;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.MaskFilterSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.tandian_home.R;
import com.gallavio.tandian_home.mvp.ui.view.LineText;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.comment.CommentEntity;
import me.jessyan.armscomponent.commonsdk.utils.DateUtils;
import me.jessyan.armscomponent.commonsdk.utils.StringUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

public class CommentAdapter extends BaseQuickAdapter<CommentEntity,YpBaseViewHolder> {


    public CommentAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(YpBaseViewHolder helper, final CommentEntity item, final int position) {
        ImageView img = (ImageView) helper.getView(R.id.img);
        TextView tvName = (TextView) helper.getView(R.id.tv_name);
        TextView tvComment=(TextView)helper.getView(R.id.tv_comment);
        final LineText lineText=(LineText)helper.getView(R.id.line_text);

        ImageUtil.loadLogoImage(img, StringUtil.getContent(item.getExpUrl()),true);
        tvName.setText("@"+item.getExpUserName());

        lineText.setText2(new SpannableString(item.getExpCommentInfo()));
        // The expanded state is kept on the item, so a recycled row shows each comment expanded or
        // collapsed as the user left it.
        lineText.setVisibleAll(item.isVisibleAll());

        SpannableString spannableString = new SpannableString("更多");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Both the view and the item are updated, so the expansion survives the row being
                // bound again.
                lineText.setVisibleAll(true);
                item.setVisibleAll(true);
            }
        };

        // The span covers the whole label, so a tap anywhere on it expands the comment.
        spannableString.setSpan(clickableSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        lineText.setButtonText(spannableString);

        // createTime is handed over with the yyyy-MM-dd HH:mm:ss pattern so DateUtils.fromToday
        // can read it.
        lineText.setLabel(DateUtils.fromToday(item.getCreateTime(),"yyyy-MM-dd HH:mm:ss"));
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.sA2LookOthers(mContext,item.getExpUserId(),1);
            }
        });
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.sA2LookOthers(mContext,item.getExpUserId(),1);
            }
        });

        if(item.getAddCode() == 1){
            // A blur mask filter is not drawn on hardware-accelerated views on many Android
            // versions, so the comment view is switched to a software layer before the blurred
            // text is set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                /**开启软件加速功能**/
                tvComment.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
            SpannableString ss = new SpannableString(item.getExpCommentInfo());
            // A radius of 13 with the NORMAL style blurs the text so it can't be read while it
            // keeps its length and shape.
            MaskFilterSpan span = new MaskFilterSpan(new BlurMaskFilter(13, BlurMaskFilter.Blur.NORMAL));
            ss.setSpan(span, 0, (ss).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvComment.setText(ss);
            lineText.setVisibility(View.GONE);
            tvComment.setVisibility(View.VISIBLE);
        }else{
            lineText.setVisibility(View.VISIBLE);
            tvComment.setVisibility(View.GONE);
        }
        tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only locked rows forward the tap, and only when a listener is set; the position
                // passed is the one given when the row was bound.
                if(item.getAddCode() == 1) { //未解锁解锁
                    if(mOnItemClickListener != null){
                        mOnItemClickListener.onItemClick(position, item);
                    }
                }
            }
        });
    }

    /**
     * 自定义点击事件
     */
    private OnItemClickListener mOnItemClickListener;
    /**
     * Receives taps on blurred comments, with the row position and the item.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, CommentEntity item);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
