/*
 * A centered alert with a title, a hint text, a check box and either a cancel/ensure pair or a
 * single confirm button, built and sized in the constructor. Both confirm buttons report through
 * the same OnClickListener.confirm, passing the check box's state read at click time, while cancel
 * reports without it. setBottomVisibility chooses which button row is visible. setEnsure labels
 * both confirm buttons, so the text is right whichever row is shown.
 */
package me.jessyan.armscomponent.commonres.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.jess.arms.utils.DeviceUtils;

import me.jessyan.armscomponent.commonres.R;

public class OptianalDialog extends Dialog {

    private TextView tvTitle;
    private TextView tvContent;
    private CheckBox cbHint;
    private SuperButton tvCancel;
    private SuperButton tvEnsure;
    private SuperButton tvConfirm;
    private View llBottom;

    public OptianalDialog(@NonNull Context context) {
        super(context, R.style.public_ovalAlert);
        setContentView(R.layout.public_dialog_optianal);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) DeviceUtils.getScreenWidth(context) * 2 / 3;
        window.setAttributes(lp);
        // Touching outside does not close the dialog, but it stays cancelable, so the back key can
        // still close it without calling the listener.
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        cbHint = findViewById(R.id.rb_hint);
        llBottom = findViewById(R.id.ll_bottom);
        tvCancel = findViewById(R.id.tv_cancel);
        tvEnsure = findViewById(R.id.tv_ensure);
        tvConfirm = findViewById(R.id.tv_confirm);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OptianalDialog.this.dismiss();
                if (listener != null)
                    listener.cancel();
            }
        });
        tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isChecked is read at the moment of the press. Dismissing first does not reset
                // the check box, so the value passed is the box's final state.
                OptianalDialog.this.dismiss();
                if (listener != null)
                    listener.confirm(cbHint.isChecked());
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OptianalDialog.this.dismiss();
                if (listener != null)
                    listener.confirm(cbHint.isChecked());
            }
        });
    }

    public void setTitle(String string) {
        tvTitle.setText(string);
    }

    /**
     * This sets the body text view tv_content, not a label on the check box.
     */
    public void setHint(String string) {
        tvContent.setText(string);
    }

    public void setCancel(String string) {
        tvCancel.setText(string);
    }

    public void setEnsure(String string) {
        tvEnsure.setText(string);
        tvConfirm.setText(string);
    }

    /**
     * true shows only the single confirm button and hides the cancel/ensure row; false shows the
     * row and hides the single button.
     */
    public void setBottomVisibility(boolean isShowConfirm) {
        if(isShowConfirm){
            tvConfirm.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.GONE);
        }else{
            tvConfirm.setVisibility(View.GONE);
            llBottom.setVisibility(View.VISIBLE);
        }
    }

    private OnClickListener listener;

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void cancel();

        void confirm(boolean isAleadRead);
    }
}
