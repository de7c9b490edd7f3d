/*
 * Shows a full-width popup at the bottom of the screen with two choices, each of which closes the
 * popup and then reports the tapped view through its own callback method. The popup slides up from
 * below when shown and back down when dismissed.
 */
package me.jessyan.armscomponent.commonres.dialog.popup;

import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import me.jessyan.armscomponent.commonres.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.SimpleAnimationUtils;

public class PublishPopup extends BasePopupWindow {

    private OnClickCallBack callBack;
    private Context context;

    public PublishPopup(Context context) {
        super(context);
        this.context = context;
        // Listeners are attached right after the super constructor has inflated the layout from
        // onCreateContentView.
        initView(getContentView());
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);
        setWidth(point.x);
        setPopupGravity(Gravity.BOTTOM);
    }

    private void initView(View view) {
        View llPhoto = view.findViewById(R.id.ll_photo);
        View llShoot = view.findViewById(R.id.ll_shoot);
        llPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the callback runs, and nothing is reported when no
                // callback has been set.
                dismiss();
                if (callBack != null)
                    callBack.onTv1CallBack(v);
            }
        });
        llShoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callBack != null)
                    callBack.onTv2CallBack(v);

            }
        });

    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Vertical translation from 1 to 0 over 300 slides the popup up from one full height below
        // its resting place.
        return SimpleAnimationUtils.getTranslateVerticalAnimation(1, 0, 300);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.public_popup_publish);
    }

    Animation createScaleAnimation(float startX, float endX, float startY, float endY, float pivotXValue, float pivotYValue){
        // Pivot values are fractions of the view's own size because of RELATIVE_TO_SELF, so 0.5
        // and 0.5 scale around the centre; the duration is fixed at 500.
        Animation anim = new ScaleAnimation(startX, endX, startY, endY, Animation.RELATIVE_TO_SELF, pivotXValue,
                Animation.RELATIVE_TO_SELF, pivotYValue);
        anim.setDuration(500);
        return anim;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return SimpleAnimationUtils.getTranslateVerticalAnimation(0, 1, 300);
    }


    public void setOnClickCallBack(OnClickCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnClickCallBack {
        void onTv1CallBack(View v);

        void onTv2CallBack(View v);
    }
}
