/*
 * Dagger module for the LogoutAccountTwo screen. It keeps the View given to its constructor and,
 * under ActivityScope, binds that view and the injected LogoutAccountTwoModel to the
 * LogoutAccountTwoContract interfaces. A presenter in the same component therefore receives one
 * shared instance of each.
 */
package com.gallavio.tandian_mine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_mine.mvp.contract.LogoutAccountTwoContract;
import com.gallavio.tandian_mine.mvp.model.LogoutAccountTwoModel;

import dagger.Provides;

@dagger.Module
public class LogoutAccountTwoModule {
    private LogoutAccountTwoContract.View view;

    /**
     * 构建LogoutAccountTwoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LogoutAccountTwoModule(LogoutAccountTwoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LogoutAccountTwoContract.View provideLogoutAccountTwoView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    LogoutAccountTwoContract.Model provideLogoutAccountTwoModel(LogoutAccountTwoModel model) {
        return model;
    }
}
