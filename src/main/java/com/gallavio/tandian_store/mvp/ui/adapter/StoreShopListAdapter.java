/*
 * Binds each ShopListEntity to one product row: it loads the main picture with 4dp rounded
 * corners, shows the price with its integer part enlarged, shows the type badge only for promoted
 * items, fills in sold count and name, and opens the product detail page on tap. The price and
 * badge are set in both branches, so a recycled row never keeps the previous item's price or
 * badge.
 */
package com.gallavio.tandian_store.mvp.ui.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DeviceUtils;
import com.gallavio.tandian_store.R;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

public class StoreShopListAdapter extends BaseQuickAdapter<ShopListEntity, YpBaseViewHolder> {
    public StoreShopListAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(YpBaseViewHolder helper, final ShopListEntity entity, int posi) {
        final View rootView = helper.getView(R.id.root_view);
        final ImageView iv_oval = helper.getView(R.id.iv_oval);
        final TextView tv_name = helper.getView(R.id.tv_name);
        final TextView tv_price = helper.getView(R.id.tv_price);
        final TextView tv_sale = helper.getView(R.id.tv_sale);
        final View ll_type = helper.getView(R.id.ll_type);//拼购 秒杀

        // The corner radius is converted from 4dp to pixels with the adapter's context, so it
        // looks the same on any screen density.
        ImageUtil.loadRoundImage(iv_oval, entity.getMainPicture(), DeviceUtils.dp2px(mContext,4));
        if (entity.getDefaultAttributeValue() != null){
            // A promotion flag of 0 selects the promotion price, and any other value selects the
            // selling price.
            String price = MathUtil.priceForAppWithSign2(
                    entity.getDefaultAttributeValue().getPromotion() == 0
                            ? entity.getDefaultAttributeValue().getPromotionPrice()
                            : entity.getDefaultAttributeValue().getSellingPrice());
            SpannableString styledText = new SpannableString(price);
            // The span starts at index 1 so the leading sign keeps its normal size and only the
            // integer part becomes 18dp (the true flag means dip). For a sign followed by "12.50",
            // the dot is at index 3, so the enlarged part is "12". If there is no dot, the span
            // runs to the end of the string.
            styledText.setSpan(new AbsoluteSizeSpan(18, true), 1,
                    price.indexOf(".") > 0 ? price.indexOf(".") : price.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_price.setText(styledText);
            // The badge uses the same promotion test as the price, so it appears exactly when the
            // promotion price is shown.
            if (entity.getDefaultAttributeValue().getPromotion() == 0) {
                ll_type.setVisibility(View.VISIBLE);
            } else {
                ll_type.setVisibility(View.GONE);
            }
        } else {
            tv_price.setText("");
            ll_type.setVisibility(View.GONE);
        }

       tv_sale.setText("已售 "+entity.getSoldCount());
        tv_name.setText(entity.getGoodsName());


        // 点击事件
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /* 防止多次点击 */
                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                    return; }
                // The numeric id is turned into a String by concatenating it with "".
                Utils.sA2ProductDetail(mContext, entity.getId() + "");

            }
        });

    }
}
