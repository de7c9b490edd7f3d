/*
 * Styles the chat message list and draws the app's own card messages. customizeChatLayout sets the
 * background, avatar, bubble and font options on the MessageLayout and installs a
 * CustomMessageDraw listener. The chat UI then passes each message to CustomMessageDraw.onDraw.
 * That method parses the custom element's JSON payload twice: once to read customType, and again
 * with a typed generic for that type. It then hands the entity to the matching static controller
 * class, which inflates and fills the card. The context given to the constructor is used only to
 * load the bubble drawables.
 */
package com.gallavio.tandian_message.mvp.ui.helper;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gallavio.tandian_message.R;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.BaseInputFragment;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import me.jessyan.armscomponent.commonsdk.entity.circle.CircleEventEntity;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleListEntity;
import me.jessyan.armscomponent.commonsdk.entity.live.LiveListEntity;
import me.jessyan.armscomponent.commonsdk.entity.message.CustomMessageEntity;
import me.jessyan.armscomponent.commonsdk.entity.message.CustomShopEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserNumberEntity;
import me.jessyan.armscomponent.commonsdk.entity.store.StoreInfoEntity;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;

public class ChatLayoutHelper {

    private static final String TAG = ChatLayoutHelper.class.getSimpleName();
    /**
     * Used only through getResources() in customizeChatLayout, so it must be non-null before that
     * call.
     */
    private Context mContext;

    public ChatLayoutHelper(Context context) {
        mContext = context;
    }

    /**
     * Each call creates and installs a new CustomMessageDraw instance; without it, custom elements
     * would not reach the controllers in this package.
     */
    public void customizeChatLayout(ChatLayout layout) {
        MessageLayout messageLayout = layout.getMessageLayout();
        //设置背景
        messageLayout.setBackground(new ColorDrawable(0xfff5f5f5));
        // 设置头像圆角角度
        messageLayout.setAvatarRadius(50);
        // 设置头像尺寸
        messageLayout.setAvatarSize(new int[]{31, 31});
        // 设置气泡背景
        messageLayout.setRightBubble(mContext.getResources().getDrawable(R.drawable.message_blue_6dp));
        messageLayout.setLeftBubble(mContext.getResources().getDrawable(R.drawable.message_white_6dp));

        // 设置消息字体大小
        messageLayout.setChatContextFontSize(14);
        // 设置自己消息的字体颜色
        messageLayout.setRightChatContentFontColor(0xffffffff);
        // 设置对方消息的字体颜色
        messageLayout.setLeftChatContentFontColor(0xff333333);
        messageLayout.setOnCustomMessageDrawListener(new CustomMessageDraw());
        layout.getInputLayout();
    }

    // 自定义消息渲染：按 customType 解析数据并绘制对应的消息卡片
    public class CustomMessageDraw implements IOnCustomMessageDrawListener {

        @Override
        public void onDraw(ICustomMessageViewGroup viewGroup, MessageInfo messageInfo) {
            if(!(messageInfo.getElement() instanceof TIMCustomElem)){
                return;
            }
            TIMCustomElem elem = (TIMCustomElem) messageInfo.getElement();
            CustomMessageEntity entity = null;
            try{
                // First pass with the raw class only to read customType: the generic data field
                // has no concrete type here, so a controller's cast of getData() would fail on
                // this object. The second pass below re-parses the same bytes with a TypeToken so
                // getData() holds the real entity. Example: a payload with customType 4 is re-read
                // as CustomMessageEntity<CircleListEntity>, and CustomCircleTIMUIController then
                // casts getData() to CircleListEntity.
                entity = new Gson().fromJson(new String(elem.getData()), CustomMessageEntity.class);
                if(entity.getCustomType() == 0){
                    entity = new Gson().fromJson(new String(elem.getData()), new TypeToken<CustomMessageEntity<VideoListEntity>>() {}.getType());
                }else if(entity.getCustomType() == 1){
                    entity = new Gson().fromJson(new String(elem.getData()), new TypeToken<CustomMessageEntity<LiveListEntity>>() {}.getType());
                }else if(entity.getCustomType() == 2){
                    entity = new Gson().fromJson(new String(elem.getData()), new TypeToken<CustomMessageEntity<UserNumberEntity>>() {}.getType());
                }else if(entity.getCustomType() == 3){
                    // Types 0 and 3 both carry a VideoListEntity payload but are drawn by
                    // different controllers below (video card versus image-text card).
                    entity = new Gson().fromJson(new String(elem.getData()), new TypeToken<CustomMessageEntity<VideoListEntity>>() {}.getType());
                }else if(entity.getCustomType() == 4){
                    entity = new Gson().fromJson(new String(elem.getData()), new TypeToken<CustomMessageEntity<CircleListEntity>>() {}.getType());
                }else if(entity.getCustomType() == 5){
                    entity = new Gson().fromJson(new String(elem.getData()), new TypeToken<CustomMessageEntity<CircleEventEntity>>() {}.getType());
                }else if(entity.getCustomType() == 6){
                    entity = new Gson().fromJson(new String(elem.getData()), new TypeToken<CustomMessageEntity<CustomShopEntity>>() {}.getType());
                }else if(entity.getCustomType() == 7){
                    entity = new Gson().fromJson(new String(elem.getData()), new TypeToken<CustomMessageEntity<StoreInfoEntity>>() {}.getType());
                }
            }catch (Exception e){
                Log.e(TAG, "invalid json: " + new String(elem.getData()) + " " + e.getMessage());
                entity = null;
            }
            // A customType outside 0 to 7 keeps the first-pass entity, matches no branch and draws
            // nothing, with no log line.
            if (null == entity) {
                Log.e(TAG, "No Custom Data: " + new String(elem.getData()));
            }else if (entity.getCustomType() == 0) {
                CustomVideoTIMUIController.onDraw(viewGroup,entity);
            }else if (entity.getCustomType() == 1){
                CustomLiveTIMUIController.onDraw(viewGroup,entity);
            }else if (entity.getCustomType() == 2){
                CustomNameCardTIMUIController.onDraw(viewGroup,entity);
            }else if (entity.getCustomType() == 3){
                CustomImageTextTIMUIController.onDraw(viewGroup,entity);
            }else if (entity.getCustomType() == 4){
                CustomCircleTIMUIController.onDraw(viewGroup,entity);
            }else if (entity.getCustomType() == 5){
                CustomEventTIMUIController.onDraw(viewGroup,entity);
            }else if (entity.getCustomType() == 6){
                CustomShopTIMUIController.onDraw(viewGroup,entity);
            }else if (entity.getCustomType() == 7){
                CustomStoreTIMUIController.onDraw(viewGroup,entity);
            }
        }
    }


    public static class CustomInputFragment extends BaseInputFragment {

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
            return null;
        }

    }
}
