/*
 * Serves a following screen with two paged lists: videos from followed users, and users found by
 * name. It also has follow and unfollow calls that take a string map. Each list reaches the view
 * with its own refresh flag. Follow changes report success with no payload, and failures go to
 * loadError.
 */
package com.gallavio.tandian_home.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.FocusListEntity;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;

public interface HomeFocusContract {

    interface View extends IView {
        Activity getActivityF();

        void loadError();

        void getFollowVideoListSuccess(boolean isRefresh, List<VideoListEntity> list);

        void addFocusSuccess();

        void deleteFocusSuccess();

        /**
         * Search results carry a refresh flag that is separate from the one on
         * getFollowVideoListSuccess, so each list restarts on its own.
         */
        void getSearchUserSuccess(boolean isRefresh, List<FocusListEntity> focusListEntities);
    }

    interface Model extends IModel {
        /**
         * Paged by string page values and a userId.
         */
        Observable<YPResult<VideoListEntity, Object>> getFollowVideoListPage(String page, String pageSize, String userId);

        Observable<YPResult<Object, Object>> addFocus(Map<String, String> paramMap);

        Observable<YPResult<Object, Object>> deleteFocus(Map<String, String> paramMap);

        /**
         * userName is the search text; results come back as FocusListEntity, not videos.
         */
        Observable<YPResult<FocusListEntity, Object>> getSearchUser(String userName, String page,String pageSize);
    }
}
