/*
 * Creates SelectInterestModel instances for Dagger: get() asks its provider for a repository
 * manager, constructs a new model with it, and then passes the model through the members injector
 * so its fields are set before it is returned.
 */
package com.gallavio.tandian_login.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectInterestModel_Factory implements Factory<SelectInterestModel> {
  private final MembersInjector<SelectInterestModel> selectInterestModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SelectInterestModel_Factory(
      MembersInjector<SelectInterestModel> selectInterestModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.selectInterestModelMembersInjector = selectInterestModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SelectInterestModel get() {
    // The constructor must run before member injection, since the injector writes into an existing
    // object; each call returns a new model.
    return MembersInjectors.injectMembers(
        selectInterestModelMembersInjector,
        new SelectInterestModel(repositoryManagerProvider.get()));
  }

  public static Factory<SelectInterestModel> create(
      MembersInjector<SelectInterestModel> selectInterestModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SelectInterestModel_Factory(
        selectInterestModelMembersInjector, repositoryManagerProvider);
  }
}
