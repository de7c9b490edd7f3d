/*
 * Shows the category list of the all-circles screen. The selected category is drawn at 15sp in
 * bold and a darker gray, with an indicator line as wide as its text. Unselected categories are
 * 13sp, in normal weight and a lighter gray, with the line hidden.
 */
package com.gallavio.tandian_circle.mvp.ui.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.tandian_circle.R;

import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.login.ClassifyEntity;

public class AllCircleLeftAdapter extends BaseQuickAdapter<ClassifyEntity, YpBaseViewHolder> {

    public AllCircleLeftAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(YpBaseViewHolder helper, ClassifyEntity item, int i) {
        View view = helper.getView(R.id.view_line);
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getTitle());
        if (item.isSelect()) {
            tvName.setTextSize(15);
            tvName.setTextColor(mContext.getResources().getColor(R.color.public_gray59));
            // The size and typeface are set before measuring, so the measured width matches the
            // bold 15sp text that is actually drawn.
            tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // The measured width is in pixels; for example, a title measuring 60.7px gives a 60px
            // line, because the cast truncates the fraction.
            int width = (int) tvName.getPaint().measureText(item.getTitle());
            layoutParams.width = width;
            view.setLayoutParams(layoutParams);
            view.setVisibility(View.VISIBLE);
        } else {
            tvName.setTextSize(13);
            tvName.setTextColor(mContext.getResources().getColor(R.color.public_gray63));
            tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            // The line is hidden on every unselected row because a recycled holder may still show
            // it from a selected item.
            view.setVisibility(View.GONE);
        }
    }

}
