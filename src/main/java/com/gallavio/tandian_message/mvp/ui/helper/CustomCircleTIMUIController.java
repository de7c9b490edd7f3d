/*
 * Draws the card for custom messages of type 4. It inflates a layout, attaches it to the message
 * group, fills the title, intro and a count line from the CircleListEntity payload, and opens the
 * circle detail page on click. Any failure while reading the payload hides the card instead of
 * propagating to the chat list.
 */
package com.gallavio.tandian_message.mvp.ui.helper;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.gallavio.tandian_message.R;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;

import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleListEntity;
import me.jessyan.armscomponent.commonsdk.entity.message.CustomMessageEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

public class CustomCircleTIMUIController {
    private static final String TAG = CustomCircleTIMUIController.class.getSimpleName();


    public static void onDraw(ICustomMessageViewGroup parent, CustomMessageEntity entity) {
        // Inflated with no parent, so the layout's root layout_* attributes are ignored; the view
        // is placed only by addMessageContentView.
        View view =  LayoutInflater.from(MyBaseApplication.getmAppContext()).inflate(R.layout.message_layout_custom_circle, null, false);
        // The view is added before the data is read. A bad payload hides the empty card.
        parent.addMessageContentView(view);
        try {
            CircleListEntity mCircleListEntity = (CircleListEntity) entity.getData();
            TextView tvTitle = view.findViewById(R.id.tv_circle_title);
            TextView tvIntro = view.findViewById(R.id.tv_circle_intro);
            TextView tvFrom = view.findViewById(R.id.tv_from);
            tvTitle.setText(mCircleListEntity.getCircleName());
            tvIntro.setText(mCircleListEntity.getIntroduce());
            // Example: discuss count 12 and work count 3 give "12人讨论·3篇作品".
            tvFrom.setText(mCircleListEntity.getDiscussCircleCount()+"人讨论·"+mCircleListEntity.getVideoShopCount()+"篇作品");
            view.setClickable(true);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Drops a second tap that comes too soon, so the detail page is not opened
                    // twice.
                    if (VoidRepeatClickUtil.isFastDoubleClick()) {return;}
                    Utils.sA2CircleDetail(MyBaseApplication.getmAppContext(),mCircleListEntity.getId());
                }
            });
        }catch (Exception e){
            view.setVisibility(View.GONE);
            Log.e(TAG, "onDraw circle message failed", e);
        }

    }

}
