/*
 * Supplies the data for a fragment-scoped circle screen. Each request method asks the repository
 * manager for a Retrofit service interface and returns that service's Observable unchanged, so
 * threading, subscription and error handling stay with the caller. The Gson and Application fields
 * are filled by field injection after the constructor has run. onDestroy sets both fields back to
 * null.
 */
package com.gallavio.tandian_circle.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_circle.mvp.contract.CircleFragmentContract;
import com.gallavio.tandian_circle.mvp.model.api.service.CircleService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.mvp.ApiService;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleExamineEntity;
import me.jessyan.armscomponent.commonsdk.entity.login.ClassifyListEntity;

@FragmentScope
public class CircleFragmentModel extends BaseModel implements CircleFragmentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CircleFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base class tears down first. Only after that are the two injected references
        // dropped, so they read as null from then on.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<YPResult<ClassifyListEntity, Object>> getClassifyList(String page, String pageSize) {
        // The classify list comes from the shared ApiService, while circleExamine below uses this
        // module's CircleService. The page and pageSize strings pass through with no check or
        // default.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getClassifyList(page, pageSize);
    }

    @Override
    public Observable<YPResult<CircleExamineEntity, Object>> circleExamine(String userId) {
        // userId is forwarded as given, with no check for null or empty.
        return mRepositoryManager.obtainRetrofitService(CircleService.class).circleExamine(userId);
    }
}
