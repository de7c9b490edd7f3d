/*
 * Dagger module for the circle fragment. It stores the View given at construction and supplies
 * that View plus the CircleFragmentModel as the contract Model, both under FragmentScope.
 */
package com.gallavio.tandian_circle.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.tandian_circle.mvp.contract.CircleFragmentContract;
import com.gallavio.tandian_circle.mvp.model.CircleFragmentModel;

import dagger.Provides;

@dagger.Module
public class CircleFragmentModule {
    private CircleFragmentContract.View view;

    public CircleFragmentModule(CircleFragmentContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    CircleFragmentContract.View provideCircleFragmentContract(){
        return view;
    }

    /**
     * Exposing the concrete model as the interface keeps presenters coded against the contract.
     */
    @FragmentScope
    @Provides
    CircleFragmentContract.Model provideCircleFragmentModel(CircleFragmentModel model) {
        return model;
    }
}
