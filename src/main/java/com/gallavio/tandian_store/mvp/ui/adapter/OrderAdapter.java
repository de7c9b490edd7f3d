/*
 * Binds each order to one list row: the seller's logo and name, a status label and up to three
 * action buttons chosen by the order's numeric status, a total price with a smaller currency sign,
 * and one inflated child view per ordered SKU. Button clicks go to the registered OnListener with
 * an action code. The code is picked from the button's current text, so the text set while binding
 * decides the action: 0 continue payment, 1 confirm receipt, 2 cancel, 3 review, 4 delete, 5
 * change address.
 */
package com.gallavio.tandian_store.mvp.ui.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DeviceUtils;
import com.gallavio.tandian_store.R;
import com.gallavio.tandian_store.mvp.model.entity.OrderListEntity;
import com.wuhenzhizao.sku.bean.Sku;

import java.util.List;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;

public class OrderAdapter extends BaseQuickAdapter<OrderListEntity, YpBaseViewHolder> {
    /**
     * Receiver for button actions; while it is null, taps on the buttons do nothing.
     */
    OnListener listener;

    public OrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(YpBaseViewHolder helper, OrderListEntity entity, int position) {

        ImageView iv_head = (ImageView) helper.getView(R.id.iv_head);
        TextView tv_shop_name = (TextView) helper.getView(R.id.tv_shop_name);
        TextView tv_status = (TextView) helper.getView(R.id.tv_status);
        TextView tv_total_money = (TextView) helper.getView(R.id.tv_total_money);
        View ll_bottom = helper.getView(R.id.ll_bottom);
        SuperButton sb3 = (SuperButton) helper.getView(R.id.sb3);
        SuperButton sb2 = (SuperButton) helper.getView(R.id.sb2);
        SuperButton sb1 = (SuperButton) helper.getView(R.id.sb1);
        LinearLayout ll_shop_child = helper.getView(R.id.ll_shop_child);
        ImageUtil.loadImage(iv_head, entity.getMallUserLogo(), true);
        tv_shop_name.setText(entity.getMallUserName());

        // Rows are recycled, so each branch sets the views it relies on. A status outside 0–7
        // changes none of these views, and they keep what an earlier binding set. Statuses 1, 4, 6
        // and 7 hide only the bottom bar, leaving button texts as they were.
        if (entity.getStatus() == 0) { //待支付
            tv_status.setText("待支付");
            sb1.setText("继续支付");
            sb2.setText("取消订单");
            sb3.setText("修改地址");
            sb1.setVisibility(View.VISIBLE);
            sb2.setVisibility(View.VISIBLE);
            sb3.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.VISIBLE);
            // The change-address button is hidden only when an address exists and its display
            // status is 1; with no address it stays visible.
            if (entity.getAddress() != null) {
                if (entity.getAddress().getDisplayStatus() == 1) {
                    sb3.setVisibility(View.GONE);
                }
            }
        } else if (entity.getStatus() == 1) {
            tv_status.setText("待发货");
            ll_bottom.setVisibility(View.GONE);
        } else if (entity.getStatus() == 2) { //已发货
            tv_status.setText("待收货");
            ll_bottom.setVisibility(View.VISIBLE);
            sb1.setText("确认收货");
            sb1.setVisibility(View.VISIBLE);
            sb2.setVisibility(View.GONE);
            sb3.setVisibility(View.GONE);

            // An extract type of "1" hides the whole bottom bar, so the confirm-receipt button set
            // just above is not shown for these orders.
            if ("1".equals(entity.getExtractType())){
                ll_bottom.setVisibility(View.GONE);
            }
        } else if (entity.getStatus() == 3) {//确认收货
            tv_status.setText("待评价");

            ll_bottom.setVisibility(View.VISIBLE);
            sb2.setText("评价");

            sb1.setVisibility(View.GONE);
            sb2.setVisibility(View.VISIBLE);
            sb3.setVisibility(View.GONE);

        } else if (entity.getStatus() == 4) {
            tv_status.setText("已完成");
            ll_bottom.setVisibility(View.GONE);
        } else if (entity.getStatus() == 5) { //已取消
            tv_status.setText("已取消");

            ll_bottom.setVisibility(View.VISIBLE);
            sb2.setText("删除订单");

            sb1.setVisibility(View.GONE);
            sb2.setVisibility(View.VISIBLE);
            sb3.setVisibility(View.GONE);
        }else if (entity.getStatus() == 6) { //退款中 refunding
            tv_status.setText("退款中");
            ll_bottom.setVisibility(View.GONE);
        }  else if (entity.getStatus() == 7) {
            tv_status.setText("已退款");
            ll_bottom.setVisibility(View.GONE);
        }

