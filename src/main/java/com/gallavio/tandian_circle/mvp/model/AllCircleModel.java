/*
 * Activity-scoped model for the all-circles screen that turns each contract call into one Retrofit
 * request and returns its Observable untouched. Classification listing, circle listing and
 * follow/unfollow go through ApiService, while the circle examine query goes through
 * CircleService. Dagger supplies the repository manager to the constructor and sets mGson and
 * mApplication afterwards; onDestroy clears them after the base cleanup.
 */
package com.gallavio.tandian_circle.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_circle.mvp.contract.AllCircleContract;
import com.gallavio.tandian_circle.mvp.model.api.service.CircleService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.mvp.ApiService;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleExamineEntity;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleListEntity;
import me.jessyan.armscomponent.commonsdk.entity.login.ClassifyListEntity;

@ActivityScope
public class AllCircleModel extends BaseModel implements AllCircleContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AllCircleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<YPResult<ClassifyListEntity, Object>> getClassifyList(String page, String pageSize) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getClassifyList(page, pageSize);
    }

    @Override
    public Observable<YPResult<CircleListEntity, Object>> getCircleList(String interestClassificationId, String title, String type, String page, String pageSize) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getCircleList(interestClassificationId, title, type, page, pageSize);
    }

    /**
     * The options map is passed through unchanged, so its keys are the caller's responsibility.
     * CircleDetailModel uses the same ApiService follow and unfollow calls.
     */
    @Override
    public Observable<YPResult<Object, Object>> addCircleFollow(Map<String, String> options) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addCircleFollow(options);
    }

    @Override
    public Observable<YPResult<Object, Object>> deleteCircleFollow(Map<String, String> options) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).deleteCircleFollow(options);
    }

    /**
     * Only this method uses CircleService; the other four calls here go through ApiService.
     */
    @Override
    public Observable<YPResult<CircleExamineEntity, Object>> circleExamine(String userId) {
        return mRepositoryManager.obtainRetrofitService(CircleService.class).circleExamine(userId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
