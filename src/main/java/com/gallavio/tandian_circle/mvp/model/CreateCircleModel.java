/*
 * Supplies the data for saving a circle on an activity-scoped screen. addUpdateCircle forwards a
 * parameter map to CircleService through the repository manager and returns the resulting
 * Observable for the caller to subscribe to. Gson and Application are injected into fields after
 * construction and set to null in onDestroy.
 */
package com.gallavio.tandian_circle.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_circle.mvp.contract.CreateCircleContract;
import com.gallavio.tandian_circle.mvp.model.api.service.CircleService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;

@ActivityScope
public class CreateCircleModel extends BaseModel implements CreateCircleContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CreateCircleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base class is cleaned up first, then the injected references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<YPResult<Object, Object>> addUpdateCircle(Map<String, String> params) {
        // The map is neither inspected nor extended here, so every required key must be put in by
        // the caller.
        return mRepositoryManager.obtainRetrofitService(CircleService.class).addUpdateCircle(params);
    }
}
