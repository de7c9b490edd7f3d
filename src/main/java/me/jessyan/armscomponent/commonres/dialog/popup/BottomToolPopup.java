/*
 * Shows a full-width popup at the bottom of the screen with three action labels and a cancel
 * entry. setText fills the labels and decides whether the first one and its divider appear. Taps
 * on the labels go to the callback from setOnClickCallBack, and only cancel dismisses the popup
 * itself.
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

public class BottomToolPopup extends BasePopupWindow {

    private Context context;
    /**
     * Label and divider views are kept as fields because setText changes them after construction.
     */
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private View viewLine1;
    private OnClickCallBack callBack;

    public BottomToolPopup(Context context) {
        super(context);
        this.context = context;
        initView(getContentView());
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);
        // Full display width in pixels, anchored to the bottom of the screen.
        setWidth(point.x);
        setPopupGravity(Gravity.BOTTOM);
    }

    private void initView(View contentView) {
        tv1 = contentView.findViewById(R.id.tv1);
        viewLine1 = contentView.findViewById(R.id.view_line1);
        tv2 = contentView.findViewById(R.id.tv2);
        tv3 = contentView.findViewById(R.id.tv3);
        View tvCancle = contentView.findViewById(R.id.tv_cancle);
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Unlike cancel, the three labels leave the popup open: the callback must call dismiss if
        // the popup should close, and with no callback a tap does nothing.
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onTv1CallBack(v);
                }
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onTv2CallBack(v);
                }
            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onTv3CallBack(v);
                }
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.public_popup_tool);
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
     * @param text1
     * @param text2
     * @param text3
     * @param visibility1 1是显示  其他是隐藏
     */
    public void setText(String text1, String text2, String text3, int visibility1) {
        // Can be called at any time after construction, since initView has already bound the
        // views.
        tv1.setText(text1);
        tv2.setText(text2);
        tv3.setText(text3);
        // Uses its own flag rather than View constants: 1 shows tv1 and viewLine1, any other value
        // hides both, so passing View.VISIBLE (0) hides them.
        if (visibility1 == 1) {
            tv1.setVisibility(View.VISIBLE);
            viewLine1.setVisibility(View.VISIBLE);
        } else {
            tv1.setVisibility(View.GONE);
            viewLine1.setVisibility(View.GONE);
        }
    }


    /**
     * Replaces any earlier callback; it is read again on each tap.
     */
    public void setOnClickCallBack(OnClickCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnClickCallBack {
        void onTv1CallBack(View view);

        void onTv2CallBack(View view);

        void onTv3CallBack(View view);
    }
}
