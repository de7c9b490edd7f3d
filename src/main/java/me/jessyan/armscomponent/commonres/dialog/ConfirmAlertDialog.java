/*
 * A centered two-button confirmation dialog whose layout is inflated and sized in the constructor,
 * so the text setters work right after construction, without waiting for show. Each button
 * dismisses the dialog first and then notifies its own optional callback: the cancel button calls
 * OnClickCancelListener and the ensure button calls OnClickListener. Either callback is skipped
 * when unset.
 */
package me.jessyan.armscomponent.commonres.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.jess.arms.utils.DeviceUtils;

import me.jessyan.armscomponent.commonres.R;

public class ConfirmAlertDialog extends Dialog {

    private TextView tvContent;
    private SuperButton tvCancel;
    private SuperButton tvEnsure;

    public ConfirmAlertDialog(@NonNull Context context) {
        super(context, R.style.public_ovalAlert);
        setContentView(R.layout.public_dialog_confirm);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window width is two thirds of the screen width. The int cast binds before the
        // multiply, so the rest is integer math: a 1080-pixel screen gives 1080 * 2 / 3 = 720.
        lp.width = (int) DeviceUtils.getScreenWidth(context) * 2 / 3;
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
                // Dismissing before the callback means the dialog is already closed when the
                // listener runs, so a listener that shows it again is not undone by a later
                // dismiss.
                ConfirmAlertDialog.this.dismiss();
                if (cancelListener != null)
                    cancelListener.cancel();
            }
        });
        tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmAlertDialog.this.dismiss();
                if (listener != null)
                    listener.ensure();
            }
        });
    }

    public void setContent(String string) {
        tvContent.setText(string);
    }

    public void setCancel(String string) {
        tvCancel.setText(string);
    }

    public void setEnsure(String string) {
        tvEnsure.setText(string);
    }

    private OnClickListener listener;
    private OnClickCancelListener cancelListener;

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }
    public void setOnClickCancelListener(OnClickCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }


    public interface OnClickListener {
        void ensure();
    }

    public interface OnClickCancelListener {
        void cancel();
    }
}
