/*
 * Defines the interest-selection MVP contract: a Model that updates user fields and pages through
 * interest categories, and a View that reports a successful update.
 */
package com.gallavio.tandian_login.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.login.ClassifyListEntity;

public interface SelectInterestContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        Context getActivityF();
        /**
         * Called with no data, so the view learns only that the update went through.
         */
        void updateUserBasicSuccess();
    }

    interface Model extends IModel {
        //修改用户基本信息
        Observable<YPResult<Object, Object>> updateUserBasic(Map<String, String> fieldMap);
        //获取兴趣分类列表
        Observable<YPResult<ClassifyListEntity, Object>> getInterestList(String page, String pageSize);
    }
}
