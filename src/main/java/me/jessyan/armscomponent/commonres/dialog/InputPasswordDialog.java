/*
 * A bottom-anchored dialog that hosts a GridPasswordView and forwards its password-change events
 * to the listener given at construction. Views are looked up only in onCreate, so clearPassword
 * must not run before the dialog has been created. show stretches the window to full width and
 * clicks the password view. dismiss wipes any entered digits, so the next show starts empty.
 */
package me.jessyan.armscomponent.commonres.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jungly.gridpasswordview.GridPasswordView;

import me.jessyan.armscomponent.commonres.R;

public class InputPasswordDialog extends Dialog {

    private GridPasswordView.OnPasswordChangedListener mListener;
    private GridPasswordView mPswView;
    private TextView mShowMassageTv;
    /**
     * Optional prompt text. When it is null or empty, the text that the layout gives
     * show_massage_tv is kept.
     */
    private String title;

    public InputPasswordDialog(@NonNull Context context, GridPasswordView.OnPasswordChangedListener listener) {
        super(context);
        this.mListener = listener;
    }

    public InputPasswordDialog(@NonNull Context context, GridPasswordView.OnPasswordChangedListener listener, String s) {
        super(context);
        this.mListener = listener;
        this.title = s;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.public_ios_bottom_dialog_anim);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.pop_password);
        initView();
        initListener();
    }

    private void initListener() {
        mPswView.setOnPasswordChangedListener(mListener);
    }

    public void clearPassword() {
        mPswView.clearPassword();
    }

    private void initView() {
        mPswView = (GridPasswordView) findViewById(R.id.pswView);
        mShowMassageTv = (TextView) findViewById(R.id.show_massage_tv);
        if (!TextUtils.isEmpty(title)) {
            mShowMassageTv.setText(title);
        }
        mPswView.setPasswordVisibility(false);
    }

    @Override
    public void show() {
        super.show();
        // Attributes are reset after super.show(), when onCreate has already run. This lets the
        // full-width, content-height bottom layout and the zero decor padding take effect over the
        // theme's defaults.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(lp);
        mPswView.performClick();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        mPswView.clearPassword();
    }
}
