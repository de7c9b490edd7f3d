/*
 * Shows a full-width popup at the bottom of the screen with two text choices, a cancel entry and
 * an optional hint line. The two labels come from the constructor. Choosing either one dismisses
 * the popup first and then reports the tapped view through the callback set with
 * setOnClickCallBack.
 */
package me.jessyan.armscomponent.commonres.dialog.popup;

import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.TextView;

import me.jessyan.armscomponent.commonres.R;

import razerdp.basepopup.BasePopupWindow;

public class BottomShootPopup extends BasePopupWindow {

    private Context context;
    private OnClickCallBack callBack;

    private String text1;
    private String text2;
    private TextView tvHint;

    public BottomShootPopup(Context context, String text1, String text2) {
        super(context);
        this.context = context;
        this.text1 = text1;
        this.text2 = text2;
        // Runs after text1 and text2 are stored because initView copies them into the labels.
        initView(getContentView());
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);
        // Width is the display's width in pixels, so the popup spans the screen.
        setWidth(point.x);
        setPopupGravity(Gravity.BOTTOM);
    }

    private void initView(View contentView) {
        View llTop = contentView.findViewById(R.id.ll_top);
        TextView tv1 = contentView.findViewById(R.id.tv1);
        tvHint = contentView.findViewById(R.id.tv_hint);
        TextView tv2 = contentView.findViewById(R.id.tv2);
        View tvCancle = contentView.findViewById(R.id.tv_cancle);
        tv1.setText(text1);
        tv2.setText(text2);
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The whole top row, not only tv1, triggers the first callback.
        llTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The callback is read at click time, so it may be set after construction; when
                // none is set the tap only dismisses.
                if (callBack != null) {
                    callBack.onTv1CallBack(v);
                }
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callBack != null) {
                    callBack.onTv2CallBack(v);
                }
            }
        });
    }

    //0是显示 8是隐藏
    public void setHintVisibility(int visibility) {
        // tvHint is bound in the constructor, so this works right after construction; pass View
        // constants such as View.VISIBLE (0) or View.GONE (8).
        tvHint.setVisibility(visibility);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.public_popup_shoot);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return null;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    /**
     * Replaces any earlier callback; the new one is used from the next tap on.
     */
    public void setOnClickCallBack(OnClickCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnClickCallBack {
        void onTv1CallBack(View view);

        void onTv2CallBack(View view);
    }
}
