/*
 * Pages live rooms. The model takes page and size as strings and returns a YPResult of
 * LiveListEntity. The view gets those rows as a list with a refresh flag, or loadError on failure.
 */
package com.gallavio.tandian_home.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.live.LiveListEntity;

public interface LiveRoomListContract {

    interface View extends IView {
        Activity getActivityF();

        void loadError();

        void getLiveRoomListSuccess(boolean isRefresh, List<LiveListEntity> list);
    }

    interface Model extends IModel {
        Observable<YPResult<LiveListEntity, Object>> getLiveRoomList(String page, String pageSize);
    }
}
