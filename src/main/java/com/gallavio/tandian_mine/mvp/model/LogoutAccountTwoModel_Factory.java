/*
 * Produces LogoutAccountTwoModel instances for Dagger in two steps. It constructs the model with a
 * repository manager pulled from the provider, then passes it through the members injector so Gson
 * and Application are set. The model is returned only after both steps, and create() simply calls
 * the constructor.
 */
package com.gallavio.tandian_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LogoutAccountTwoModel_Factory implements Factory<LogoutAccountTwoModel> {
  private final MembersInjector<LogoutAccountTwoModel> logoutAccountTwoModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LogoutAccountTwoModel_Factory(
      MembersInjector<LogoutAccountTwoModel> logoutAccountTwoModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.logoutAccountTwoModelMembersInjector = logoutAccountTwoModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LogoutAccountTwoModel get() {
    // The provider is asked for a repository manager on every call, and a fresh model is returned
    // each time.
    return MembersInjectors.injectMembers(
        logoutAccountTwoModelMembersInjector, new LogoutAccountTwoModel(repositoryManagerProvider.get()));
  }

  public static Factory<LogoutAccountTwoModel> create(
      MembersInjector<LogoutAccountTwoModel> logoutAccountTwoModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LogoutAccountTwoModel_Factory(logoutAccountTwoModelMembersInjector, repositoryManagerProvider);
  }
}
