/*
 * Binds goods rows with a rounded main picture, the goods name, and a price taken from the default
 * attribute value. The price string comes from MathUtil.priceForAppWithSign2 and is styled so that
 * the part before the decimal point is drawn larger than the rest.
 */
package me.jessyan.armscomponent.commonres.adapter;

import android.support.annotation.LayoutRes;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DeviceUtils;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;

public class ShopListAdapter extends BaseQuickAdapter<ShopListEntity, YpBaseViewHolder> {

    public ShopListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(YpBaseViewHolder helper, ShopListEntity item, int position) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvPrice = helper.getView(R.id.tv_price);
        ImageView ivOval = helper.getView(R.id.iv_oval);

        ImageUtil.loadRoundImage(ivOval, item.getMainPicture(), DeviceUtils.dp2px(mContext,4));
        // Without a default attribute value, the price view is cleared in this call.
        if (item.getDefaultAttributeValue() != null) {
            int promotion = item.getDefaultAttributeValue().getPromotion();
            double sellingPrice = 0;
            // A promotion value of 0 selects the promotion price; any other value uses the selling
            // price.
            if (promotion == 0) {
                sellingPrice = item.getDefaultAttributeValue().getPromotionPrice();
            } else {
                sellingPrice = item.getDefaultAttributeValue().getSellingPrice();
            }
            String realStr = MathUtil.priceForAppWithSign2(sellingPrice);
            SpannableString spannableString = new SpannableString(realStr);
            // Index 1 skips the first character, so the enlarged span starts after it.
            int start = 1;
            // The span ends at the first dot, or at the end of the string when no dot appears
            // after index 0. For a string such as "X12.50", start 1 and end 3 enlarge "12".
            int end = realStr.indexOf(".") > 0 ? realStr.indexOf(".") : realStr.length();
            // The size is 18 in dp units, because the second argument marks it as
            // device-independent.
            spannableString.setSpan(new AbsoluteSizeSpan(18, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvPrice.setText(spannableString);
        } else {
            tvPrice.setText("");
        }
        tvName.setText(item.getGoodsName());
    }
}
