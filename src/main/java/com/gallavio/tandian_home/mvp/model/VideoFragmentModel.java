package com.gallavio.tandian_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_home.mvp.contract.VideoFragmentContract;
import com.gallavio.tandian_home.mvp.model.api.service.HomeService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.video.AddVideoRequest;
import me.jessyan.armscomponent.commonsdk.entity.video.CreateUploadVideoBean;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;

/**
 * @classMsg : 视频 model层
 */
@FragmentScope
public class VideoFragmentModel extends BaseModel implements VideoFragmentContract.Model {
    /**
     * These fields are package-private so the generated injector in this package can assign them.
     * They are set after the constructor returns, so they are still null inside it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The fields are cleared after the base cleanup. Any later use of mGson or mApplication sees
     * null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    //拿到我的视频
    @Override
    public Observable<YPResult<VideoListEntity, Object>> getUserVideoList(String page, String pageSize, String userId) {
        // The Retrofit service is fetched from the repository manager on every call. page, pageSize
        // and userId are passed on as strings with no checks.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getUserVideoList(page, pageSize, userId);
    }

    //创建视频(上传视频接口)
    @Override
    public Observable<YPResult<CreateUploadVideoBean, Object>> createUploadVideo(String fileName, String title) {
        // File name and title go out exactly as given, and the result type is CreateUploadVideoBean, the
        // same as refreshUploadVideo.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).createUploadVideo(fileName, title);
    }

    //刷新上传视频(上传视频接口)
    @Override
    public Observable<YPResult<CreateUploadVideoBean, Object>> refreshUploadVideo(String videoId) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).refreshUploadVideo(videoId);
    }

    //添加视频信息
    @Override
    public Observable<YPResult<VideoListEntity, Object>> addVideoInfo(AddVideoRequest request) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).addVideoInfo(request);
    }

    @Override
    public Observable<YPResult<VideoListEntity, Object>> refreshVideoStatus(Map<String,String> map) {
        // The map is forwarded as is. Its keys and values are not checked here.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).refreshVideoStatus(map);
    }


}
