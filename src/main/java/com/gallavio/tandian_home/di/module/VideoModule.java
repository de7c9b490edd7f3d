/*
 * Dagger module that keeps the video list View given to its constructor and supplies it, along
 * with the injected VideoModel as the contract's Model, once per activity scope.
 */
package com.gallavio.tandian_home.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_home.mvp.contract.VideoContract;
import com.gallavio.tandian_home.mvp.model.VideoModel;

import dagger.Provides;

/**
 * 视频列表界面
 */

@dagger.Module
public class VideoModule {
    /**
     * Set only in the constructor; with no no-arg constructor, Dagger cannot create this module
     * and must be handed one.
     */
    private VideoContract.View view;

    /**
     * 构建VideoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public VideoModule(VideoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    VideoContract.View provideVideo() {
        return this.view;
    }

    @ActivityScope
    @Provides
    VideoContract.Model provideVideoModel(VideoModel model) {
        return model;
    }
}
