/*
 * Pairs the About screen's View, which supplies a Context and is told when a version check
 * succeeds, with a Model whose argument-less checkVersion returns an Observable.
 */
package com.gallavio.tandian_mine.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;

public interface AboutContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        Context getActivityF();

        void checkVersionSuccess();
    }

    //Model层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<YPResult<Object, Object>> checkVersion();

    }
}