        // The span covers only index 0, the currency sign, drawing it at 12 dp (true means the
        // size is in dip). For example, a total of 25.5 gives "¥25.5" with only "¥" made smaller.
        SpannableStringBuilder ssb = new SpannableStringBuilder("¥" + entity.getTotal());
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(12, true);
        ssb.setSpan(absoluteSizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_total_money.setText(ssb);

        // The container is cleared only when a goods list exists; with a null list, any child
        // views left from a previous binding stay in place.
        if (entity.getOrderGoods() != null) {
            ll_shop_child.removeAllViews();
            List<Sku> list = entity.getOrderGoods();
            for (int i = 0; i < list.size(); i++) {
                addItem(ll_shop_child, list.get(i));
            }
        }

        // Each listener reads the button text when tapped rather than the status, so the mapping
        // from text to code must match the texts set above.
        sb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("确认收货".equals(sb1.getText().toString())) {
                    if (listener != null)
                        listener.onClickListener(1, entity);
                } else if ("继续支付".equals(sb1.getText().toString())) {
                    if (listener != null)
                        listener.onClickListener(0, entity);
                }
            }
        });
        sb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("取消订单".equals(sb2.getText().toString())) {
                    if (listener != null)
                        listener.onClickListener(2, entity);
                } else if ("评价".equals(sb2.getText().toString())) {
                    if (listener != null)
                        listener.onClickListener(3, entity);
                } else if ("删除订单".equals(sb2.getText().toString())) {
                    if (listener != null)
                        listener.onClickListener(4, entity);
                }
            }
        });
        sb3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("修改地址".equals(sb3.getText().toString())) {
                    if (listener != null)
                        listener.onClickListener(5, entity);
                }
            }
        });
    }

    /**
     * Inflated with a null parent and added to the container at the end, one view per SKU in list
     * order.
     */
    private void addItem(LinearLayout ll_shop_child, Sku item) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.store_item_order_list_child, null, false);
        ImageView iv_oval = itemView.findViewById(R.id.iv_oval);
        TextView txt_name = itemView.findViewById(R.id.txt_name);
        TextView txt_spec = itemView.findViewById(R.id.txt_spec);
        TextView txt_delivery_time = itemView.findViewById(R.id.txt_delivery_time);
        TextView txt_price = itemView.findViewById(R.id.txt_price);
        TextView txt_num = itemView.findViewById(R.id.txt_num);

        ImageUtil.loadRoundImage(iv_oval, item.getPreviewImage(), DeviceUtils.dp2px(mContext, 4));
        txt_name.setText(item.getGoodsName());

        // Attribute values are joined with "/" and no trailing separator, e.g. values "red" and
        // "XL" give "red/XL"; a null or empty list gives an empty spec line.
        StringBuilder sb = new StringBuilder();
        if (item.getAttributeList() != null) {
            for (int i = 0; i < item.getAttributeList().size(); i++) {
                if (i == item.getAttributeList().size() - 1) {
                    sb.append(item.getAttributeList().get(i).getValue());
                } else {
                    sb.append(item.getAttributeList().get(i).getValue() + "/");
                }
            }
        }
        txt_spec.setText(sb.toString());

        // Same sign-only span as the total, but at 10 dp for the per-item price.
        SpannableStringBuilder ssb = new SpannableStringBuilder("¥" + item.getSellingPrice());
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(10, true);
        ssb.setSpan(absoluteSizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txt_price.setText(ssb);

        txt_num.setText("x" + item.getNum());

        // A positive purchase limit gives "每人限购N件" (limit N per person), with the logistics text
        // appended after a full-width comma when present. For example, limit 2 and no logistics
        // gives "每人限购2件". With no limit, only the logistics text is shown, or nothing.
        if (item.getGoodsLimit() > 0) {
            if (TextUtils.isEmpty(item.getLogistics())) {
                txt_delivery_time.setText("每人限购" + item.getGoodsLimit() + "件");
            } else {
                txt_delivery_time.setText("每人限购" + item.getGoodsLimit() + "件，" + item.getLogistics());
            }
        } else {
            if (TextUtils.isEmpty(item.getLogistics())) {
                txt_delivery_time.setText("");
            } else {
                txt_delivery_time.setText(item.getLogistics());
            }
        }

        ll_shop_child.addView(itemView);
    }

    /**
     * Replaces any earlier listener; pass null to stop dispatching actions.
     */
    public void setOnListener(OnListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for row actions; type is one of the codes 0–5 set in convert, and entity is the
     * order of the tapped row.
     */
    public interface OnListener {
        void onClickListener(int type, OrderListEntity entity);
    }
}
