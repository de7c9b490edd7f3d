/*
 * Shows a full-width popup at the bottom of the screen with an event's rule, time and prize, all
 * fixed at construction, and a close icon that dismisses it.
 */
package me.jessyan.armscomponent.commonres.dialog.popup;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.TextView;

import me.jessyan.armscomponent.commonres.R;

import razerdp.basepopup.BasePopupWindow;

public class EventRulePopup extends BasePopupWindow {
    private Context context;
    private TextView tvRule;

    // 规则时间 奖品
    String rule;
    String time;
    String prize;

    public EventRulePopup(Context context,String rule,String time,String prize) {
        super(context);
        this.context = context;

        this.rule=rule;
        this.time=time;
        this.prize=prize;
        // Must run after the three texts are stored because initView copies them into the views;
        // later changes to the fields do not reach the screen.
        initView(getContentView());
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);
        // Display width in pixels, so the popup spans the screen at the bottom.
        setWidth(point.x);
        setPopupGravity(Gravity.BOTTOM);
    }

    private void initView(View contentView) {
        View ivClose = contentView.findViewById(R.id.iv_close);
        TextView tvRule=contentView.findViewById(R.id.tv_rule);
        TextView tvTime=contentView.findViewById(R.id.tv_time);
        TextView tvPrize=contentView.findViewById(R.id.tv_prize);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvRule.setText(rule);
        tvTime.setText(time);
        // An empty or null prize shows the placeholder 无 (none) instead of a blank line, while
        // rule and time text are shown as given.
        tvPrize.setText(TextUtils.isEmpty(prize)?"无":prize);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.public_popup_event_rule);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return null;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }
}
