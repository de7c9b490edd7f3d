/*
 * Dagger module for the About screen. It hands out the View the activity passes to its
 * constructor, and binds the Model contract to the AboutModel that Dagger supplies, both scoped to
 * the activity component.
 */
package com.gallavio.tandian_mine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_mine.mvp.contract.AboutContract;
import com.gallavio.tandian_mine.mvp.model.AboutModel;

import dagger.Provides;

@dagger.Module
public class AboutModule {
    private AboutContract.View view;

    /**
     * 构建AboutModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AboutModule(AboutContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AboutContract.View provideAboutView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AboutContract.Model provideAboutModel(AboutModel model) {
        return model;
    }
}
