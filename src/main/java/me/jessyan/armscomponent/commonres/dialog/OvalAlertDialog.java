/*
 * A centered title-and-message alert, built in its constructor and sized to two thirds of the
 * screen width, offering either a cancel/ensure pair or a single confirm button. The ensure and
 * confirm buttons both call OnClickListener.confirm and cancel calls cancel. Each call comes after
 * the dialog has been dismissed, and only when a listener is set. Callers pick the button layout
 * with setBottomVisibility. setEnsure writes the same label into both confirm buttons, so
 * switching layouts never shows a stale label.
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

public class OvalAlertDialog extends Dialog {

    private TextView tvTitle;
    private TextView tvContent;
    private SuperButton tvCancel;
    private SuperButton tvEnsure;
    private SuperButton tvConfirm;
    private View llBottom;

    public OvalAlertDialog(@NonNull Context context) {
        super(context, R.style.public_ovalAlert);
        setContentView(R.layout.public_dialog_oval);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) DeviceUtils.getScreenWidth(context) * 2 / 3;
        window.setAttributes(lp);
        // Outside touches are ignored, but the dialog stays cancelable, so the back key can still
        // close it without any listener callback.
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        llBottom = findViewById(R.id.ll_bottom);
        tvCancel = findViewById(R.id.tv_cancel);
        tvEnsure = findViewById(R.id.tv_ensure);
        tvConfirm = findViewById(R.id.tv_confirm);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OvalAlertDialog.this.dismiss();
                if (listener != null)
                    listener.cancel();
            }
        });
        tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OvalAlertDialog.this.dismiss();
                if (listener != null)
                    listener.confirm();
            }
        });
        // The single confirm button shares the confirm callback with tvEnsure, so a listener
        // cannot tell which layout was in use.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OvalAlertDialog.this.dismiss();
                if (listener != null)
                    listener.confirm();
            }
        });
    }

    public void setTitle(String string) {
        tvTitle.setText(string);
    }

    public void setContent(String string) {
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
     * After this call exactly one of tvConfirm and llBottom is visible; until it is called, their
     * visibility comes from the layout file.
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

        void confirm();
    }
}
