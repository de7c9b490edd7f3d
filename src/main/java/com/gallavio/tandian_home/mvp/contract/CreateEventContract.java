/*
 * Splits an activity form submit into a model call that posts a string map and returns an untyped
 * YPResult, and a view that is told only of success or error.
 */
package com.gallavio.tandian_home.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;

public interface CreateEventContract {

    interface View extends IView {
        Activity getActivityF();

        void loadError();

        void addUpdateActivitySuccess();
    }

    interface Model extends IModel {
        Observable<YPResult<Object, Object>> addUpdateActivity(Map<String, String> paramMap);
    }
}
