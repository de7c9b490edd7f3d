/*
 * Defines the View and Model for a single circle's detail screen. The Model fetches the circle
 * itself, a page of its friend entries and a page of its events, and follows or unfollows it, each
 * as an Observable of YPResult. The View gets each outcome through its own success callback or
 * through loadError.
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
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleFriendEntity;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleListEntity;

public interface CircleDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        //供Model层调用, 用于更新界面或显示错误
        void loadError();
        Activity getActivityF();

        void getCircleDetailSuccess(CircleListEntity result);

        /**
         * Each list comes with a separate int count, so the View gets a number that is apart from
         * the list's own size.
         */
        void getFriendListSuccess( List<CircleFriendEntity> friendList,int count);

        void getEventListSuccess( List<CircleEventEntity> items,int count);

        void addCircleFollowSuccess();

        void deleteCircleFollowSuccess();
    }

    //供Presenter层调用并最终给View层显示结果
    interface Model extends IModel {
        //内部必须实现的网络请求
        Observable<YPResult<CircleListEntity, Object>> getCircleDetail(String id,String userId);

        Observable<YPResult<CircleFriendEntity, Object>> getFriendList(String circleId, String page, String pageSize,String userId);

        Observable<YPResult<CircleEventEntity, Object>> getEventList(String circleId, String page, String pageSize);

        //添加移除圈子关注
        Observable<YPResult<Object, Object>> addCircleFollow(Map<String, String> map);

        Observable<YPResult<Object, Object>> deleteCircleFollow(Map<String, String> map);
    }
}
