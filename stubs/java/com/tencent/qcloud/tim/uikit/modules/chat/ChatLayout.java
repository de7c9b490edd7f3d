// Stand-in for TUIKit's ChatLayout (com.tencent.qcloud.tim.uikit.modules.chat), in the app's customised
// form: while the chat is not paid for (setIsPay(false)) a typed message goes to the
// SendMessageCallBack instead of out; sendMessage sends through C2CChatManagerKit and shows it.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatLayoutUI;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class ChatLayout extends ChatLayoutUI {
    private ChatInfo mChatInfo;
    private boolean mIsPay;
    private SendMessageCallBack mSendMessageCallBack;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only the send action is wired in this stub, unlike TUIKit's initDefault, which also sets up
     * the title bar, message list and input panel.
     */
    public void initDefault() {
        mInputLayout.setOnSendListener(new InputLayout.OnSendListener() {
            @Override
            public void onSendText(String text) {
                MessageInfo msg = MessageInfoUtil.buildTextMessage(text);
                if (!mIsPay && mSendMessageCallBack != null) {
                    mSendMessageCallBack.sendMessageCallBack(msg, false);
                } else {
                    sendMessage(msg, false);
                }
            }
        });
    }

    public void setChatInfo(ChatInfo chatInfo) {
        mChatInfo = chatInfo;
        if (chatInfo == null) {
            return;
        }
        mTitleBar.getMiddleTitle().setText(chatInfo.getChatName());
        C2CChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
        C2CChatManagerKit.getInstance().loadLocalChatMessages(null, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                mMessageLayout.setDataSource(((ChatProvider) data).getDataSource());
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
    }

    public ChatInfo getChatInfo() {
        return mChatInfo;
    }

    public void setIsPay(boolean isPay) {
        mIsPay = isPay;
    }

    public void setSendMessageCallBack(SendMessageCallBack callBack) {
        mSendMessageCallBack = callBack;
    }

    public void sendMessage(final MessageInfo msg, boolean retry) {
        if (msg == null) {
            return;
        }
        C2CChatManagerKit kit = C2CChatManagerKit.getInstance();
        kit.setCurrentChatInfo(mChatInfo);
        kit.sendMessage(msg, retry, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                mMessageLayout.addMessage(msg);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastLongMessage(errMsg);
            }
        });
    }

    public void exitChat() {
        AudioPlayer.getInstance().stopPlay();
        C2CChatManagerKit kit = C2CChatManagerKit.getInstance();
        if (kit.getCurrentChatInfo() == mChatInfo) {
            kit.setCurrentChatInfo(null);
        }
    }
}
