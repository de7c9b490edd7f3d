/*
 * Contract for the splash screen: the View can go to the main screen and exposes its Activity and
 * RxPermissions, while the Model adds nothing.
 */
package com.gallavio.tandianapp.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface SplashsContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void toMianActivity();
        Activity getActivity();
        RxPermissions getRxPermissions();
    }

    interface Model extends IModel {

    }
}
