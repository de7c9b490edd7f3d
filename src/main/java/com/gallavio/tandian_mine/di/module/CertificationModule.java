/*
 * Dagger module for the certification screen. It serves the view passed to its constructor and
 * exposes an injected CertificationModel as the contract's Model, each once per activity scope.
 */
package com.gallavio.tandian_mine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_mine.mvp.contract.CertificationContract;
import com.gallavio.tandian_mine.mvp.model.CertificationModel;

import dagger.Provides;

@dagger.Module
public class CertificationModule {
    private CertificationContract.View view;

    /**
     * 构建CertificationModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CertificationModule(CertificationContract.View view) {
        // Must not be null, because the view factory rejects a null returned by
        // provideCertificationView.
        this.view = view;
    }

    @ActivityScope
    @Provides
    CertificationContract.View provideCertificationView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CertificationContract.Model provideCertificationModel(CertificationModel model) {
        return model;
    }
}
