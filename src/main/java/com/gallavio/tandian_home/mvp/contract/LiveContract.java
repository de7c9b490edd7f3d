/*
 * Has the same paging shape as LikeContract but takes no userId. The model takes page and size
 * strings, and the view gets VideoListEntity pages with a refresh flag, or loadError on failure.
 */
package com.gallavio.tandian_home.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;

public interface LiveContract {

    interface View extends IView {
        Activity getActivityF();

        void loadError();

        void getFavoriteListSuccess(boolean isRefresh, List<VideoListEntity> newData);
    }

    interface Model extends IModel {
        Observable<YPResult<VideoListEntity, Object>> getFavoriteList(String page, String pageSize);
    }
}
