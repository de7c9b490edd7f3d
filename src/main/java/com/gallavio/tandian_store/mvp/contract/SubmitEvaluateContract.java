/*
 * Review submission contract: the Model posts a string map and emits an Object-typed YPResult, and
 * the View gets either a success callback with no data or an error callback.
 */
package com.gallavio.tandian_store.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;

/**
 * ================================================
 * 描    述：提交晒单
 * ================================================
 */
public interface SubmitEvaluateContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void loadError();

        void addUpdateCircleSuccess();

        Activity getActivityF();
    }

    //用于定义模型层的接口
    interface Model extends IModel {
        Observable<YPResult<Object, Object>> addUpdateCircle(Map<String, String> map);
    }
}
