/*
 * A full-width dialog anchored to the bottom of the screen, with cancel and delete buttons.
 * onCreate sets up the window and layout, then initView wires the two buttons. Delete closes the
 * dialog and then calls the listener given to the constructor; if that listener is null, delete
 * only closes the dialog.
 */
package com.gallavio.tandian_home.mvp.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.gallavio.tandian_home.R;

/**
 * 类描述：底部删除弹窗
 */
public class BottomDelDialog extends Dialog {

    /**
     * Set once in the constructor and never replaced. It is read only when the delete button is
     * tapped.
     */
    private IBottomDelDialogListener mIBottomDelDialogListener;

    public BottomDelDialog(@NonNull Context context, IBottomDelDialogListener IBottomDelDialogListener) {
        super(context);
        mIBottomDelDialogListener = IBottomDelDialogListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);

        setCancelable(true);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setDrawingCacheEnabled(true);
        window.getDecorView().buildDrawingCache();
        window.setBackgroundDrawableResource(android.R.color.transparent); //背景设为透明
        setContentView(R.layout.dialog_bottom_del);
        // This runs after setContentView, so the content fills the screen width while its height
        // follows the layout's content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        initView();
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void initView() {
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvDelete = findViewById(R.id.tv_delete);
        tvCancel.setOnClickListener(v -> {
            dismiss();
        });
        tvDelete.setOnClickListener(v -> {
            // The dialog is dismissed before the callback runs, so the listener runs with the
            // dialog already closing.
            dismiss();
            if (mIBottomDelDialogListener != null) {
                mIBottomDelDialogListener.delete();
            }
        });
    }

    public interface IBottomDelDialogListener {
        void delete();
    }
}
