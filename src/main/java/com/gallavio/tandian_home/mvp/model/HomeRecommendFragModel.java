/*
 * Fragment-scoped data source for the recommendation screen. Each method obtains the HomeService
 * Retrofit interface from the inherited repository manager and returns that service's Observable
 * unchanged. Nothing here subscribes, maps or caches, so threading and error handling belong to
 * the subscriber. Gson and Application arrive by field injection after construction and are
 * cleared in onDestroy.
 */
package com.gallavio.tandian_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_home.mvp.contract.HomeRecommendFragContract;
import com.gallavio.tandian_home.mvp.model.api.service.HomeService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.favorite.ExpShopBean;
import me.jessyan.armscomponent.commonsdk.entity.home.BannerModel;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;

@FragmentScope
public class HomeRecommendFragModel extends BaseModel implements HomeRecommendFragContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeRecommendFragModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base cleanup runs first, and then the injected fields are dropped, so any read of mGson
     * or mApplication after destroy sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<YPResult<VideoListEntity, Object>> favorite(ExpShopBean bean) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).favorite(bean);
    }

    @Override
    public Observable<YPResult<VideoListEntity, Object>> unFavorite(ExpShopBean bean) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).unFavorite(bean);
    }

    /**
     * Uses the two-argument getRecommendVideo overload, passing page and pageSize in that
     * order.
     */
    @Override
    public Observable<YPResult<VideoListEntity, Object>> queryVideoList(String page, String pageSize) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getRecommendVideo(page, pageSize);
    }

    /**
     * Calls the no-argument overload, which returns a list of BannerModel rather than videos,
     * whatever the method name suggests.
     */
    @Override
    public Observable<YPResult<List<BannerModel>, Object>> getRecommendVideo() {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getRecommendVideo();
    }
}
