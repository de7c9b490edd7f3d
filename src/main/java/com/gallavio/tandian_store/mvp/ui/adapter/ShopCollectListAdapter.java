package com.gallavio.tandian_store.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DeviceUtils;
import com.gallavio.tandian_store.R;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;

/**
 * Binds one collected goods item: rounded main picture, name and price.
 */
public class ShopCollectListAdapter extends BaseQuickAdapter<ShopListEntity, YpBaseViewHolder> {
    public ShopCollectListAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(YpBaseViewHolder helper, final ShopListEntity item, int posi) {
        final ImageView iv_oval = helper.getView(R.id.iv_oval);
        final TextView txt_name = helper.getView(R.id.txt_name);
        final TextView txt_price = helper.getView(R.id.txt_price);
        ImageUtil.loadRoundImage(iv_oval, item.getMainPicture(), DeviceUtils.dp2px(mContext,4));
        if (item.getDefaultAttributeValue() != null){
            // When getPromotion() is 0 the promotion price is shown, and any other value shows the
            // selling price. With no default attribute the price view is cleared, so a
            // recycled row does not keep its old text.
            txt_price.setText(MathUtil.priceForAppWithSign2(
                    item.getDefaultAttributeValue().getPromotion() == 0
                            ? item.getDefaultAttributeValue().getPromotionPrice()
                            : item.getDefaultAttributeValue().getSellingPrice()));
        } else {
            txt_price.setText("");
        }

        txt_name.setText(item.getGoodsName());

    }
}
