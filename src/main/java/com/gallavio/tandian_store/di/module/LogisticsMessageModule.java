/*
 * Dagger module that supplies the view passed to its constructor and binds the contract Model to
 * the LogisticsMessageModel Dagger builds. Both bindings are activity scoped, so a component
 * reuses one instance of each.
 */
package com.gallavio.tandian_store.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_store.mvp.contract.LogisticsMessageContract;
import com.gallavio.tandian_store.mvp.model.LogisticsMessageModel;

import dagger.Provides;

@dagger.Module
public class LogisticsMessageModule {
    private LogisticsMessageContract.View view;

    /**
     * 构建LogisticsMessageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LogisticsMessageModule(LogisticsMessageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LogisticsMessageContract.View provideLogisticsMessageView() {
        return this.view;
    }


    /**
     * Binds interface to implementation: Dagger constructs the LogisticsMessageModel, and this
     * returns it typed as the contract Model.
     */
    @ActivityScope
    @Provides
    LogisticsMessageContract.Model provideLogisticsMessageModel(LogisticsMessageModel model) {
        return model;
    }
}
