package com.gallavio.tandian_circle.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleListEntity;

/**
 * Same shape as EventListContract: one paged list call, answered with a refresh flag.
 */
public interface ANewListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        //供Model层调用, 用于更新界面或显示错误
        void loadError();

        /**
         * isRefresh tells the view whether the list starts over.
         */
        void getNewCircleShopListPageSuccess(boolean isRefresh, List<CircleListEntity> list);

        Activity getActivityF();
    }

    //供Presenter层调用并最终给View层显示结果
    interface Model extends IModel {
        //内部必须实现的网络请求
        Observable<YPResult<CircleListEntity, Object>> getNewCircleShopListPage(String page, String pageSize, String type, String userId);
    }
}
