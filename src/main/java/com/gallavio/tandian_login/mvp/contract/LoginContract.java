/*
 * Defines the login screen's MVP contract: the Model returns RxJava Observables for an SMS code,
 * login, basic user info and a Weixin unionid check, while the View exposes its Activity and share
 * helper and gets a callback for each success.
 */
package com.gallavio.tandian_login.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.jessyan.armscomponent.commonres.services.ShareUtil;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.login.LoginResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;

public interface LoginContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        Activity getActivityF();
        ShareUtil getShareUtil();
        void sendSmsSuccess();
        void loginSuccess();
        /**
         * Takes the unwrapped UserBasicEntity, while the Model returns it inside a YPResult, so
         * the code between them must unwrap it first.
         */
        void getUserBasicSuccess(UserBasicEntity entity);
        void showBindView(String unionId);
    }

    interface Model extends IModel {
        Observable<YPResult<Object, Object>> sendSms(String areaCode, String phone);
        Observable<LoginResult> login(Map<String, String> params);
        Observable<YPResult<UserBasicEntity, Object>> getUserBasic();
        Observable<LoginResult> checkWeixinUnionid(String unionid, int isRegist);
    }
}
