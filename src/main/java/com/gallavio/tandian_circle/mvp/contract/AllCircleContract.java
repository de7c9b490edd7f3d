/*
 * Defines the View and Model for the all-circles screen. The Model exposes Observable network
 * calls for classifications, circle lists, the user's circle examine status, and following or
 * unfollowing a circle. The View gets their results through the matching success callbacks or
 * loadError, though follow and unfollow have no View callback of their own.
 */
package com.gallavio.tandian_circle.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleExamineEntity;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleListEntity;
import me.jessyan.armscomponent.commonsdk.entity.login.ClassifyListEntity;

public interface AllCircleContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        //供Model层调用, 用于更新界面或显示错误
        void loadError();

        void getClassifyListSuccess(ClassifyListEntity result);

        void getCircleListSuccess(boolean isRefresh,boolean isSearch, List<CircleListEntity> result);

        void getCircleExamineSuccess(YPResult<CircleExamineEntity, Object> result);

        Activity getActivityF();
    }

    //供Presenter层调用并最终给View层显示结果
    interface Model extends IModel {
        //内部必须实现的网络请求
        Observable<YPResult<ClassifyListEntity, Object>> getClassifyList(String page, String pageSize);

        /**
         * Paging values are strings, like every other argument in this Model.
         */
        Observable<YPResult<CircleListEntity, Object>> getCircleList(String interestClassificationId, String title, String type, String page,String pageSize);

        Observable<YPResult<CircleExamineEntity, Object>> circleExamine(String userId);

        /**
         * The follow calls take a string map of request fields instead of named parameters, so the
         * keys are fixed by the caller.
         */
        Observable<YPResult<Object, Object>> addCircleFollow(Map<String, String> map);

        Observable<YPResult<Object, Object>> deleteCircleFollow(Map<String, String> map);
    }
}
