/*
 * Renders a name-card chat message. The static onDraw inflates the card layout and adds it to the
 * message group. It then casts the message payload to UserNumberEntity and binds the avatar,
 * nickname and 探店号 text. A tap, unless dropped as a fast repeat, passes the user id and 1 to
 * Utils.sA2LookOthers. Any exception while casting or binding hides the card and logs it. No state
 * is kept between calls.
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
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.message.CustomMessageEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserNumberEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

/**
 * 名片消息
 */
public class CustomNameCardTIMUIController {
    /**
     * Equals "CustomNameCardTIMUIController" through getSimpleName, and is used only by the error
     * log below.
     */
    private static final String TAG = CustomNameCardTIMUIController.class.getSimpleName();

    public static void onDraw(ICustomMessageViewGroup parent, final CustomMessageEntity data) {
        // Declared final outside the try so the anonymous click listener can capture it, while it
        // is still assigned only inside the try.
        final UserNumberEntity mUserNumberEntity;
        // The card is inflated and attached before the payload is read. A bad payload hides the
        // empty card.
        View view = LayoutInflater.from(MyBaseApplication.getmAppContext()).inflate(R.layout.message_layout_custom_name_card, null, false);
        parent.addMessageContentView(view);


        try {
            // Any other payload type throws ClassCastException here. That skips all binding and
            // the click listener, and the card is hidden.
            mUserNumberEntity = (UserNumberEntity) data.getData();

            //头像
            ImageView iv_head = view.findViewById(R.id.iv_head);
            //姓名
            TextView tv_name = view.findViewById(R.id.tv_name);
            //探店号
            TextView tv_tdh = view.findViewById(R.id.tv_tdh);



            ImageUtil.loadImage(iv_head, mUserNumberEntity.getHeadUrl(),true);
            tv_name.setText(mUserNumberEntity.getNickName());
            tv_tdh.setText("探店号:" + mUserNumberEntity.getExploreShopNo());

            view.setClickable(true);
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // A tap for which isFastDoubleClick returns true is dropped, so sA2LookOthers
                    // is not called for it.
                    if (VoidRepeatClickUtil.isFastDoubleClick()) {
                        return;
                    }
                    Utils.sA2LookOthers(MyBaseApplication.getmAppContext(),mUserNumberEntity.getUserId(),1);
                }
            });

        } catch (Exception e) {
            // A null payload passes the cast but throws NullPointerException at the first getter,
            // so it also lands here. Views bound before a failure keep their values but are hidden
            // along with the card.
            view.setVisibility(View.GONE);
            Log.e(TAG, "onDraw name card message failed", e);
        }

    }
}
