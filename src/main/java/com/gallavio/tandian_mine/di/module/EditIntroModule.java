/*
 * Dagger module for the EditIntro screen. It keeps the View passed at construction and binds that
 * view and the concrete EditIntroModel to the contract interfaces. Both bindings are
 * ActivityScope, so one component shares one instance of each.
 */
package com.gallavio.tandian_mine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_mine.mvp.contract.EditIntroContract;
import com.gallavio.tandian_mine.mvp.model.EditIntroModel;

import dagger.Provides;

@dagger.Module
public class EditIntroModule {
    private EditIntroContract.View view;

    /**
     * 构建EditIntroModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public EditIntroModule(EditIntroContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EditIntroContract.View provideEditIntroView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    EditIntroContract.Model provideEditIntroModel(EditIntroModel model) {
        return model;
    }
}
