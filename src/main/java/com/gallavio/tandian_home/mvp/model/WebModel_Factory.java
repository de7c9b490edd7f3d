/*
 * Creates a new WebModel on every get. It builds the model from the provider's repository manager
 * and runs the stored members injector on it before returning it, so callers never see the Gson
 * and Application fields unset.
 */
package com.gallavio.tandian_home.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * 创建{@link WebModel}
 */
public final class WebModel_Factory implements Factory<WebModel> {
    private final MembersInjector<WebModel> webModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public WebModel_Factory(MembersInjector<WebModel> webModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        this.webModelMembersInjector = webModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public WebModel get() {
        // Injection happens after construction, so those fields are still null while the WebModel
        // constructor runs.
        return MembersInjectors.injectMembers(webModelMembersInjector, new WebModel(repositoryManagerProvider.get()));
    }

    public static Factory<WebModel> create(MembersInjector<WebModel> webModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new WebModel_Factory(webModelMembersInjector, repositoryManagerProvider);
    }
}
