/*
 * Renders a store chat message. The static onDraw adds the store card to the message group, then
 * casts the payload to StoreInfoEntity and binds logo, name, sold count, goods count and a rating.
 * Binding runs inside a nested try. Failures there fall back to a no-score display and keep the
 * card visible and clickable. Only a failed cast or lookup outside it hides the card. A tap that
 * is not a fast repeat passes the mall user id to Utils.sA2StoreShopList.
 */
package com.gallavio.tandian_message.mvp.ui.helper;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallavio.tandian_message.R;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonres.view.RatingBar;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.message.CustomMessageEntity;
import me.jessyan.armscomponent.commonsdk.entity.store.StoreInfoEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

/**
 * 店铺消息
 */
public class CustomStoreTIMUIController {
    private static final String TAG = CustomStoreTIMUIController.class.getSimpleName();

    public static void onDraw(ICustomMessageViewGroup parent, final CustomMessageEntity data) {
        // Final so the click listener can capture it, and assigned once inside the outer try.
        final StoreInfoEntity storeInfoEntity;
        // The card is attached before the payload is read. A failed cast hides the empty layout.
        View view = LayoutInflater.from(MyBaseApplication.getmAppContext()).inflate(R.layout.message_layout_custom_store, null, false);
        parent.addMessageContentView(view);


        try {
            // A wrong payload type fails here. A null payload passes the cast and fails at the
            // first getter in the inner try, so that case keeps the card visible.
            storeInfoEntity = (StoreInfoEntity) data.getData();
            ImageView iv_store_logo = view.findViewById(R.id.iv_store_logo);
            TextView tv_store_title = view.findViewById(R.id.tv_store_title);
            TextView tv_goods_num = view.findViewById(R.id.tv_goods_num);
            TextView tv_score = view.findViewById(R.id.tv_score);
            TextView tv_store_sale_num = view.findViewById(R.id.tv_store_sale_num);
            RatingBar ratingBar = view.findViewById(R.id.ratingBar);

            // Anything thrown in this block, not only a bad score, goes to the inner catch. Fields
            // set before the throw keep their values.
            try {
                ImageUtil.loadImage(iv_store_logo,  storeInfoEntity.getMallUserLogo(),true);
                tv_store_title.setText(storeInfoEntity.getMallUserName());
                tv_store_sale_num.setText("已售  " + storeInfoEntity.getTotalSold());
                tv_goods_num.setText("在售商品  " + storeInfoEntity.getGoodsCount());
                //口碑值
                float wordOfMouth = Float.parseFloat(storeInfoEntity.getWordOfMouth());
                ratingBar.setStar(wordOfMouth);
                // "4.5" gives 4.5 stars and red text. "0" and "-1" are not above zero, so they
                // show 暂无评分 in gray, though the stars still get the parsed value. "NaN" parses,
                // but NaN > 0 is false, so it also shows gray.
                if (wordOfMouth > 0) {
                    // The label uses the original string, not the parsed float, so "4.50" shows as
                    // "4.50分".
                    tv_score.setText(storeInfoEntity.getWordOfMouth() + "分");
                    tv_score.setTextColor(MyBaseApplication.getmAppContext().getResources().getColor(R.color.public_red10));
                } else {
                    tv_score.setText("暂无评分");
                    tv_score.setTextColor(MyBaseApplication.getmAppContext().getResources().getColor(R.color.public_gray60));

                }
            } catch (Exception e) {
                // Sets zero stars with the same gray 暂无评分 text as the non-positive branch,
                // whatever setStar received before the throw.
                ratingBar.setStar(0);
                tv_score.setText("暂无评分");
                tv_score.setTextColor(MyBaseApplication.getmAppContext().getResources().getColor(R.color.public_gray60));

            }

            view.setClickable(true);
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (VoidRepeatClickUtil.isFastDoubleClick()) {
                        return;
                    }
                    // The store id is read from the captured entity at tap time.
                    Utils.sA2StoreShopList(MyBaseApplication.getmAppContext(),storeInfoEntity.getMallUserId());
                }
            });

        } catch (Exception e) {
            // Reached only by a failed cast or view lookup, since binding errors are caught by the
            // inner block.
            view.setVisibility(View.GONE);
            Log.e(TAG, "onDraw store message failed", e);
        }

    }
}
