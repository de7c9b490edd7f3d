/*
 * Dagger module for the phone-change screen. It serves the view passed to its constructor and
 * exposes an injected ChangePhoneModel as the contract's Model, each once per activity scope.
 */
package com.gallavio.tandian_mine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_mine.mvp.contract.ChangePhoneContract;
import com.gallavio.tandian_mine.mvp.model.ChangePhoneModel;

import dagger.Provides;

@dagger.Module
public class ChangePhoneModule {
    private ChangePhoneContract.View view;

    /**
     * 构建ChangePhoneModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ChangePhoneModule(ChangePhoneContract.View view) {
        // Must not be null, because the view factory rejects a null returned by
        // provideChangePhoneView.
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChangePhoneContract.View provideChangePhoneView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ChangePhoneContract.Model provideChangePhoneModel(ChangePhoneModel model) {
        return model;
    }
}
