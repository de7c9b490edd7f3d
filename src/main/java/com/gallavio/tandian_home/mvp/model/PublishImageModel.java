/*
 * Activity-scoped model for the publish-image screen that makes no requests of its own. It holds
 * the repository manager passed to its constructor plus injected Gson and Application fields,
 * which onDestroy clears after the base teardown.
 */
package com.gallavio.tandian_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_home.mvp.contract.PublishImageContract;

import javax.inject.Inject;

@ActivityScope
public class PublishImageModel extends BaseModel implements PublishImageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PublishImageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
