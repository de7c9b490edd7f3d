/*
 * Declares the fans-list screen's view and model. The model emits YPResult Observables for a paged
 * focus list chosen by a type string, for adding and removing a focus from parameter maps, and for
 * marking messages read. The view receives the list page with a first-page flag, a load error, and
 * each focus change.
 */
package com.gallavio.tandian_message.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.FocusListEntity;

/**
 * Focus changes are reported back by user id, while the model calls take only a parameter map, so
 * the caller must keep the id to pass to addFocusSuccess or deleteFocusSuccess.
 */
public interface FansListContract {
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
         * 获取粉丝列表
         */
        void getFocusListSuccess(boolean isFirst, List<FocusListEntity> list);

        /**
         * 加关注成功
         */
        void addFocusSuccess(String userId);

        /**
         * 删除关注成功
         * @param userId
         */
        void deleteFocusSuccess(String userId);
    }

    //用于定义模型层的接口
    interface Model extends IModel {

        /**
         * 获取关注列表
         * @param page
         * @param pageSize
         * @param type
         */
        Observable<YPResult<FocusListEntity, Object>> getFocusList(String page,
                                                                   String pageSize,
                                                                   String type);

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

        /**
         * 更新消息为已读
         * @param ids
         */
        Observable<YPResult<Object, Object>> submitRead(List<String> ids);
    }
}
