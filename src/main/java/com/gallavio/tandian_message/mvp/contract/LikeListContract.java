/*
 * Declares the like-list screen's view and model. The model fetches a page of MsgCollectListEntity
 * for a user id and marks messages read by id, both as YPResult Observables. The view gets either
 * a load error or a list page.
 */
package com.gallavio.tandian_message.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.message.MsgCollectListEntity;

/**
 * getCollectListSuccess takes a plain list plus isFirst, so the caller unwraps each result and
 * says whether it is the first page.
 */
public interface LikeListContract {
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
         * 获取收藏列表
         */
        void getCollectListSuccess(boolean isFirst, List<MsgCollectListEntity> list);
    }

    //用于定义模型层的接口
    interface Model extends IModel {

        /**
         * 获取收藏列表
         * @param page
         * @param pageSize
         * @param userId
         */
        Observable<YPResult<MsgCollectListEntity, Object>> getCollectList(String page,
                                                                           String pageSize,
                                                                           String userId);

        /**
         * 更新消息为已读
         * @param ids
         */
        Observable<YPResult<Object, Object>> submitRead(List<String> ids);
    }
}
