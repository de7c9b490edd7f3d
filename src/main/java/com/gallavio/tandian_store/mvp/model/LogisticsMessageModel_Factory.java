/*
 * Produces a LogisticsMessageModel on demand. It constructs the model with the repository manager
 * taken from its provider, then runs the members injector on the new object so the Gson and
 * Application fields are set. Only then does it return the model. Injection depends on the
 * constructor having run, so the two steps cannot be swapped.
 */
package com.gallavio.tandian_store.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogisticsMessageModel_Factory implements Factory<LogisticsMessageModel> {
  private final MembersInjector<LogisticsMessageModel> logisticsMessageModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LogisticsMessageModel_Factory(
      MembersInjector<LogisticsMessageModel> logisticsMessageModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.logisticsMessageModelMembersInjector = logisticsMessageModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  // Each call constructs a new model; this class keeps no instance between calls.
  @Override
  public LogisticsMessageModel get() {
    return MembersInjectors.injectMembers(
        logisticsMessageModelMembersInjector, new LogisticsMessageModel(repositoryManagerProvider.get()));
  }

  // Static entry point that only wraps the two providers in a new factory.
  public static Factory<LogisticsMessageModel> create(
      MembersInjector<LogisticsMessageModel> logisticsMessageModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LogisticsMessageModel_Factory(
        logisticsMessageModelMembersInjector, repositoryManagerProvider);
  }
}
