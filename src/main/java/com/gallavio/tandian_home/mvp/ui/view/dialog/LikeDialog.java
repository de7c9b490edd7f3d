/*
 * A centered, cancelable message dialog. The constructor applies a theme (a default style resource
 * when none is given) and the cancel settings. In one call, showCollectDg inflates the content,
 * sets the window to four fifths of the screen width, fills in the text, makes the button dismiss
 * the dialog, and shows it.
 */
package com.gallavio.tandian_home.mvp.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.jess.arms.utils.DeviceUtils;
import com.gallavio.tandian_home.R;

public class LikeDialog extends Dialog {
    /**
     * Set in the constructor. showCollectDg does not use this field; it reads its own local copy
     * from getWindow.
     */
    public Window window = null;
    Context context;


    public LikeDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
        setCancelable(true);                        //设置可取消
        setCanceledOnTouchOutside(true);            //设置点击窗口外消失
        window = getWindow();
    }

    public LikeDialog(@NonNull Context context) {
        this(context, R.style.public_dialog_default);
    }


    /**
     * 创建收藏弹窗
     *
     * @param msg 显示的文本内容
     * @return 弹窗的内容视图
     */
    public View showCollectDg(String msg) {
        View view = View.inflate(context, R.layout.home_dialog_like, null);
        // addContentView adds the inflated view next to any existing content rather than replacing
        // it.
        addContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        //点击窗口外可消失
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        //设置dialog的位置
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The cast applies to the screen width, then integer math follows. On a 1080-pixel screen,
        // 1080 * 4 = 4320 and 4320 / 5 = 864 pixels.
        lp.width = (int) DeviceUtils.getScreenWidth(context) * 4 / 5;
        window.setAttributes(lp);
        //初始化界面数据
        TextView tvContent = view.findViewById(R.id.tv_content);
        SuperButton superBtn = view.findViewById(R.id.btn);
        // An empty or null msg leaves the text that the layout already defines.
        if (!TextUtils.isEmpty(msg)) {
            tvContent.setText(msg);
        }
        superBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        show();
        // The view is returned after show, so callers can reach other children of the layout.
        return view;
    }
}
