// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.modules.chat.layout.input): the chat input, a text
// field and a send button that hands the text to its listener.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class InputLayout extends LinearLayout {
    private final EditText mTextInput;
    private final Button mSendButton;
    private OnSendListener mOnSendListener;

    public InputLayout(Context context) {
        this(context, null);
    }

    /**
     * Only a text field and a send button are built in this stub, unlike TUIKit's input, which
     * also offers voice, emoji and more-actions panels.
     */
    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0xfff0f0f0);
        mTextInput = new EditText(context);
        mSendButton = new Button(context);
        mSendButton.setText("发送");
        mSendButton.setTextColor(Color.WHITE);
        mSendButton.setBackgroundColor(0xff2f7cf6);
        addView(mTextInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(mSendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mSendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = mTextInput.getText().toString();
                if (TextUtils.isEmpty(text.trim()) || mOnSendListener == null) {
                    return;
                }
                mTextInput.setText("");
                mOnSendListener.onSendText(text);
            }
        });
    }

    public EditText getInputText() {
        return mTextInput;
    }

    public void setOnSendListener(OnSendListener listener) {
        mOnSendListener = listener;
    }

    public interface OnSendListener {
        void onSendText(String text);
    }
}
