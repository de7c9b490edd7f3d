/*
 * Binds, at activity scope, the ImageTextDetailContract.View passed to the constructor and the
 * injected ImageTextDetailModel as ImageTextDetailContract.Model.
 */
package com.gallavio.tandian_home.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_home.mvp.contract.ImageTextDetailContract;
import com.gallavio.tandian_home.mvp.model.ImageTextDetailModel;

import dagger.Provides;

@dagger.Module
public class ImageTextDetailModule {
    private ImageTextDetailContract.View view;

    /**
     * 构建ImageTextDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #provideImageTextDetailView()}
     *
     * @param view
     */
    public ImageTextDetailModule(ImageTextDetailContract.View view) {
        this.view = view;
    }

    /**
     * ActivityScope rather than FragmentScope ties these bindings to an activity-scoped component,
     * which caches each one for that component's lifetime.
     */
    @ActivityScope
    @Provides
    ImageTextDetailContract.View provideImageTextDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ImageTextDetailContract.Model provideImageTextDetailModel(ImageTextDetailModel model) {
        return model;
    }
}
