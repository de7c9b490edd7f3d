/*
 * Renders a product chat message. The static onDraw inflates the product card, adds it to the
 * message group, then casts the payload to CustomShopEntity. It binds the main picture with
 * rounded corners, the goods name and a formatted selling price. A tap that is not a fast repeat
 * passes the product id to Utils.sA2ProductDetail. Any failure in casting or binding hides the
 * card and logs the exception.
 */
package com.gallavio.tandian_message.mvp.ui.helper;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.utils.DeviceUtils;
import com.gallavio.tandian_message.R;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.message.CustomMessageEntity;
import me.jessyan.armscomponent.commonsdk.entity.message.CustomShopEntity;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

/**
 * 商品消息
 */
public class CustomShopTIMUIController {
    /**
     * Equals "CustomShopTIMUIController" through getSimpleName, and is used only in the error log.
     */
    private static final String TAG = CustomShopTIMUIController.class.getSimpleName();

    public static void onDraw(ICustomMessageViewGroup parent, final CustomMessageEntity data) {
        // Final so the listener can capture it, and assigned only inside the try, after the card
        // is already attached.
        final CustomShopEntity customShopEntity;
        // The card is attached before the payload is read. If the cast or any binding fails, the
        // empty layout is hidden.
        View view = LayoutInflater.from(MyBaseApplication.getmAppContext()).inflate(R.layout.message_layout_custom_shop, null, false);
        parent.addMessageContentView(view);


        try {
            // A payload of another type throws ClassCastException here. A null payload passes the
            // cast and fails at the first getter below. The outer catch handles both.
            customShopEntity = (CustomShopEntity) data.getData();
            //商品图片
            ImageView iv_shop = view.findViewById(R.id.iv_shop);
            //商品名称
            TextView tv_shop_name = view.findViewById(R.id.tv_shop_name);
            //商品价格
            TextView tv_price = view.findViewById(R.id.tv_price);


            // The corner argument is DeviceUtils.dp2px applied to 4 with the application context,
            // not a raw 4.
            ImageUtil.loadRoundImage(iv_shop, customShopEntity.getMainPicture(), DeviceUtils.dp2px(MyBaseApplication.getmAppContext(),4));
            tv_shop_name.setText(customShopEntity.getGoodsName());
            // MathUtil.priceForAppWithSign formats the raw selling price, and its output is shown
            // with nothing added here.
            tv_price.setText(MathUtil.priceForAppWithSign(customShopEntity.getSellingPrice()));

            view.setClickable(true);
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (VoidRepeatClickUtil.isFastDoubleClick()) {
                        return;
                    }
                    // The id is read from the captured entity when the tap happens, not when the
                    // card is drawn.
                    Utils.sA2ProductDetail(MyBaseApplication.getmAppContext(),customShopEntity.getId());
                }
            });

        } catch (Exception e) {
            // Once hidden, the card has no click listener if the failure came before it was set.
            view.setVisibility(View.GONE);
            Log.e(TAG, "onDraw shop message failed", e);
        }

    }
}
