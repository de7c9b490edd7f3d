/*
 * Centered confirmation dialog with a message and two buttons: the constructor sets the layout,
 * sizes the window and wires the buttons, the setters change the texts, and an optional listener
 * is told only when the confirm button is pressed. Both buttons dismiss the dialog first.
 */
package com.aliyun.svideo.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.aliyun.svideo.common.R;
import com.aliyun.svideo.common.utils.ScreenUtils;
import com.allen.library.SuperButton;

public class ConfirmAlertDialog extends Dialog {
    private TextView tvContent;
    private SuperButton tvCancel;
    private SuperButton tvEnsure;

    private OnClickListener listener;

    public ConfirmAlertDialog(@NonNull Context context) {
        super(context, R.style.ConfirmAlertDialog);
        setContentView(R.layout.dialog_confirm);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is two thirds of the real screen width in integer math, so a 1080 px screen
        // gives 720 px.
        lp.width = ScreenUtils.getRealWidth(context) * 2 / 3;
        window.setAttributes(lp);

        initView();
    }

    private void initView() {
        tvContent = findViewById(R.id.tv_content);
        tvCancel = findViewById(R.id.tv_cancel);
        tvEnsure = findViewById(R.id.tv_ensure);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before ensure runs, so the listener sees it already
                // closed; without a listener this button only dismisses.
                dismiss();
                if (listener != null) {
                    listener.ensure();
                }
            }
        });
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }

    public void setCancel(String cancel) {
        tvCancel.setText(cancel);
    }

    public void setEnsure(String ensure) {
        tvEnsure.setText(ensure);
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void ensure();
    }
}
