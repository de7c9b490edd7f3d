/*
 * Dagger module for a fragment-scoped component. It returns the HomeFragmentContract.View passed
 * to its constructor, and it exposes an injected HomeFragmentModel as HomeFragmentContract.Model.
 */
package com.gallavio.tandian_home.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.tandian_home.mvp.contract.HomeFragmentContract;
import com.gallavio.tandian_home.mvp.model.HomeFragmentModel;

import dagger.Provides;

@dagger.Module
public class HomeFragmentModule {
    /**
     * The view is stored once at construction and returned unchanged, and null is not checked
     * here.
     */
    private HomeFragmentContract.View view;

    /**
     * 构建HomeFragmentModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #provideHomeOneView()}
     *
     * @param view
     */
    public HomeFragmentModule(HomeFragmentContract.View view) {
        this.view = view;
    }

    /**
     * FragmentScope lets the component cache this binding, so one component reuses a single view
     * and a single model.
     */
    @FragmentScope
    @Provides
    HomeFragmentContract.View provideHomeOneView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    HomeFragmentContract.Model provideHomeOneModel(HomeFragmentModel model) {
        return model;
    }
}
