/*
 * Draws a logistics tracking timeline in which each row shows a status text, an icon, and top and
 * bottom connector lines. How a row looks depends on its position and on the shipment type set
 * through setType. The last row is styled as the pickup, the second row shows the current stage
 * for types 1, 2 and 3, and the first row is styled as the receiving address. Styling runs in two
 * passes, and the second pass overrides the first pass's icon and address colour for row 0.
 */
package com.gallavio.tandian_store.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.tandian_store.R;
import com.gallavio.tandian_store.mvp.model.entity.LogisticsListEntity;

import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;

/**
 * 物流跟踪 适配器
 */
public class LogisticsMessageAdapter extends BaseQuickAdapter<LogisticsListEntity.ListBean, YpBaseViewHolder> {

    /**
     * Compared with "0" to "3"; null or any other value falls through to the default branches.
     */
    private String type;

    public LogisticsMessageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(YpBaseViewHolder helper, LogisticsListEntity.ListBean item, int position) {
        ImageView ivStatus = helper.getView(R.id.iv_status);
        View vLineTop = helper.getView(R.id.v_lien_top);
        View vLineBottom = helper.getView(R.id.v_lien_bottom);
        TextView tvStatus = helper.getView(R.id.tv_status);
        TextView tvAddress = helper.getView(R.id.tv_address);
        TextView tvTime = helper.getView(R.id.tv_time);
        tvAddress.setText(item.getStatus());
        tvTime.setText(item.getTime());

        // This check runs before the second-row check, so in a two-item list row 1 gets the pickup
        // styling instead of the stage.
        if (helper.getAdapterPosition() == getData().size() - 1) {//最后一条
            // Type "0" gives the red pickup icon and dark text; anything else gives the gray icon
            // and gray text.
            if ("0".equals(type)) {
                ivStatus.setImageResource(R.drawable.icon_logistics_collect_materials_red);
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.public_black5));
                tvAddress.setTextColor(mContext.getResources().getColor(R.color.public_black5));
                tvTime.setTextColor(mContext.getResources().getColor(R.color.public_black5));
            } else {
                ivStatus.setImageResource(R.drawable.icon_logistics_collect_materials_gray);
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.public_gray17));
                tvAddress.setTextColor(mContext.getResources().getColor(R.color.public_gray17));
                tvTime.setTextColor(mContext.getResources().getColor(R.color.public_gray17));
            }
            tvStatus.setText("已揽件");
            tvStatus.setVisibility(View.VISIBLE);
            vLineBottom.setVisibility(View.GONE);

        } else if (helper.getAdapterPosition() == 1) {//第二条
            tvStatus.setVisibility(View.VISIBLE);
            // Types 1, 2 and 3 show in transit, out for delivery and signed for; other values hide
            // the status and show a gray dot.
            if ("1".equals(type)) {
                tvStatus.setText("运输中");
                ivStatus.setImageResource(R.drawable.icon_logistics_carriage_red);
            } else if ("2".equals(type)) {
                tvStatus.setText("派件中");
                ivStatus.setImageResource(R.drawable.icon_logistics_delivery_red);
            } else if ("3".equals(type)) {
                tvStatus.setText("已签收");
                ivStatus.setImageResource(R.drawable.icon_logistics_check);
            } else {
                tvStatus.setVisibility(View.GONE);
                ivStatus.setImageResource(R.drawable.shape_dot_gray);
            }
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.public_black5));
            tvAddress.setTextColor(mContext.getResources().getColor(R.color.public_black5));
            tvTime.setTextColor(mContext.getResources().getColor(R.color.public_black5));
            vLineBottom.setVisibility(View.VISIBLE);
        } else {
            tvAddress.setTextColor(mContext.getResources().getColor(R.color.public_gray17));
            tvTime.setTextColor(mContext.getResources().getColor(R.color.public_gray17));
            tvStatus.setVisibility(View.GONE);
            ivStatus.setImageResource(R.drawable.shape_dot_gray);
            vLineBottom.setVisibility(View.VISIBLE);
        }

        // This pass runs after the one above, so row 0 always ends with the address icon; e.g. a
        // one-item list keeps the visible pickup text from the last-row branch but gets the
        // receiving-address icon.
        if (helper.getAdapterPosition() == 0) {//第一条
            vLineTop.setVisibility(View.GONE);
            vLineBottom.setBackgroundResource(R.drawable.dotted_line_bg);
            ivStatus.setImageResource(R.drawable.icon_logistics_receiving_address);
            tvAddress.setTextColor(mContext.getResources().getColor(R.color.public_black5));
        } else {
            vLineTop.setVisibility(View.VISIBLE);
            vLineBottom.setBackgroundColor(mContext.getResources().getColor(R.color.public_gray));
            // Row 1's dotted top line matches row 0's dotted bottom line, so the segment between
            // the first two rows is dotted.
            if (helper.getAdapterPosition() == 1) {
                vLineTop.setBackgroundResource(R.drawable.dotted_line_bg);
            } else {
                vLineTop.setBackgroundColor(mContext.getResources().getColor(R.color.public_gray));
            }
        }

    }

    /**
     * convert reads the type on every bind, so a change reaches rows that are already shown only
     * when they rebind.
     */
    public void setType(String type) {
        this.type = type;
    }
}
