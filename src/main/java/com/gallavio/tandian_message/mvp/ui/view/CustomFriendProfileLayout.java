/*
 * Chat settings panel that inflates its own layout, shows the other side's chat name, opens their
 * profile page and toggles do-not-disturb. The constructor only wires views and the back and
 * profile clicks. initData supplies the ChatInfo that both the profile click and the switch read
 * from mChatInfo. Each switch change is written twice, to the IM conversation manager and to the
 * push service, keyed by the same chat id.
 */
package com.gallavio.tandian_message.mvp.ui.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallavio.tandian_message.R;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import me.jessyan.armscomponent.commonres.utils.JPushUtils;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

/**
 * 聊天设置: 对方昵称, 查看主页(系统账号没有), 消息免打扰.
 */
public class CustomFriendProfileLayout extends LinearLayout {

    private TextView tvName;
    private View llProfile;
    private CompoundButton swNoDisturb;
    private ChatInfo mChatInfo;

    public CustomFriendProfileLayout(Context context) {
        this(context, null);
    }

    public CustomFriendProfileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.message_layout_friend_profile, this);
        tvName = findViewById(R.id.tv_name);
        llProfile = findViewById(R.id.ll_profile);
        swNoDisturb = findViewById(R.id.sw_no_disturb);
        // Assumes the view was inflated with an Activity context; any other context makes this
        // cast fail on tap.
        findViewById(R.id.iv_back).setOnClickListener(v -> ((Activity) getContext()).finish());
        llProfile.setOnClickListener(v -> {
            // Taps that arrive before initData has stored a ChatInfo, or that repeat within the
            // quick-click window, are dropped.
            if (VoidRepeatClickUtil.isFastDoubleClick() || mChatInfo == null) return;
            Utils.sA2LookOthers(getContext(), mChatInfo.getId(), 1);
        });
    }

    /**
     * @param data 聊天对象 ChatInfo
     */
    public void initData(Object data) {
        if (!(data instanceof ChatInfo)) {
            return;
        }
        mChatInfo = (ChatInfo) data;
        tvName.setText(mChatInfo.getChatName());
        // The saved state is set before the listener is attached, so showing it does not write it
        // back to either service.
        swNoDisturb.setChecked(ConversationManagerKit.getInstance().isDndConversation(mChatInfo.getId()));
        swNoDisturb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ConversationManagerKit.getInstance().setDndConversation(mChatInfo.getId(), isChecked);
            JPushUtils.getInstance().addNoDisturb(getContext(), mChatInfo.getId(), isChecked);
        });
    }

    /**
     * @param type 0 聊天对象, 1 系统账号
     */
    public void setType(int type) {
        // Only 1 hides the profile row; 0 or any other value shows it.
        llProfile.setVisibility(type == 1 ? GONE : VISIBLE);
    }
}
