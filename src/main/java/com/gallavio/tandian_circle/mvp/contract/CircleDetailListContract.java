/*
 * Defines the View and Model for a paged list of works in a circle. The Model loads
 * VideoListEntity pages from activity, circle, type, paging and user id strings, and follows or
 * unfollows through string-map requests. The View gets each page with its refresh flag, or plain
 * success signals for the focus calls.
 */
package com.gallavio.tandian_circle.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;

public interface CircleDetailListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        //供Model层调用, 用于更新界面或显示错误
        void loadError();

        /**
         * isRefresh is passed as it stands alongside the loaded works.
         */
        void getCircleDetailWorksList(boolean isRefresh,List<VideoListEntity> list);

        Activity getActivityF();

        /**
         * Neither focus callback carries an id, so the View has to keep track of which item the
         * request was for.
         */
        void addFocusSuccess();

        void deleteFocusSuccess();
    }

    //供Presenter层调用并最终给View层显示结果
    interface Model extends IModel {
        //内部必须实现的网络请求
        Observable<YPResult<VideoListEntity, Object>> getCircleDetailWorksList(String activityId, String circleId, String type,String page, String pageSize, String userId);

        Observable<YPResult<Object, Object>> addFocus(Map<String, String> map);

        Observable<YPResult<Object, Object>> deleteFocus(Map<String, String> map);
    }
}
