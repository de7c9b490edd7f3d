/*
 * Defines the View and Model for the circle fragment. The Model requests a page of classifications
 * and the user's circle examine status, each as an Observable of YPResult. The View gets the
 * unwrapped classification entity or the whole examine result.
 */
package com.gallavio.tandian_circle.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleExamineEntity;
import me.jessyan.armscomponent.commonsdk.entity.login.ClassifyListEntity;

public interface CircleFragmentContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        //供Model层调用, 用于更新界面或显示错误
        void loadError();

        void getClassifyListSuccess(ClassifyListEntity result);

        /**
         * The full YPResult is passed, so the View reads its fields itself.
         */
        void getCircleExamineSuccess(YPResult<CircleExamineEntity, Object> result);

        Activity getActivityF();
    }

    //供Presenter层调用并最终给View层显示结果
    interface Model extends IModel {
        //内部必须实现的网络请求
        Observable<YPResult<ClassifyListEntity, Object>> getClassifyList(String page, String pageSize);

        Observable<YPResult<CircleExamineEntity, Object>> circleExamine(String userId);
    }
}
