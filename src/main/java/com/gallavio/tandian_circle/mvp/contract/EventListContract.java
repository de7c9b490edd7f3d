/*
 * Defines the View and Model used by EventListModule. The Model requests a page of
 * CircleListEntity by page, page size, type and user id. The View gets the page with a refresh
 * flag, or loadError, and supplies the Activity that the module's layout manager is built from.
 */
package com.gallavio.tandian_circle.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleListEntity;

public interface EventListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        //供Model层调用, 用于更新界面或显示错误
        void loadError();

        void getNewCircleShopListPageSuccess(boolean isRefresh, List<CircleListEntity> list);

        Activity getActivityF();
    }

    //供Presenter层调用并最终给View层显示结果
    interface Model extends IModel {
        //内部必须实现的网络请求
        Observable<YPResult<CircleListEntity, Object>> getNewCircleShopListPage(String page, String pageSize, String type, String userId);
    }
}
