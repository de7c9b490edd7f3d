/*
 * A one-row input bar pinned to the bottom of the screen that opens with the soft keyboard and
 * reports to one callback. The constructor sizes the bar to the full display width and 44 dp high,
 * sets its input-method behaviour, and wires the views from getContentView through initView.
 * Tapping the tv_ait view passes the EditText to the callback, and each text change sends the full
 * current text. The close view hides the keyboard and then dismisses the bar. Every handler checks
 * for a null callback, so setOnClickCallBack can be called before or after showing.
 */
package com.gallavio.tandian_home.mvp.ui.view.popup;

import android.content.Context;
import android.graphics.Point;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.EditText;

import com.jess.arms.utils.DeviceUtils;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.utils.KeyboardUtil;

import razerdp.basepopup.BasePopupWindow;

/**
 * @好友 输入弹窗
 */
public class AitKeyboardPopup extends BasePopupWindow {
    private Context context;
    private OnClickCallBack callBack;
    private EditText edt;

    public AitKeyboardPopup(Context context) {
        super(context);
        this.context = context;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point outPoint = new Point();
        wm.getDefaultDisplay().getSize(outPoint);
        // outPoint.x is the display width in pixels, so the bar spans the whole screen.
        setWidth(outPoint.x);
        setHeight(DeviceUtils.dp2px(context, 44));
        setPopupGravity(Gravity.BOTTOM);
        setBackgroundColor(context.getResources().getColor(R.color.public_color_transparent));
        initView(getContentView());
        // Touches outside pass through to the screen below but do not close the bar; the close
        // view is the bar's own way to dismiss it.
        setOutSideDismiss(false);
        setOutSideTouchable(true);
        setAdjustInputMethod(true);
        setAutoShowInputMethod(true);
        setAdjustInputMode(16384);
    }

    private void initView(View contentView) {
        edt = contentView.findViewById(com.gallavio.tandian_home.R.id.edt);
        View tvAit = contentView.findViewById(com.gallavio.tandian_home.R.id.tv_ait);
        View ivClose = contentView.findViewById(com.gallavio.tandian_home.R.id.iv_close_keyboard);

        tvAit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    // The EditText itself is handed over, so the caller can read or change its
                    // text.
                    callBack.onClickCallBack(edt);
                }
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is closed first, while edt is still attached to a showing window.
                KeyboardUtil.closeInputKeyboard2(context, edt);
                dismiss();
            }
        });

        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (callBack != null) {
                    // The callback reads the whole text from edt rather than only the changed
                    // span, so it gets the full current string on every edit.
                    callBack.afterTextChanged(edt.getText().toString());
                }
            }
        });
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(com.gallavio.tandian_home.R.layout.home_popup_ait_keyboard);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Returning null for both animations makes the bar appear and disappear without animation.
        return null;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    public interface OnClickCallBack {
        void onClickCallBack(View view);

        void afterTextChanged(String text);
    }

    public void setOnClickCallBack(OnClickCallBack callBack) {
        this.callBack = callBack;
    }
}
