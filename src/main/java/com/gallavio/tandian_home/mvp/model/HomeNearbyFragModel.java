/*
 * Loads a location-based video list by forwarding city, latitude, longitude, page, pageSize and
 * userId in that order to HomeService, returning the Observable unchanged. Gson and Application
 * arrive by field injection and are released in onDestroy.
 */
package com.gallavio.tandian_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_home.mvp.contract.HomeNearbyFragContract;
import com.gallavio.tandian_home.mvp.model.api.service.HomeService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;

@FragmentScope
public class HomeNearbyFragModel extends BaseModel implements HomeNearbyFragContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeNearbyFragModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // After BaseModel's teardown both injected fields are set to null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<YPResult<VideoListEntity, Object>> getNearbyList(String city, String latitude, String longitude, String page, String pageSize, String userId) {
        // Coordinates arrive as strings and are not parsed or range checked here, so a latitude
        // such as "31.2" is sent exactly as written.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getNearbyList(city,latitude,longitude,page,pageSize,userId);
    }
}
