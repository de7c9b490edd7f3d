/*
 * Model for the web view screen with no request methods of its own; it keeps the injected Gson and
 * Application and clears both in onDestroy, after BaseModel's cleanup.
 */
package com.gallavio.tandian_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_home.mvp.contract.WebViewContract;

import javax.inject.Inject;

@ActivityScope
public class WebViewModel extends BaseModel implements WebViewContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * The two fields are set only after this constructor returns.
     */
    @Inject
    public WebViewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
