// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.modules.conversation): the conversation screen, a
// title bar over the conversation list; initDefault() (and each later call) loads the signed-in
// user's conversations from the chat service stand-in.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;

import java.util.ArrayList;

public class ConversationLayout extends LinearLayout {
    private final TitleBarLayout mTitleBar;
    private final ConversationListLayout mConversationList;

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTitleBar = new TitleBarLayout(context);
        mConversationList = new ConversationListLayout(context);
        addView(mTitleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mConversationList, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public void initDefault() {
        ConversationManagerKit.getInstance().loadConversation(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                mConversationList.setDataSource(((ConversationProvider) data).getDataSource());
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // A failed load just shows an empty list here, with nothing told to the user,
                // unlike TUIKit's layout, which shows a toast when loading fails.
                mConversationList.setDataSource(new ArrayList<ConversationInfo>());
            }
        });
    }

    public TitleBarLayout getTitleBar() {
        return mTitleBar;
    }

    public ConversationListLayout getConversationList() {
        return mConversationList;
    }
}
