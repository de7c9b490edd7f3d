/*
 * Fragment-scoped data source that fetches a paged favorite list. It obtains HomeService from the
 * inherited repository manager and returns that service's Observable unchanged. Gson and
 * Application are field-injected after construction and cleared in onDestroy.
 */
package com.gallavio.tandian_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_home.mvp.contract.LikeContract;
import com.gallavio.tandian_home.mvp.model.api.service.HomeService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;

@FragmentScope
public class LikeModel extends BaseModel implements LikeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LikeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Parent cleanup runs before the injected fields are set to null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<YPResult<VideoListEntity, Object>> getFavoriteList(String page, String pageSize, String userId) {
        // The arguments go through in the order page, pageSize, userId, matching this method's own
        // parameter order.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getFavoriteList(page, pageSize, userId);
    }
}
