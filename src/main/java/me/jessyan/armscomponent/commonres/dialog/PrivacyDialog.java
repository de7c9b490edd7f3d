/*
 * A consent dialog that is prepared in the constructor but only filled and shown by showPrivacyDg.
 * That method inflates the layout, wires the two document links and the agree/exit buttons,
 * displays the dialog and returns the inflated view. Agreeing stores "1" under the preference key
 * is_agree_privacy and closes the dialog. Exiting closes it and then calls ArmsUtils.exitApp. Each
 * text link passes a title and an address to Utils.sA2WebViewActivity and leaves the dialog open.
 */
package me.jessyan.armscomponent.commonres.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

public class PrivacyDialog extends Dialog {
    Context context;
    public Window window = null;

    public PrivacyDialog(@NonNull Context context) {
        this(context, R.style.public_dialog_default);
    }

    public PrivacyDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
        setCancelable(true);
        window = getWindow();
    }

    /**
     * addContentView appends to whatever content is already present, so calling this twice on one
     * instance stacks two copies of the layout; call it once per dialog.
     */
    public View showPrivacyDg() {
        View view = View.inflate(context, R.layout.public_dialog_privacy, null);
        addContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // This overrides the cancelable setting from the constructor: once the consent view is up,
        // neither the back key nor an outside touch can close it, leaving only the agree and exit
        // buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is four fifths of the screen width, with integer math, e.g. 1080 * 4 / 5 = 864
        // pixels.
        lp.width = (int) DeviceUtils.getScreenWidth(context) * 4 / 5;
        window.setAttributes(lp);

        TextView tv1 = view.findViewById(R.id.tv1);
        TextView tv2 = view.findViewById(R.id.tv2);
        View sbAgree = view.findViewById(R.id.sb_agree);
        TextView sbExit = view.findViewById(R.id.tv_exit);
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.sA2WebViewActivity(context, "用户协议", "https://app.example/userAgreement");
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.sA2WebViewActivity(context, "隐私政策", "https://app.example/privacy");
            }
        });
        sbAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataHelper.setStringSF(context, "is_agree_privacy", "1");
                dismiss();
            }
        });
        sbExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                ArmsUtils.exitApp();
            }
        });
        show();
        return view;
    }
}
