/*
 * Produces a VideoModel on each get call by building a new model around the repository manager
 * from its provider. It then hands the model to the stored members injector, which fills mGson and
 * mApplication before the object is returned. Nothing is cached here, so every get yields a fresh
 * model.
 */
package com.gallavio.tandian_home.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * 创建{@link VideoModel}
 */
public final class VideoModel_Factory implements Factory<VideoModel> {
    private final MembersInjector<VideoModel> videoModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public VideoModel_Factory(MembersInjector<VideoModel> videoModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        this.videoModelMembersInjector = videoModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public VideoModel get() {
        // Because injection follows construction, the constructor cannot use the injected fields.
        return MembersInjectors.injectMembers(videoModelMembersInjector, new VideoModel(repositoryManagerProvider.get()));
    }

    public static Factory<VideoModel> create(MembersInjector<VideoModel> videoModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new VideoModel_Factory(videoModelMembersInjector, repositoryManagerProvider);
    }
}
