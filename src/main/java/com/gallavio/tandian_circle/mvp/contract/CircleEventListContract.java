/*
 * Defines the View and Model for a circle's event list. The Model fetches pages of
 * CircleEventEntity by circle id and an end-status string, and deletes an event through a
 * string-map request. The View gets each page with a refresh flag, or loadError.
 */
package com.gallavio.tandian_circle.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleEventEntity;

public interface CircleEventListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        //供Model层调用, 用于更新界面或显示错误
        void loadError();

        /**
         * isRefresh tells the view whether the list starts over.
         */
        void getEventListSuccess( boolean isRefresh,List<CircleEventEntity> events);

        Activity getActivityF();
    }

    //供Presenter层调用并最终给View层显示结果
    interface Model extends IModel {
        //内部必须实现的网络请求
        Observable<YPResult<CircleEventEntity, Object>> getEventList(String circleId, String endStatus, String page, String pageSize);

        /**
         * No View callback is declared for a finished delete.
         */
        Observable<YPResult<Object, Object>> deleteCircleEvent(Map<String, String> map);
    }
}
