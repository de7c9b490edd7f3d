/*
 * Defines the View and Model for one event's detail screen. The Model loads the event by id,
 * follows or unfollows through string-map requests, and can also fetch circle works and follow a
 * circle. The View gets the event, two focus success signals, or loadError.
 */
package com.gallavio.tandian_circle.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleEventEntity;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;

public interface EventDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        //供Model层调用, 用于更新界面或显示错误
        void loadError();

        void addFocusSuccess();

        void deleteFocusSuccess();

        Activity getActivityF();

        void getEventDetailSuccess(CircleEventEntity result);
    }

    //供Presenter层调用并最终给View层显示结果
    interface Model extends IModel {
        //内部必须实现的网络请求
        Observable<YPResult<Object, Object>> addFocus(Map<String, String> map);

        Observable<YPResult<Object, Object>> deleteFocus(Map<String, String> map);

        Observable<YPResult<CircleEventEntity, Object>> getEventDetail(String event_id);

        /**
         * The works list and circle follow calls have no matching View callback, so their results
         * must be handled where they are subscribed.
         */
        Observable<YPResult<VideoListEntity, Object>> getCircleDetailWorksList(String activityId, String circleId, String type, String page, String pageSize, String userId);

        Observable<YPResult<Object, Object>> addCircleFollow(Map<String, String> map);
    }
}
