/*
 * Activity-scoped model behind video search. getSearchVideo sends a name, a page and a page size
 * to HomeService and returns the Observable of a single VideoListEntity wrapped in YPResult. The
 * repository manager comes through the constructor, and Gson and Application are injected
 * afterwards and nulled in onDestroy.
 */
package com.gallavio.tandian_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_home.mvp.contract.SearchContract;
import com.gallavio.tandian_home.mvp.model.api.service.HomeService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;

@ActivityScope
public class SearchModel extends BaseModel implements SearchContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<YPResult<VideoListEntity, Object>> getSearchVideo(String name, String page, String pageSize) {
        // All three strings are forwarded as given, and an empty name is not filtered here.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getSearchVideo(name, page, pageSize);
    }
}
