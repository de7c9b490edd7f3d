package com.gallavio.tandian_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.FocusListEntity;

/**
 * Pairs the view and model for the paged follow list and follow and unfollow actions.
 */
public interface FocusListContract {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        Activity getActivityF();

        /**
         * isFresh is set by the caller, because the list alone does not show which kind of load it
         * answers.
         */
        void getFocusListSuccess(boolean isFresh, List<FocusListEntity> focusListEntityList);

        void loadError();

        /**
         * Receives a message string rather than the changed entry.
         */
        void addFocusSuccess(String msg);

        void deleteFocusSuccess(String msg);

    }

    //Model层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        /**
         * Five String arguments in a fixed order; swapping page and pageSize still compiles, so order
         * must be kept by hand.
         */
        Observable<YPResult<FocusListEntity, Object>> getFocusList(String page, String pageSize, String type, String reUserId, String userId);

        Observable<YPResult<Object, Object>> addFocus(Map<String, String> params);

        Observable<YPResult<Object, Object>> deleteFocus(Map<String, String> params);
    }
}
