/*
 * Binds the activity-scoped view passed to the constructor and exposes the injected
 * PublishImageModel as PublishImageContract.Model, returned unchanged.
 */
package com.gallavio.tandian_home.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_home.mvp.contract.PublishImageContract;
import com.gallavio.tandian_home.mvp.model.PublishImageModel;

import dagger.Module;
import dagger.Provides;

/**
 * dagger Module提供者<br>
 */
@Module
public class PublishImageModule {
    /**
     * Set once in the constructor and returned as is; a null here surfaces as NullPointerException
     * in the view factory.
     */
    private PublishImageContract.View view;

    /**
     * 构建PublishImageModule时,将View的实现类传进来,这样就可以提供View的实现
     */
    public PublishImageModule(PublishImageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PublishImageContract.View providePublishImageView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PublishImageContract.Model providePublishImageModel(PublishImageModel model) {
        return model;
    }
}
