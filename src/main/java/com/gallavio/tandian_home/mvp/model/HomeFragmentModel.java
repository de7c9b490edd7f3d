/*
 * Carries no request methods. It only passes the repository manager to BaseModel, receives Gson
 * and Application by field injection, and sets both back to null in onDestroy after BaseModel's
 * teardown.
 */
package com.gallavio.tandian_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_home.mvp.contract.HomeFragmentContract;

import javax.inject.Inject;

@FragmentScope
public class HomeFragmentModel extends BaseModel implements HomeFragmentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
