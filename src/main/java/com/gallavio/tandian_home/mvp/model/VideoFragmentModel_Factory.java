/*
 * Builds VideoFragmentModel instances in two steps: it constructs the model with a repository
 * manager taken from its provider, then passes the new object through the members injector so
 * mGson and mApplication are filled before it is returned. create is a static shorthand for the
 * constructor.
 */
package com.gallavio.tandian_home.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * 创建{@link VideoFragmentModel}
 */
public final class VideoFragmentModel_Factory implements Factory<VideoFragmentModel> {
    private final MembersInjector<VideoFragmentModel> videoFragmentModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public VideoFragmentModel_Factory(MembersInjector<VideoFragmentModel> videoFragmentModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        this.videoFragmentModelMembersInjector = videoFragmentModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public VideoFragmentModel get() {
        // Construction comes first, so the model's constructor runs while mGson and mApplication
        // are still null; they are set only just before get returns.
        return MembersInjectors.injectMembers(videoFragmentModelMembersInjector, new VideoFragmentModel(repositoryManagerProvider.get()));
    }

    public static Factory<VideoFragmentModel> create(MembersInjector<VideoFragmentModel> videoFragmentModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new VideoFragmentModel_Factory(videoFragmentModelMembersInjector, repositoryManagerProvider);
    }
}
