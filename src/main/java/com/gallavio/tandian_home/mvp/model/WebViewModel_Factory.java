/*
 * Yields a freshly built WebViewModel on each get call. The model is constructed around the
 * repository manager from its provider, then passed through the stored members injector so its
 * Gson and Application fields are set before return. create wraps the constructor.
 */
package com.gallavio.tandian_home.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * 创建{@link WebViewModel}
 */
public final class WebViewModel_Factory implements Factory<WebViewModel> {
    private final MembersInjector<WebViewModel> webViewModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public WebViewModel_Factory(MembersInjector<WebViewModel> webViewModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        this.webViewModelMembersInjector = webViewModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public WebViewModel get() {
        // The members injector needs an existing object, so construction must come first, and the
        // constructor therefore sees both fields as null.
        return MembersInjectors.injectMembers(webViewModelMembersInjector, new WebViewModel(repositoryManagerProvider.get()));
    }

    public static Factory<WebViewModel> create(MembersInjector<WebViewModel> webViewModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new WebViewModel_Factory(webViewModelMembersInjector, repositoryManagerProvider);
    }
}
