/*
 * Fragment-scoped data source for a paged list from HomeService.getFavoriteList. It obtains the
 * service from the inherited repository manager and returns the Observable unchanged. Gson and
 * Application are field-injected and cleared in onDestroy.
 */
package com.gallavio.tandian_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_home.mvp.contract.LiveContract;
import com.gallavio.tandian_home.mvp.model.api.service.HomeService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;

@FragmentScope
public class LiveModel extends BaseModel implements LiveContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LiveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup, then drops the injected references.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * page and pageSize fill the first two positions of getFavoriteList, and the third is
     * always an empty string.
     */
    @Override
    public Observable<YPResult<VideoListEntity, Object>> getFavoriteList(String page, String pageSize) {
        // LikeModel sends a caller's userId in this third position; this method gives callers no
        // way to supply one.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getFavoriteList(page, pageSize, "");
    }
}
