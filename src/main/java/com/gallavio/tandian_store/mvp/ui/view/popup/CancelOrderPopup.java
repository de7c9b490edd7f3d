/*
 * Shows a screen-wide sheet anchored to the bottom, where the user picks one of three cancellation
 * reasons and then confirms or backs out. The radio group's listener keeps the reason field
 * current. The right button dismisses and hands that text to the registered callback, while the
 * close icon and left button only dismiss.
 */
package com.gallavio.tandian_store.mvp.ui.view.popup;

import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.RadioGroup;

import com.gallavio.tandian_store.R;

import razerdp.basepopup.BasePopupWindow;

public class CancelOrderPopup extends BasePopupWindow {
    private Context context;
    private OnClickCallBack callBack;
    /**
     * Starts as the same text the listener assigns for rb_cause1, so confirming before any radio
     * change still reports that reason.
     */
    private String reason = "我不想买了";

    public CancelOrderPopup(Context context) {
        super(context);
        this.context = context;
        // initView needs the content view to exist here, so the layout from onCreateContentView
        // must already be built by the base constructor.
        initView(getContentView());
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point outSize = new Point();
        wm.getDefaultDisplay().getSize(outSize);

        setWidth(outSize.x); //设置PopupWindow的宽度为屏幕宽度
        setPopupGravity(Gravity.BOTTOM);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.store_popup_cancel_order);
    }

    /**
     * Returning null supplies no custom show or dismiss animation.
     */
    @Override
    protected Animation onCreateShowAnimation() {
        return null;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    private void initView(View contentView) {

        RadioGroup radioGroup = contentView.findViewById(R.id.radioGroup);
        View tvLeft = contentView.findViewById(R.id.tv_left);
        View tvRight = contentView.findViewById(R.id.tv_right);
        View ivClose = contentView.findViewById(R.id.iv_close);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other id, such as -1 after the group is cleared, leaves reason unchanged.
                if (checkedId == R.id.rb_cause1) {
                    reason = "我不想买了";
                } else if (checkedId == R.id.rb_cause2) {
                    reason = "信息填写错误重新拍";
                } else if (checkedId == R.id.rb_cause3) {
                    reason = "价格没有别的平台便宜";
                }
            }
        });

        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal comes first, then the callback; with no callback set, the tap only
                // closes the sheet.
                dismiss();
                if (callBack != null) {
                    callBack.onClickCallBack(reason);
                }
            }
        });
    }


    /**
     * Replaces any earlier callback; passing null makes the confirm button a plain dismiss.
     */
    public void setOnClickCallBack(OnClickCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnClickCallBack {
        void onClickCallBack(String reason);
    }


}
