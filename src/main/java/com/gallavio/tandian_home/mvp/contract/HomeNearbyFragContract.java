/*
 * Fetches nearby videos for a city and a position, together with page, size and userId. The view
 * gets the VideoListEntity rows as a list with a refresh flag, or loadError on failure.
 */
package com.gallavio.tandian_home.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;

public interface HomeNearbyFragContract {

    interface View extends IView {
        Activity getActivityF();

        void loadError();

        void loadNearbyList(boolean isRefresh,List<VideoListEntity> entityList);
    }

    interface Model extends IModel {
        /**
         * Latitude comes before longitude, and every argument, coordinates included, is a string.
         */
        Observable<YPResult<VideoListEntity, Object>> getNearbyList(String city, String latitude,String longitude, String page,String pageSize,String userId);
    }
}
