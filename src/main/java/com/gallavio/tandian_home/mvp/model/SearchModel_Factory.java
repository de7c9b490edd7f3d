/*
 * Creates SearchModel objects by constructing each one with the IRepositoryManager from its
 * provider and then running the members injector on it. Every get call repeats both steps, and
 * create merely stores the two dependencies.
 */
package com.gallavio.tandian_home.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchModel_Factory implements Factory<SearchModel> {
  private final MembersInjector<SearchModel> searchModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SearchModel_Factory(
      MembersInjector<SearchModel> searchModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.searchModelMembersInjector = searchModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SearchModel get() {
    // The order matters: the constructor runs first, then the field writes, and the injected
    // object is what get returns.
    return MembersInjectors.injectMembers(
        searchModelMembersInjector, new SearchModel(repositoryManagerProvider.get()));
  }

  public static Factory<SearchModel> create(
      MembersInjector<SearchModel> searchModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SearchModel_Factory(searchModelMembersInjector, repositoryManagerProvider);
  }
}
