/*
 * Dagger module for the evaluation submission screen: it keeps the view passed at construction and
 * binds it at ActivityScope, along with SubmitEvaluateModel as the contract's Model.
 */
package com.gallavio.tandian_store.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_store.mvp.contract.SubmitEvaluateContract;
import com.gallavio.tandian_store.mvp.model.SubmitEvaluateModel;

import dagger.Provides;

@dagger.Module
public class SubmitEvaluateModule {
    /**
     * Returned as is by provideSubmitEvaluateView, so a null view fails that binding's null check.
     */
    private SubmitEvaluateContract.View view;

    /**
     * 构建SubmitEvaluateModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SubmitEvaluateModule(SubmitEvaluateContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SubmitEvaluateContract.View provideSubmitEvaluateView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SubmitEvaluateContract.Model provideSubmitEvaluateModel(SubmitEvaluateModel model) {
        return model;
    }
}
