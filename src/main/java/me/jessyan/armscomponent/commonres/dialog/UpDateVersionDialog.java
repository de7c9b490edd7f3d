/*
 * Builds an update prompt on demand. showUpDateVersionDg inflates the layout, sizes the window to
 * four fifths of the screen width, fills in whichever texts are non-empty, wires the two buttons
 * to the caller's listeners and shows the dialog. The buttons never dismiss on their own; each
 * listener receives the dialog and decides whether to close it.
 */
package me.jessyan.armscomponent.commonres.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.utils.DeviceUtils;

import me.jessyan.armscomponent.commonres.R;

public class UpDateVersionDialog extends Dialog {
    public Window window = null;
    Context context;

    /**
     * Starts cancelable, but showUpDateVersionDg turns cancelling off again before it shows the
     * dialog.
     */
    public UpDateVersionDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
        setCancelable(true);
        window = this.getWindow();
    }

    public UpDateVersionDialog(@NonNull Context context) {
        this(context, R.style.public_dialog_default);
    }

    public View showUpDateVersionDg(String version, String descripte, String leftBtnText,
                                    final OnDialogCancelListener leftListener, String rightBtnText,
                                    final OnDialogConfirmListener rightListener) {
        // Each call inflates a fresh layout and adds it to the dialog's content; the returned view
        // lets the caller reach further child views.
        View inflate = View.inflate(context, R.layout.public_dialog_update, null);
        this.addContentView(inflate, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        this.setCancelable(false);//点击返回键时不让消失
        this.setCanceledOnTouchOutside(false);//点击外部时不让消失

        final Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The cast applies to the screen width before the multiply, and integer division
        // truncates: a 1080-pixel screen gives 1080 * 4 / 5 = 864.
        layoutParams.width = (int) DeviceUtils.getScreenWidth(context) * 4 / 5;
        window.setAttributes(layoutParams);
        TextView txtVersion = (TextView) inflate.findViewById(R.id.tv_version);
        TextView txtTitle = (TextView) inflate.findViewById(R.id.txt_title);
        TextView txtMessage = (TextView) inflate.findViewById(R.id.txt_msg);
        TextView txtCancel = (TextView) inflate.findViewById(R.id.txt_cancel);
        TextView txtConfirm = (TextView) inflate.findViewById(R.id.txt_confirm);
        // Empty or null arguments leave the layout's default texts; a version string fills both
        // the title and the version label.
        if (!TextUtils.isEmpty(version)) {
            txtTitle.setText(version);
            txtVersion.setText(version);
        }
        if (!TextUtils.isEmpty(descripte)) {
            txtMessage.setText(descripte);
        }
        if (!TextUtils.isEmpty(leftBtnText)) {
            txtCancel.setText(leftBtnText);
        }
        if (!TextUtils.isEmpty(rightBtnText)) {
            txtConfirm.setText(rightBtnText);
        }

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener the button does nothing, and since back and outside touches
                // are off, the caller must then close the dialog some other way.
                if (leftListener != null) {
                    leftListener.onCancel(UpDateVersionDialog.this);
                }
            }
        });
        txtConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightListener != null) {
                    rightListener.onConfirm(UpDateVersionDialog.this);
                }
            }
        });
        show();
        return inflate;
    }

    public interface OnDialogCancelListener {
        void onCancel(UpDateVersionDialog dialog);
    }

    public interface OnDialogConfirmListener {
        void onConfirm(UpDateVersionDialog dialog);
    }

}
