/*
 * Binds company search results, coloring the first occurrence of the current search key inside
 * each company name and hiding the divider under the last row. setStrKey only stores the key, so
 * the rows must be bound again for a new key to show.
 */
package com.gallavio.tandian_mine.mvp.ui.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.tandian_mine.R;

import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.mine.CompanyListEntity;

public class SearchCompanyAdapter extends BaseQuickAdapter<CompanyListEntity, YpBaseViewHolder> {

    /**
     * Must not be null, because convert calls indexOf and length on it.
     */
    private String strKey = "";

    public void setStrKey(String strKey) {
        this.strKey = strKey;
    }

    public SearchCompanyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(YpBaseViewHolder helper, final CompanyListEntity item, final int position) {

        TextView tv_company = helper.getView(R.id.tv_company);
        View view_line = helper.getView(R.id.view_line);
        if (!TextUtils.isEmpty(item.getCompanyName())) {
            // For the name "Acme Tech Ltd" and the key "Tech", the span runs from 5 to 9 and
            // colors just that word.
            int startSpan = item.getCompanyName().indexOf(strKey);
            int endSpan = startSpan + strKey.length();
            SpannableStringBuilder ssb = new SpannableStringBuilder(item.getCompanyName());
            ForegroundColorSpan fcs = new ForegroundColorSpan(Color.parseColor("#6892DC"));
            // highlight only when the key occurs in the name
            if (startSpan >= 0) {
                ssb.setSpan(fcs, startSpan, endSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tv_company.setText(ssb);
        } else {
            tv_company.setText("");
        }

        // Only the final row hides the divider (for example, position 4 of 5 items); the else
        // branch restores it on views recycled from a former last row.
        if (position == getData().size() - 1) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }

    }

}
