/*
 * Model for the web screen with no request methods; it only holds the injected Gson and
 * Application and releases them in onDestroy after the base cleanup.
 */
package com.gallavio.tandian_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_home.mvp.contract.WebContract;

import javax.inject.Inject;

@ActivityScope
public class WebModel extends BaseModel implements WebContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Needs only the repository manager at construction; the two fields arrive afterwards through
     * WebModel_MembersInjector.
     */
    @Inject
    public WebModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
