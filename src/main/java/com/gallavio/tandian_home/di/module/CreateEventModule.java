/*
 * Dagger module for an activity-scoped screen. Under ActivityScope it supplies the view given to
 * its constructor and the model contract backed by CreateEventModel.
 */
package com.gallavio.tandian_home.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_home.mvp.contract.CreateEventContract;
import com.gallavio.tandian_home.mvp.model.CreateEventModel;

import dagger.Provides;

@dagger.Module
public class CreateEventModule {
    /**
     * Returned unchanged by provideCreateEventView.
     */
    private CreateEventContract.View view;

    /**
     * 构建CreateEventModule时,将View的实现类传进来,这样就可以提供View的实现类给present
     *
     * @param view
     */
    public CreateEventModule(CreateEventContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CreateEventContract.View provideCreateEventView() {
        return view;
    }


    @ActivityScope
    @Provides
    CreateEventContract.Model provideCreateEventModel(CreateEventModel model) {
        return model;
    }
}
