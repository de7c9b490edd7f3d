/*
 * Declares the message-list screen's view and model. The model offers real-name authentication
 * from a name and ID card number, an unread count per user, a paged list of paid charges, a
 * deduction by assistant and amount, and the admin and assistant IM accounts, each as an
 * Observable of YPResult. The view has one success callback per call.
 */
package com.gallavio.tandian_message.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.message.ChargesPaidListEntity;
import me.jessyan.armscomponent.commonsdk.entity.message.IMSystemAccountBean;
import me.jessyan.armscomponent.commonsdk.entity.message.UnreadTotalEntity;

/**
 * Authentication and deduction results reach the view as whole YPResult objects, the unread count
 * as its entity, and the charges and IM accounts as lists, so the caller unwraps them. Charges
 * arrive as ChargesPaidListEntity but go to the view as List<ChargesPaidListEntity>. No failure
 * callback is declared here.
 */
public interface MessageListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        /**
         * 使用此方法获取Activity
         */
        Activity getActivityF();

        /**
         * 实名认证成功
         * @param ypResult
         */
        void messageAuthenticationSuccess(YPResult<Object, Object> ypResult);

        /**
         * 设置未读消息数量
         * @param unreadTotalEntity
         */
        void getUnreadTotalSuccess(UnreadTotalEntity unreadTotalEntity);

        /**
         * 获取付费信息列表回调
         * @param list
         */
        void getChargesPaidListSuccess(List<ChargesPaidListEntity> list);

        /**
         * 扣费成功回调
         * @param deductionYPResult
         */
        void deductionSuccess(YPResult<Object, Object> deductionYPResult);

        /**
         * 获取管理员和助手账号回调
         * @param list
         */
        void getAdminIMListSuccess(List<IMSystemAccountBean> list);
    }

    //用于定义模型层的接口
    interface Model extends IModel {

        /**
         * 实名认证接口
         * @param name
         * @param idCardNumber
         */
        Observable<YPResult<Object, Object>> messageAuthentication(String name, String idCardNumber);

        /**
         * 获取未读消息数量
         * @param userId
         */
        Observable<YPResult<UnreadTotalEntity, Object>> getUnreadTotal(String userId);

        /**
         * 获取付费列表信息
         * @param userId
         * @param pageNo
         * @param pageSize
         */
        Observable<YPResult<ChargesPaidListEntity, Object>> getChargesPaidList(String userId,
                                                                               String pageNo,
                                                                               String pageSize);

        /**
         * 扣费
         * @param assistantId
         * @param amount
         */
        Observable<YPResult<Object, Object>> deduction(String assistantId, String amount);

        /**
         * 获取管理员和助手账号
         */
        Observable<YPResult<List<IMSystemAccountBean>, Object>> getAdminIMList();
    }
}
