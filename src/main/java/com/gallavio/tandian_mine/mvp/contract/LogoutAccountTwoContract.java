/*
 * Contract for the LogoutAccountTwo screen. The Model fetches an AccountStatusEntity and runs
 * logoutAccount, both without arguments, and the View receives the status and a success notice.
 */
package com.gallavio.tandian_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.tandian_mine.mvp.model.entity.AccountStatusEntity;

import io.reactivex.Observable;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;

public interface LogoutAccountTwoContract {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        Activity getActivityF();

        void getAccountStatusSuccess(AccountStatusEntity accountStatus);

        void logoutAccountSuccess();
    }

    //Model层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<YPResult<AccountStatusEntity, Object>> getAccountStatus();

        /**
         * Takes no arguments, so which account it acts on is not part of this interface.
         */
        Observable<YPResult<Object, Object>> logoutAccount();
    }
}
