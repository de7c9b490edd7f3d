/*
 * Drives a verification-code button through a countdown. Each tick disables the TextView and shows
 * the whole seconds left, and the finish callback re-enables it and restores its label. The type
 * field picks one of two label sets; any other value leaves the text unchanged.
 */
package me.jessyan.armscomponent.commonres.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 描述：计时器工具类
 * 备注：在Activity的onDestory中销毁计时器
 */
public class CountTimerUtil extends CountDownTimer{
    private Context context;
    private TextView btnGetcode;
    private int type;//1->重新发送 2->获取验证码

    public CountTimerUtil(Context context, long millisInFuture, long countDownInterval, TextView btnGetcode,int type) {
        super(millisInFuture, countDownInterval);
        this.context=context;
        this.btnGetcode=btnGetcode;
        this.type=type;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        btnGetcode.setEnabled(false);
        if (type == 1){
            // Integer division truncates, so 59400 ms left shows as "59s".
            btnGetcode.setText("重新发送"+"("+millisUntilFinished / 1000+"s"+")");
        }else if (type == 2){
            btnGetcode.setText("重新获取验证码"+"("+millisUntilFinished / 1000+"s"+")");
        }
    }

    @Override
    public void onFinish() {
        cancel();
        btnGetcode.setEnabled(true);
        if (type == 1){
            btnGetcode.setText("重新发送");
        }else if (type == 2){
            btnGetcode.setText("获取验证码");
        }
    }
}
