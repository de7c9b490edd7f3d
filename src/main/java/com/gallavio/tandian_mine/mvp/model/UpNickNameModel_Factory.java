/*
 * Builds UpNickNameModel in two steps: construct it with a repository manager taken from a
 * provider, then run a members injector over the new object to fill its injected fields. create
 * only wraps the two dependencies, and nothing is built until get is called.
 */
package com.gallavio.tandian_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpNickNameModel_Factory implements Factory<UpNickNameModel> {
  private final MembersInjector<UpNickNameModel> upNickNameModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public UpNickNameModel_Factory(
      MembersInjector<UpNickNameModel> upNickNameModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.upNickNameModelMembersInjector = upNickNameModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UpNickNameModel get() {
    // MembersInjectors.injectMembers runs the injector and returns the same instance, so each get
    // call yields a new, fully injected model.
    return MembersInjectors.injectMembers(
        upNickNameModelMembersInjector, new UpNickNameModel(repositoryManagerProvider.get()));
  }

  public static Factory<UpNickNameModel> create(
      MembersInjector<UpNickNameModel> upNickNameModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new UpNickNameModel_Factory(upNickNameModelMembersInjector, repositoryManagerProvider);
  }
}
