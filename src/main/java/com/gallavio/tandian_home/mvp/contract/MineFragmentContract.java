/*
 * Serves a profile screen. The model loads basic user data, counts for a given id and a
 * certification status. It also runs a code check and a deduction, and follows or unfollows
 * through string maps. The view gets the basic and count data unwrapped. For certification, code
 * check and deduction it gets the whole YPResult, so it can inspect the wrapper itself.
 */
package com.gallavio.tandian_home.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.CertificationListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserNumberEntity;

public interface MineFragmentContract {

    interface View extends IView {
        Activity getActivityF();

        void getUserBasicSuccess(UserBasicEntity userBasicEntity);

        /**
         * isSelf is not part of the getUserNumber request, so whoever subscribes supplies it
         * alongside the result.
         */
        void getUserNumberSuccess(UserNumberEntity result,boolean isSelf);

        void getCertifiedOrNotSuccess(YPResult<CertificationListEntity, Object> result);

        void messageAuthenticationSuccess(YPResult<Object, Object> config);

        void deductionSuccess(YPResult<Object, Object> config);

        /**
         * The follow callbacks get an id back so the view knows which user changed, since the
         * model's map calls return only an untyped result.
         */
        void addFocusSuccess(String id);

        void deleteFocusSuccess(String id);
    }

    interface Model extends IModel {
        Observable<YPResult<UserBasicEntity, Object>> getUserBasic();

        Observable<YPResult<UserNumberEntity, Object>> getUserNumber(String id);

        Observable<YPResult<CertificationListEntity, Object>> getCertifiedOrNot();

        Observable<YPResult<Object, Object>> messageAuthentication(String code, String phone);

        Observable<YPResult<Object, Object>> deduction(String shopId, String amt);

        Observable<YPResult<Object, Object>> addFocus(Map<String,String> paramMap);

        Observable<YPResult<Object, Object>> deleteFocus(Map<String,String> paramMap);
    }
}
