/*
 * Loads a batch of videos chosen by an interest string, a flag and a size, then submits a list of
 * video ids. Unlike the paged contracts here, the batch comes back as a List inside YPResult, and
 * no page number is sent. Submission reports only success to the view.
 */
package com.gallavio.tandian_home.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;

public interface SpeedDatingContract {

    interface View extends IView {
        Activity getActivity();

        void getSpeedDatingListSuccess(boolean isRefresh, List<VideoListEntity> videoList);

        void submitSpeedDatingSuccess();
    }

    interface Model extends IModel {
        /**
         * The boolean sits between interestStr and size, so both strings are split
         * by a flag.
         */
        Observable<YPResult<List<VideoListEntity>, Object>> getSpeedDatingList(String interestStr, boolean onOff, String size);

        Observable<YPResult<Object, Object>> submitSpeedDating(List<String> videoIds);
    }
}
