/*
 * Declares the share-more screen's view and model. The model fetches a user's friends either by
 * page number and size or by keyword and size, both as YPResult Observables of FocusListEntity.
 * The view receives either a load error or a friend list with a refresh flag.
 */
package com.gallavio.tandian_message.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.FocusListEntity;

/**
 * The keyword search has no page number argument, only a size. Both fetches report through the
 * same getFriendListSuccess, whose list is already unwrapped from the YPResult.
 */
public interface ShareMoreContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        /**
         * 使用此方法获取Activity
         */
        Activity getActivityF();

        /**
         * 加载数据失败
         */
        void loadError();

        /**
         * 获取好友列表成功
         * @param isRefresh
         * @param list
         */
        void getFriendListSuccess(boolean isRefresh, List<FocusListEntity> list);
    }

    //用于定义模型层的接口
    interface Model extends IModel {

        /**
         * 根据用户ID获取好友列表
         * @param userId
         * @param pageNo
         * @param pageSize
         */
        Observable<YPResult<FocusListEntity, Object>> getFriendList(String userId,
                                                                    String pageNo,
                                                                    String pageSize);

        /**
         * 根据关键词搜索好友列表
         * @param userId
         * @param keyword
         * @param pageSize
         */
        Observable<YPResult<FocusListEntity, Object>> getSearchFriendList(String userId,
                                                                          String keyword,
                                                                          String pageSize);
    }
}
