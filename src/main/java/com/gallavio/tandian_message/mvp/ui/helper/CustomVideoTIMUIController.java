/*
 * Renders a shared-video chat message. The static onDraw adds the video card to the message group,
 * then casts the payload to VideoListEntity and binds the cover, the author avatar, the title and
 * the author name. A tap that is not a fast repeat wraps this single video in a new list and
 * passes it to Utils.sA2VideoDetail with fixed other arguments. Any failure in casting or binding
 * hides the card and logs it.
 */
package com.gallavio.tandian_message.mvp.ui.helper;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallavio.tandian_message.R;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.message.CustomMessageEntity;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

/**
 * 视频消息
 */
public class CustomVideoTIMUIController {
    /**
     * Equals "CustomVideoTIMUIController" through getSimpleName, and is used only in the error
     * log.
     */
    private static final String TAG = CustomVideoTIMUIController.class.getSimpleName();

    public static void onDraw(ICustomMessageViewGroup parent, final CustomMessageEntity data) {
        // Final so the listener can capture it, and assigned inside the try after the card is
        // attached.
        final VideoListEntity mVideoListEntity;
        // The card is attached before the payload is read. A failed cast hides the empty layout.
        View view = LayoutInflater.from(MyBaseApplication.getmAppContext()).inflate(R.layout.message_layout_custom_video, null, false);
        parent.addMessageContentView(view);


        try {
            // A null payload passes this cast and then throws NullPointerException at the first
            // getter. The outer catch handles it the same way as a wrong type.
            mVideoListEntity = (VideoListEntity) data.getData();

            //封面
            ImageView img = view.findViewById(R.id.img);
            //头像
            ImageView iv_head = view.findViewById(R.id.iv_head);
            //标题
            TextView tv_title = view.findViewById(R.id.tv_title);
            //姓名
            TextView tv_name = view.findViewById(R.id.tv_name);

            // The cover uses the two-argument loadImage. The avatar below passes an extra true, as
            // the name-card avatar does.
            ImageUtil.loadImage(img, mVideoListEntity.getCoverUrl());
            ImageUtil.loadImage(iv_head, mVideoListEntity.getUserUrl(),true);
            tv_title.setText(mVideoListEntity.getVideoHead());
            tv_name.setText(mVideoListEntity.getUserName());

            view.setClickable(true);
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (VoidRepeatClickUtil.isFastDoubleClick()) {
                        return;
                    }
                    // A new one-item list is built on each tap, so sA2VideoDetail receives only
                    // this video, however many the chat holds.
                    List<VideoListEntity> mVideoListEntityList = new ArrayList<>();
                    mVideoListEntityList.add(mVideoListEntity);
                    // Apart from the list, every argument is fixed: "scan", empty strings and
                    // null. No other field of the message reaches this call.
                    Utils.sA2VideoDetail(MyBaseApplication.getmAppContext(), "scan", "", null, mVideoListEntityList,"","");

                }
            });

        } catch (Exception e) {
            // Views bound before the failure keep their values but are hidden with the card.
            view.setVisibility(View.GONE);
            Log.e(TAG, "onDraw video message failed", e);
        }

    }
}
