/*
 * Declares the like-people screen's view and model. The model fetches a page of
 * MsgCollectPeopleEntity for an id and adds or removes a focus through parameter maps, each as a
 * YPResult Observable. The view hears of load errors, of list pages with a first-page flag, and of
 * focus changes by user id.
 */
package com.gallavio.tandian_message.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.message.MsgCollectPeopleEntity;

/**
 * This model has no submitRead. The focus callbacks need a user id that the map-based calls do not
 * expose in their result type, so the caller has to keep it.
 */
public interface LikePeopleContract {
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
         * 获取收藏人列表
         */
        void getCollectPeopleSuccess(boolean isFirst, List<MsgCollectPeopleEntity> list);

        /**
         * 关注成功
         * @param userId
         */
        void addFocusSuccess(String userId);

        /**
         * 取消关注成功
         * @param userId
         */
        void deleteFocusSuccess(String userId);
    }

    //用于定义模型层的接口
    interface Model extends IModel {

        /**
         * 获取收藏人列表
         * @param page
         * @param pageSize
         * @param id
         */
        Observable<YPResult<MsgCollectPeopleEntity, Object>> getCollectPeople(String page,
                                                                              String pageSize,
                                                                              String id);

        /**
         * 添加关注
         * @param params
         */
        Observable<YPResult<Object, Object>> addFocus(Map<String, String> params);

        /**
         * 取消关注
         * @param params
         */
        Observable<YPResult<Object, Object>> deleteFocus(Map<String, String> params);
    }
}
