/*
 * Logistics tracking contract: the Model fetches logistics data for one string argument and the
 * View receives the LogisticsListEntity itself, not a List, plus an error callback.
 */
package com.gallavio.tandian_store.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.tandian_store.mvp.model.entity.LogisticsListEntity;

import io.reactivex.Observable;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;

/**
 * ================================================
 * 描    述：物流信息
 * ================================================
 */
public interface LogisticsMessageContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {

        void loadError();

        void loadLogisticsList(LogisticsListEntity data);

        Activity getActivityF();
    }

    //用于定义模型层的接口
    interface Model extends IModel {

        /**
         * Takes a parameter named type, whereas the order detail contract's getLogisticsList takes
         * an orderId.
         */
        Observable<YPResult<LogisticsListEntity, Object>> getLogisticsList(String type);
    }
}
