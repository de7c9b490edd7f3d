/*
 * Exposes one network call, which forwards page, pageSize, userId and type in that order to
 * ApiService through the repository manager and returns the resulting Observable unchanged. The
 * injected Gson and Application are released in onDestroy.
 */
package com.gallavio.tandian_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_home.mvp.contract.HomeCircleContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.mvp.ApiService;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleListEntity;

@FragmentScope
public class HomeCircleModel extends BaseModel implements HomeCircleContract.Model {
    /**
     * Assigned only after the constructor returns, by field injection.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeCircleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<YPResult<CircleListEntity, Object>> getCircleFollowListPage(String page, String pageSize, String userId, String type) {
        // No argument is checked or converted here; empty or null strings reach the service as
        // they are.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getCircleFollowListPage(page,pageSize,userId,type);
    }

    @Override
    public void onDestroy() {
        // BaseModel's teardown runs before the two fields are nulled, and neither field holds a
        // value afterwards.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
