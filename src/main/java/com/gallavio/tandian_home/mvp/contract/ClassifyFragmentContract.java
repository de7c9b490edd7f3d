/*
 * Pairs a model that fetches one page of ClassifyListEntity, with page number and size as strings,
 * and a view that takes the whole entity on success or loadError on failure.
 */
package com.gallavio.tandian_home.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.login.ClassifyListEntity;

public interface ClassifyFragmentContract {

    interface View extends IView {
        Activity getActivityF();

        void loadError();

        void getClassifyListSuccess(ClassifyListEntity result);
    }

    interface Model extends IModel {
        Observable<YPResult<ClassifyListEntity, Object>> getClassifyList(String pageNum, String pageSize);
    }
}
