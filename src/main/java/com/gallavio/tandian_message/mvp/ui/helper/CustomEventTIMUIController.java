/*
 * Draws the card for custom messages of type 5, a circle event. It inflates a layout and attaches
 * it. It then loads a rounded header image and fills the name, rule and source circle from the
 * CircleEventEntity payload. It shows the sb_btn view only for one activity type and opens the
 * event detail page on click. A payload that cannot be read as CircleEventEntity hides the card
 * and logs the error.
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
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleEventEntity;
import me.jessyan.armscomponent.commonsdk.entity.message.CustomMessageEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

public class CustomEventTIMUIController {
    private static final String TAG = CustomEventTIMUIController.class.getSimpleName();


    public static void onDraw(ICustomMessageViewGroup parent, CustomMessageEntity entity) {
        View view =  LayoutInflater.from(MyBaseApplication.getmAppContext()).inflate(R.layout.message_layout_custom_event, null, false);
        // The view is added before the data is read, so a payload that fails the cast hides the
        // empty card.
        parent.addMessageContentView(view);
        try {
            CircleEventEntity mCircleEventEntity = (CircleEventEntity) entity.getData();
            ImageView ivImg = view.findViewById(R.id.iv_event_head);
            // The 8dp corner radius is converted to pixels for the device's density before the
            // rounded image is loaded.
            ImageUtil.loadRoundImage(ivImg,mCircleEventEntity.getActivityHead(), DeviceUtils.dp2px(MyBaseApplication.getmAppContext(),8));
            TextView tvTitle = view.findViewById(R.id.tv_event_title);
            TextView tvRule = view.findViewById(R.id.tv_event_rule);
            TextView tvFrom = view.findViewById(R.id.tv_from);
            View sbBtn = view.findViewById(R.id.sb_btn);
            tvTitle.setText(mCircleEventEntity.getActivityName());
            tvRule.setText(mCircleEventEntity.getActivityRule());
            // The circle name is shown after a fixed "来自圈子·" prefix.
            tvFrom.setText("来自圈子·"+mCircleEventEntity.getCircleName());
            // Only an activityType equal to the string "1" shows sb_btn. Null or any other value
            // hides it, and the null case does not throw because equals is called on the literal.
            if("1".equals(mCircleEventEntity.getActivityType())) {
                sbBtn.setVisibility(View.VISIBLE);
            }else{
                sbBtn.setVisibility(View.GONE);
            }
            view.setClickable(true);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (VoidRepeatClickUtil.isFastDoubleClick()) {return;}
                    // The tap guard comes first, then the event id from the payload selects the
                    // detail page.
                    Utils.sA2CircleEventDetail(MyBaseApplication.getmAppContext(),mCircleEventEntity.getId());
                }
            });
        }catch (Exception e){
            view.setVisibility(View.GONE);
            Log.e(TAG, "onDraw event message failed", e);
        }

    }

}
