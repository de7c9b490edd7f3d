/*
 * Makes SearchCompanyModel instances for Dagger. get() constructs the model with a repository
 * manager obtained from the provider, then hands it to the members injector so its Gson and
 * Application fields are set before it is returned. create() wraps the constructor.
 */
package com.gallavio.tandian_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchCompanyModel_Factory implements Factory<SearchCompanyModel> {
  private final MembersInjector<SearchCompanyModel> searchCompanyModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SearchCompanyModel_Factory(
      MembersInjector<SearchCompanyModel> searchCompanyModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.searchCompanyModelMembersInjector = searchCompanyModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SearchCompanyModel get() {
    // Each call yields a new instance, and the injector helper gives back the very object it was
    // passed.
    return MembersInjectors.injectMembers(
        searchCompanyModelMembersInjector, new SearchCompanyModel(repositoryManagerProvider.get()));
  }

  public static Factory<SearchCompanyModel> create(
      MembersInjector<SearchCompanyModel> searchCompanyModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SearchCompanyModel_Factory(searchCompanyModelMembersInjector, repositoryManagerProvider);
  }
}
