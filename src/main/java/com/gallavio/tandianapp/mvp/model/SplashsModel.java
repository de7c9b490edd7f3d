/*
 * Activity-scoped splash model built on BaseModel with the repository manager. The Application is
 * injected into a field after construction.
 */
package com.gallavio.tandianapp.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandianapp.mvp.contract.SplashsContract;

import javax.inject.Inject;

@ActivityScope
public class SplashsModel extends BaseModel implements SplashsContract.Model {
    @Inject
    Application mApplication;

    @Inject
    public SplashsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the Application reference after the base cleanup has run.
        this.mApplication = null;
    }
}
