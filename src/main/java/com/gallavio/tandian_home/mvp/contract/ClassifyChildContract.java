/*
 * Declares the view and model sides of a video list screen. The model returns observables of
 * YPResult wrapping VideoListEntity, either a general page or a page filtered by typeId, with
 * every argument a string. The view receives the rows as a list with a refresh flag, or a
 * loadError call on failure.
 */
package com.gallavio.tandian_home.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;

public interface ClassifyChildContract {

    interface View extends IView {
        Activity getActivityF();

        void loadError();

        /**
         * isRefresh tells the view whether the items in list begin a fresh list or follow
         * earlier pages.
         */
        void loadRecommendVideoList(boolean isRefresh,List<VideoListEntity> list);
    }

    interface Model extends IModel {
        Observable<YPResult<VideoListEntity, Object>> queryVideoList(String pageNum, String pageSize);
        Observable<YPResult<VideoListEntity, Object>> queryClassifyVideoList(String page, String pageSize,String typeId);
    }
}
