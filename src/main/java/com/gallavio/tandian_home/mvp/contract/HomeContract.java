/*
 * Fetches an unread total for a userId; the view gets the UnreadTotalEntity on success or
 * getUnreadTotalError on failure. Its view exposes getActivity rather than the getActivityF used
 * by most other contracts here.
 */
package com.gallavio.tandian_home.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.message.UnreadTotalEntity;

public interface HomeContract {

    interface View extends IView {
        Activity getActivity();

        void getUnreadTotalError();

        void getUnreadTotalSuccess(UnreadTotalEntity result);
    }

    interface Model extends IModel {
        Observable<YPResult<UnreadTotalEntity, Object>> getUnreadTotal(String userId);
    }
}
