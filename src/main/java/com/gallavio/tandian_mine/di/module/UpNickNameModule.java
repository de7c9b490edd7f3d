/*
 * Dagger module for the nickname-update screen. It exposes the View passed to its constructor and
 * binds the injected UpNickNameModel as the contract's Model.
 */
package com.gallavio.tandian_mine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_mine.mvp.contract.UpNickNameContract;
import com.gallavio.tandian_mine.mvp.model.UpNickNameModel;

import dagger.Module;
import dagger.Provides;

@Module
public class UpNickNameModule {
    /**
     * Set once in the constructor, then returned unchanged by every provideUpNickNameView call.
     */
    private UpNickNameContract.View view;

    /**
     * 构建UpNickNameModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public UpNickNameModule(UpNickNameContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UpNickNameContract.View provideUpNickNameView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    UpNickNameContract.Model provideUpNickNameModel(UpNickNameModel model) {
        return model;
    }
}
