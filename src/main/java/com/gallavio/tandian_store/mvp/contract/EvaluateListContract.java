/*
 * Product review contract: the Model pages reviews for one goods id filtered by a type string,
 * fetches the review types, and adds or removes likes through string maps; the View gets reviews
 * and types as Lists plus an error callback.
 */
package com.gallavio.tandian_store.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.tandian_store.mvp.model.entity.EvaluateListEntity;
import com.gallavio.tandian_store.mvp.model.entity.EvaluateTypeListEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;

/**
 * ================================================
 * 描    述：商品评论
 * ================================================
 */
public interface EvaluateListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {

        void loadError();

        void loadEvaluateList(boolean isRefresh, List<EvaluateListEntity> evaluateList);

        /**
         * The type string travels beside the list; getEvaluateTypeList itself takes only an id.
         */
        void loadEvaluateTypeList(String type, List<EvaluateTypeListEntity> evaluateTypeList);

        Activity getActivityF();
    }

    //用于定义模型层的接口
    interface Model extends IModel {

        /**
         * Every argument is a String, in the order goodsId, type, page, pageSize; swapping two
         * still compiles.
         */
        Observable<YPResult<EvaluateListEntity, Object>> getEvaluateList(String goodsId, String type, String page, String pageSize);

        Observable<YPResult<EvaluateTypeListEntity, Object>> getEvaluateTypeList(String id);

        /**
         * 添加点赞
         */
        Observable<YPResult<Object, Object>> addLike(Map<String, String> map);

        /**
         * 删除点赞
         */
        Observable<YPResult<Object, Object>> deleteLike(Map<String, String> map);
    }
}
