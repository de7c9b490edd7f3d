/*
 * Binds the fragment-scoped view passed to the constructor and exposes the injected
 * MineFragmentModel as MineFragmentContract.Model, which is returned unchanged.
 */
package com.gallavio.tandian_home.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.tandian_home.mvp.contract.MineFragmentContract;
import com.gallavio.tandian_home.mvp.model.MineFragmentModel;

import dagger.Module;
import dagger.Provides;

/**
 * dagger Module提供者<br>
 */
@Module
public class MineFragmentModule {
    /**
     * Assigned once in the constructor; provideMineFragmentView hands it back unchanged, so a null
     * here surfaces in the view factory.
     */
    private MineFragmentContract.View view;

    /**
     * 构建MineFragmentModule时,将View的实现类传进来,这样就可以提供View的实现
     */
    public MineFragmentModule(MineFragmentContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    MineFragmentContract.View provideMineFragmentView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    MineFragmentContract.Model provideMineFragmentModel(MineFragmentModel model) {
        return model;
    }
}
