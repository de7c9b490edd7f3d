/*
 * Contract for the focus and fans counts. The Model requests a UserNumberEntity for a customer id,
 * and the View receives it on success.
 */
package com.gallavio.tandian_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserNumberEntity;

public interface MineFocusFansContract {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        Activity getActivityF();

        void getUserNumberSuccess(UserNumberEntity userNumberEntity);
    }

    //Model层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        /**
         * The customer id is the only input, and the result is a UserNumberEntity wrapped in
         * YPResult.
         */
        Observable<YPResult<UserNumberEntity, Object>> getUserNumber(String customerId);
    }
}
