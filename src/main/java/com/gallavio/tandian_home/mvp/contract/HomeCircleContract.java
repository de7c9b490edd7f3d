/*
 * Loads pages of followed circles. The model takes page, size, userId and type as strings and
 * returns a YPResult of CircleListEntity. The view gets the list with a refresh flag and a
 * separate boolean type, or loadError on failure.
 */
package com.gallavio.tandian_home.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleListEntity;

public interface HomeCircleContract {

    interface View extends IView {
        Activity getActivityF();

        void loadError();

        void getCircleFollowListSuccess(boolean isRefresh, List<CircleListEntity> dataList,boolean type);
    }

    interface Model extends IModel {
        /**
         * Takes both a userId and a type, all as strings.
         */
        Observable<YPResult<CircleListEntity, Object>> getCircleFollowListPage(String page, String pageSize,String userId,String type);
    }
}
