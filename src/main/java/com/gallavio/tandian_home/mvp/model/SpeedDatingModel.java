/*
 * Activity-scoped model for the speed-dating screen with two remote calls on HomeService. One
 * fetches a list of VideoListEntity filtered by an interest string, a flag and a size, and the
 * other submits a list of strings. Both return the service Observable directly, leaving
 * subscription and threading to the caller. The repository manager arrives through the
 * constructor, and Gson and Application are injected afterwards and cleared in onDestroy.
 */
package com.gallavio.tandian_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_home.mvp.contract.SpeedDatingContract;
import com.gallavio.tandian_home.mvp.model.api.service.HomeService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;

/**
 * @Description 闪约
 */
@ActivityScope
public class SpeedDatingModel extends BaseModel implements SpeedDatingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SpeedDatingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * onOff is forwarded as a boolean, unlike the string arguments. The result is a List of
     * VideoListEntity, whereas search returns a single VideoListEntity.
     */
    @Override
    public Observable<YPResult<List<VideoListEntity>, Object>> getSpeedDatingList(String interestStr, boolean onOff, String size) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getSpeedDatingList(interestStr, onOff, size);
    }

    @Override
    public Observable<YPResult<Object, Object>> submitSpeedDating(List<String> list) {
        // The list is passed on unchanged. The response body type is Object, so callers can rely
        // only on the YPResult wrapper.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).submitSpeedDating(list);
    }
}
