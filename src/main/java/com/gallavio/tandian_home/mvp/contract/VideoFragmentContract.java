/*
 * Declares the View and Model for the user's own video list and for the upload steps.
 * getUserVideoList feeds getUserVideoListSuccess, createUploadVideo feeds
 * createUploadVideoSuccess, and refreshUploadVideo feeds refreshUploadVideoSuccess. loadError
 * gives the view a way to be told of failure without any data.
 */
package com.gallavio.tandian_home.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.video.AddVideoRequest;
import me.jessyan.armscomponent.commonsdk.entity.video.CreateUploadVideoBean;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;

import retrofit2.http.Body;

public interface VideoFragmentContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getUserVideoListSuccess(boolean isRefresh, List<VideoListEntity> data);
        /**
         * Pairs the refreshed entity with the int position that the caller supplies. The view uses
         * that position to decide which item it replaces.
         */
        void refreshVideoInfoSuccess(VideoListEntity data, int position);
        void loadError();
        Activity getActivityF();

        void createUploadVideoSuccess(CreateUploadVideoBean data);
        void refreshUploadVideoSuccess(CreateUploadVideoBean data);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节
    interface Model extends IModel {
        Observable<YPResult<VideoListEntity, Object>> getUserVideoList(String page, String pageSize, String userId);
        Observable<YPResult<VideoListEntity, Object>> addVideoInfo(AddVideoRequest data);
        Observable<YPResult<VideoListEntity, Object>> refreshVideoStatus(@Body Map<String, String> map);

        /**
         * Creating an upload needs a file name and a title. Refreshing an upload needs only the
         * videoId, and both return the same CreateUploadVideoBean type.
         */
        Observable<YPResult<CreateUploadVideoBean, Object>> createUploadVideo(String fileName, String title);
        Observable<YPResult<CreateUploadVideoBean, Object>> refreshUploadVideo(String videoId);
    }
}
