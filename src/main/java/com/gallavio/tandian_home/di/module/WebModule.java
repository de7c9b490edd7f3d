/*
 * Dagger module that keeps the web View given to its constructor and supplies it, along with the
 * injected WebModel as the contract's Model, once per activity scope.
 */
package com.gallavio.tandian_home.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_home.mvp.contract.WebContract;
import com.gallavio.tandian_home.mvp.model.WebModel;

import dagger.Provides;

/**
 * 网页
 */

@dagger.Module
public class WebModule {
    /**
     * Set only in the constructor; without a no-arg constructor, Dagger cannot create this module
     * and must be handed one.
     */
    private WebContract.View view;

    /**
     * 构建WebModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public WebModule(WebContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WebContract.View provideWeb() {
        return this.view;
    }

    @ActivityScope
    @Provides
    WebContract.Model provideWebModel(WebModel model) {
        return model;
    }
}
