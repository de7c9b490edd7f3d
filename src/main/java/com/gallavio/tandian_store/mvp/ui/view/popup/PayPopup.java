/*
 * Shows a screen-wide payment sheet anchored to the bottom, with a payment-method choice, a pay
 * button and an optional countdown. The radio listener sets payType, the pay button dismisses and
 * reports it, and the countdown's end listener dismisses and reports -1. showTime is the only call
 * in this class that reveals the timer row and starts the countdown, so without it the timeout
 * path is never started from here.
 */
package com.gallavio.tandian_store.mvp.ui.view.popup;

import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.RadioGroup;

import cn.iwgang.countdownview.CountdownView;

import com.allen.library.SuperButton;
import com.gallavio.tandian_store.R;

import razerdp.basepopup.BasePopupWindow;

public class PayPopup extends BasePopupWindow {
    private Context context;
    private OnClickCallBack callBack;
    /**
     * An int field, so it reports 0 if the user pays without changing the radio selection.
     */
    private int payType;
    private View llTime;
    private CountdownView countdownViewBottom;

    public PayPopup(Context context) {
        super(context);
        this.context = context;
        initView(getContentView());
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point outSize = new Point();
        wm.getDefaultDisplay().getSize(outSize);

        setWidth(outSize.x); //设置PopupWindow的宽度为屏幕宽度
        setPopupGravity(Gravity.BOTTOM);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.store_popup_pay);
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

        llTime = contentView.findViewById(R.id.ll_time);
        countdownViewBottom = contentView.findViewById(R.id.countdownView_bottom);
        RadioGroup radioGroup = contentView.findViewById(R.id.radioGroup);
        SuperButton btnPay = contentView.findViewById(R.id.sb_pay);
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
                // Ids other than the two radios leave payType unchanged.
                if (checkedId == R.id.rb_wx_pay) {
                    payType = 0;
                } else if (checkedId == R.id.rb_zfb_pay) {
                    payType = 1;
                }
            }
        });


        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal comes first, then the callback; with no callback set, the tap only
                // closes the sheet.
                dismiss();
                if (callBack != null) {
                    callBack.onClickCallBack(payType);
                }
            }
        });

        countdownViewBottom.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                // Runs when the countdown finishes; the popup closes even when no callback is set.
                dismiss();
                if (callBack != null) {
                    callBack.onClickCallBack(-1);
                }
            }
        });

    }

    /**
     * Negative remaining time is floored to 0 before starting, so -500 becomes start(0). The row
     * is made visible here but never hidden again in this class.
     */
    public void showTime(long time) {
        llTime.setVisibility(View.VISIBLE);
        if (time > 0) {
            countdownViewBottom.start(time);
        }else {
            countdownViewBottom.start(0);
        }
    }

    /**
     * Replaces any earlier callback; without one, paying and timing out only dismiss.
     */
    public void setOnClickCallBack(OnClickCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnClickCallBack {
        /**
         * @param payType 0 微信，1 支付宝，-1 支付超时
         */
        void onClickCallBack(int payType);
    }


}
