/*
 * Searches videos by name, with page and size as strings. The view gets each page of
 * VideoListEntity with a refresh flag. This contract gives it no error callback.
 */
package com.gallavio.tandian_home.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;

public interface SearchContract {

    interface View extends IView {
        Activity getActivity();

        void getSearchVideoSuccess(boolean isRefresh, List<VideoListEntity> videoList);
    }

    interface Model extends IModel {
        Observable<YPResult<VideoListEntity, Object>> getSearchVideo(String name, String page, String pageSize);
    }
}
