/*
 * Contract for the collected-video list. The Model pages through a user's collection and adds or
 * removes likes through string maps. The View receives pages, a load error, and the affected
 * VideoListEntity after a like or unlike.
 */
package com.gallavio.tandian_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;

public interface CollectListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        Activity getActivityF();

        void getCollectListSuccess(boolean isFresh, List<VideoListEntity> videoList);

        void loadError();

        void addLikeSuccess(VideoListEntity videoListEntity);

        void unLikeSuccess(VideoListEntity videoListEntity);
    }

    //Model层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        /**
         * The page start and page size are passed as strings, not numbers.
         */
        Observable<YPResult<VideoListEntity, Object>> getCollectList(String userId, String pageStart, String pageSize);

        Observable<YPResult<VideoListEntity, Object>> addLike(Map<String, String> map);

        Observable<YPResult<VideoListEntity, Object>> unLike(Map<String, String> map);
    }
}
