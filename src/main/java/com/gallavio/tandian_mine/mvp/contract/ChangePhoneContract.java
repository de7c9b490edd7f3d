/*
 * Contract for changing the phone number. The Model sends an SMS for a key id and submits a
 * ChangePhoneEntity, and the View has one success callback for each.
 */
package com.gallavio.tandian_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.tandian_mine.mvp.model.entity.ChangePhoneEntity;

import io.reactivex.Observable;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;

public interface ChangePhoneContract {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        Activity getActivityF();

        void ChangePhoneSuccess();

        void sendSmsSuccess();

    }

    //Model层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<YPResult<Object, Object>> ChangePhone(ChangePhoneEntity changePhoneEntity);

        /**
         * Takes only a key id string; the phone number itself is not a parameter.
         */
        Observable<YPResult<Object, Object>> sendSms(String keyId);
    }
}
