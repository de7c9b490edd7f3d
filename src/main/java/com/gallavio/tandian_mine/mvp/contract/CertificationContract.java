/*
 * Contract for certification. The Model submits a certification built from a string map and
 * fetches a paged list for a customer, and the View gets a success callback for each of those
 * calls.
 */
package com.gallavio.tandian_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.CertificationListEntity;

public interface CertificationContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        Activity getActivityF();

        void authenticationInsetSuccess();

        /**
         * Takes the entities as a plain List, while the Model's call wraps them in YPResult.
         */
        void authenticationListSuccess(List<CertificationListEntity> list);
    }

    //Model层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<YPResult<Object, Object>> authenticationInset(Map<String, String> map);

        Observable<YPResult<CertificationListEntity, Object>> authenticationList(String customerId, String page);
    }
}
