/*
 * Defines the View and Model for the add-or-update circle call. The Model sends a string map of
 * request fields through one Observable call. The View is told only of success or loadError, with
 * no data returned.
 */
package com.gallavio.tandian_circle.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;

public interface CreateCircleContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        //供Model层调用, 用于更新界面或显示错误
        void loadError();

        Activity getActivityF();

        void addUpdateCircleSuccess();
    }

    //供Presenter层调用并最终给View层显示结果
    interface Model extends IModel {
        //内部必须实现的网络请求
        Observable<YPResult<Object, Object>> addUpdateCircle(Map<String, String> map);
    }
}
