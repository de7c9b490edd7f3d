/*
 * Draws the card for custom messages of type 3, whose payload is a VideoListEntity. The card shows
 * the cover, the author's avatar, the title and the author name. A tap opens the image-text detail
 * page for that video id. If the payload cannot be cast or read, the card is hidden and the
 * exception is logged.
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
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

public class CustomImageTextTIMUIController {
    private static final String TAG = CustomImageTextTIMUIController.class.getSimpleName();


    public static void onDraw(ICustomMessageViewGroup parent, CustomMessageEntity entity) {
        View view =  LayoutInflater.from(MyBaseApplication.getmAppContext()).inflate(R.layout.message_layout_custom_image_text, null, false);
        // The view is added before the cast, so a mismatched payload hides the empty card.
        parent.addMessageContentView(view);
        try {
            // The dispatcher parses type 3 with the same VideoListEntity token as type 0, so this
            // cast succeeds whenever that second parse did.
            VideoListEntity mVideoListEntity = (VideoListEntity) entity.getData();
            ImageView ivImg = view.findViewById(R.id.img);
            ImageView ivHead = view.findViewById(R.id.iv_head);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            TextView tvName = view.findViewById(R.id.tv_name);
            // The cover and avatar load through ImageUtil; the avatar call passes an extra true
            // flag that the cover call does not.
            ImageUtil.loadImage(ivImg,mVideoListEntity.getCoverUrl());
            ImageUtil.loadImage(ivHead,mVideoListEntity.getUserUrl(),true);
            tvTitle.setText(mVideoListEntity.getVideoHead());
            tvName.setText(mVideoListEntity.getUserName());
            view.setClickable(true);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (VoidRepeatClickUtil.isFastDoubleClick()) {return;}
                    // Only the video id is passed; the two remaining arguments are sent as empty
                    // strings.
                    Utils.sA2ImageTextDetail(MyBaseApplication.getmAppContext(),mVideoListEntity.getVideoId(),"","");
                }
            });
        }catch (Exception e){
            view.setVisibility(View.GONE);
            Log.e(TAG, "onDraw image text message failed", e);
        }

    }

}
