/*
 * Supplies the network calls for a child page of video categories. The constructor receives the
 * repository manager, and the Gson and Application fields are filled after construction. Each
 * query gets the HomeService Retrofit service from the repository manager and returns that
 * service's Observable unchanged. onDestroy releases the injected fields.
 */
package com.gallavio.tandian_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_home.mvp.contract.ClassifyChildContract;
import com.gallavio.tandian_home.mvp.model.api.service.HomeService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;

@FragmentScope
public class ClassifyChildModel extends BaseModel implements ClassifyChildContract.Model {
    /**
     * This field has no value while the constructor runs; it gets its value only after
     * construction, when field injection runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClassifyChildModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sets both injected fields to null after the base cleanup, so this model must not be used
        // after onDestroy.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<YPResult<VideoListEntity, Object>> queryVideoList(String pageIndex, String pageSize) {
        // Calls the service's getRecommendVideo endpoint, with the page index and page size passed
        // in the same order.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getRecommendVideo(pageIndex,pageSize);
    }

    @Override
    public Observable<YPResult<VideoListEntity, Object>> queryClassifyVideoList(String page, String pageSize, String typeId) {
        // Passes page, pageSize and typeId straight to getClassifyVideoList; the caller controls
        // paging entirely.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getClassifyVideoList(page,pageSize,typeId);
    }
}
