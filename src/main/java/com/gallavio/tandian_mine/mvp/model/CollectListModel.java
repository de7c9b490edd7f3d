/*
 * Serves the collect list by fetching a page of entries as VideoListEntity and by sending like and
 * unlike requests. All three calls go through the shared ApiService rather than MineService. Each
 * method obtains the service from the repository manager held by BaseModel and returns its
 * Observable unchanged. Gson and Application are injected as fields and cleared in onDestroy.
 */
package com.gallavio.tandian_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_mine.mvp.contract.CollectListContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.mvp.ApiService;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;

@ActivityScope
public class CollectListModel extends BaseModel implements CollectListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CollectListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Page, page size and type are strings forwarded in that order with no checks, so an empty
     * type goes to the service as an empty string.
     */
    @Override
    public Observable<YPResult<VideoListEntity, Object>> getCollectList(String page, String pageSize, String type) {
        ApiService apiService = mRepositoryManager.obtainRetrofitService(ApiService.class);
        return apiService.getCollectList(page, pageSize, type);
    }

    /**
     * addLike and unLike share one shape: each forwards the caller's map untouched and returns the
     * service's Observable typed with VideoListEntity.
     */
    @Override
    public Observable<YPResult<VideoListEntity, Object>> addLike(Map<String, String> map) {
        ApiService apiService = mRepositoryManager.obtainRetrofitService(ApiService.class);
        return apiService.addLike(map);
    }

    @Override
    public Observable<YPResult<VideoListEntity, Object>> unLike(Map<String, String> map) {
        ApiService apiService = mRepositoryManager.obtainRetrofitService(ApiService.class);
        return apiService.unLike(map);
    }
}
