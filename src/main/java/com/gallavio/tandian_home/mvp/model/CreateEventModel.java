/*
 * Supplies the single network call that creates or updates an activity record. The constructor
 * receives the repository manager, and the Gson and Application fields are injected afterwards.
 * addUpdateActivity passes a string map to the HomeService Retrofit service and returns the
 * Observable that the service gives back.
 */
package com.gallavio.tandian_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_home.mvp.contract.CreateEventContract;
import com.gallavio.tandian_home.mvp.model.api.service.HomeService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;

/**
 * Activity scope means one instance is shared within that scope's component, unlike the
 * fragment-scoped models.
 */
@ActivityScope
public class CreateEventModel extends BaseModel implements CreateEventContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CreateEventModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called on teardown after the base cleanup; the model should not be used again
        // afterwards.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<YPResult<Object, Object>> addUpdateActivity(Map<String, String> params) {
        // Gives the params map to the service unchanged, and the result carries only Object
        // payloads.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).addUpdateActivity(params);
    }
}
