/*
 * Dagger module for the MineFocusFans screen. The constructor keeps the View instance, and the
 * ActivityScope provides methods expose it and the injected MineFocusFansModel as the
 * MineFocusFansContract types. Each component gets one shared instance of each.
 */
package com.gallavio.tandian_mine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_mine.mvp.contract.MineFocusFansContract;
import com.gallavio.tandian_mine.mvp.model.MineFocusFansModel;

import dagger.Provides;

@dagger.Module
public class MineFocusFansModule {
    private MineFocusFansContract.View view;

    /**
     * 构建MineFocusFansModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MineFocusFansModule(MineFocusFansContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MineFocusFansContract.View provideMineFocusFansView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MineFocusFansContract.Model provideMineFocusFansModel(MineFocusFansModel model) {
        return model;
    }
}
