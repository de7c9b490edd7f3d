/*
 * Fetches hot cities with no arguments, as a List inside YPResult. The view still takes a refresh
 * flag with that list, even though the model has no paging to drive it.
 */
package com.gallavio.tandian_home.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.home.HotCityEntity;

public interface SwitchCityContract {

    interface View extends IView {
        Activity getActivityF();

        void getHotCityListSuccess(boolean isRefresh, List<HotCityEntity> result);
    }

    interface Model extends IModel {
        Observable<YPResult<List<HotCityEntity>, Object>> getHotCityList();
    }
}
