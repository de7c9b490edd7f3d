/*
 * Defines the View and Model for a circle's paged friend list. The Model fetches
 * CircleFriendEntity pages for a circle and user, and follows or unfollows through string maps.
 * The View gets each page or the outcome of a focus change.
 */
package com.gallavio.tandian_circle.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleFriendEntity;

public interface CircleFriendListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        //供Model层调用, 用于更新界面或显示错误
        void loadError();

        /**
         * The flag here is named isMore, not isRefresh, so its meaning is set by the caller and
         * not by this interface.
         */
        void getCircleFriendListSuccess( boolean isMore,List<CircleFriendEntity> friendList);

        Activity getActivityF();

        /**
         * Both focus callbacks carry the user id, so the View can tell which entry changed.
         */
        void deleteFocusSuccess(String user_id);

        void addFocusSuccess(String user_id);
    }

    //供Presenter层调用并最终给View层显示结果
    interface Model extends IModel {
        //内部必须实现的网络请求
        Observable<YPResult<CircleFriendEntity, Object>> getCircleFriendList(String circleId, String page, String pageSize, String userId);

        Observable<YPResult<Object, Object>> addFocus(Map<String, String> map);

        Observable<YPResult<Object, Object>> deleteFocus(Map<String, String> map);
    }
}
