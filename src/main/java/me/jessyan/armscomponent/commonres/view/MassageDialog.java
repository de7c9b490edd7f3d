/*
 * A builder collects the message, whether to show the cancel button, and a confirm callback, and
 * build() turns them into an AlertDialog that can only be closed through its buttons.
 */
package me.jessyan.armscomponent.commonres.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

/**
 * 提示框: 一段文字, 左 (取消) 右 (确定) 两个按钮; showLeft(View.GONE) 只留右边.
 */
public class MassageDialog {

    public static class Build {
        private String msg;
        /**
         * The cancel button is shown unless this is changed.
         */
        private int leftVisibility = View.VISIBLE;
        private View.OnClickListener rightListener;

        public Build setMsgText(String msg) {
            this.msg = msg;
            return this;
        }

        public Build showLeft(int visibility) {
            this.leftVisibility = visibility;
            return this;
        }

        public Build setRightBtnOnClickListener(View.OnClickListener listener) {
            this.rightListener = listener;
            return this;
        }

        public AlertDialog build(Context context) {
            // setCancelable(false) stops Back and outside taps from dismissing the dialog.
            AlertDialog.Builder b = new AlertDialog.Builder(context).setMessage(msg).setCancelable(false)
                    .setPositiveButton("确定", (d, w) -> {
                        if (rightListener != null) {
                            // The listener receives a null View, so it must not use its argument.
                            // Either button dismisses the dialog.
                            rightListener.onClick(null);
                        }
                    });
            // Any value other than VISIBLE, such as GONE or INVISIBLE, drops the cancel button.
            if (leftVisibility == View.VISIBLE) {
                // A null listener means pressing cancel only dismisses the dialog.
                b.setNegativeButton("取消", null);
            }
            return b.create();
        }
    }
}
