/*
 * Dagger module for the authentication screen. It keeps the view given to its constructor and
 * serves it, and it exposes an injected AuthenticationModel as the contract's Model, each once per
 * activity scope.
 */
package com.gallavio.tandian_mine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_mine.mvp.contract.AuthenticationContract;
import com.gallavio.tandian_mine.mvp.model.AuthenticationModel;

import dagger.Provides;

@dagger.Module
public class AuthenticationModule {
    private AuthenticationContract.View view;

    /**
     * 构建AuthenticationModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AuthenticationModule(AuthenticationContract.View view) {
        // Must not be null, because the view factory rejects a null returned by
        // provideAuthenticationView.
        this.view = view;
    }

    @ActivityScope
    @Provides
    AuthenticationContract.View provideAuthenticationView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AuthenticationContract.Model provideAuthenticationModel(AuthenticationModel model) {
        return model;
    }
}
