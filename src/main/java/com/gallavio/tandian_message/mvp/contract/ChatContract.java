/*
 * Pairs the chat screen's view and model. The model's deduction call takes the assistant id and
 * amount as strings and emits a YPResult through an Observable, and the view's deductionSuccess
 * accepts a result of that same YPResult<Object, Object> type.
 */
package com.gallavio.tandian_message.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;

public interface ChatContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        /**
         * 使用此方法获取Activity
         */
        Activity getActivityF();

        /**
         * 扣费成功回调
         * @param deductionYPResult
         */
        void deductionSuccess(YPResult<Object, Object> deductionYPResult);
    }

    //用于定义模型层的接口
    interface Model extends IModel {

        /**
         * 扣费
         * @param assistantId
         * @param amount
         */
        Observable<YPResult<Object, Object>> deduction(String assistantId, String amount);
    }
}
