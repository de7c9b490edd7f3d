/*
 * Dagger module for phone verification. The View handed to the constructor is returned as-is, and
 * the Model contract is bound to whichever VerifyPhoneModel Dagger injects; @ActivityScope keeps
 * one of each per component instance.
 */
package com.gallavio.tandian_mine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_mine.mvp.contract.VerifyPhoneContract;
import com.gallavio.tandian_mine.mvp.model.VerifyPhoneModel;

import dagger.Provides;

@dagger.Module
public class VerifyPhoneModule {
    private VerifyPhoneContract.View view;

    /**
     * 构建VerifyPhoneModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public VerifyPhoneModule(VerifyPhoneContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    VerifyPhoneContract.View provideVerifyPhoneView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    VerifyPhoneContract.Model provideVerifyPhoneModel(VerifyPhoneModel model) {
        return model;
    }
}
