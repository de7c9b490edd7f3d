/*
 * Factory producing SplashsModel in two steps: construct it with an IRepositoryManager from its
 * provider, then run the members injector over the new instance.
 */
package com.gallavio.tandianapp.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SplashsModel_Factory implements Factory<SplashsModel> {
  private final MembersInjector<SplashsModel> splashsModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SplashsModel_Factory(
      MembersInjector<SplashsModel> splashsModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.splashsModelMembersInjector = splashsModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SplashsModel get() {
    // Order matters: the constructor runs first, so mApplication is still null inside the
    // constructor and is only set when injectMembers runs on the new object.
    return MembersInjectors.injectMembers(
        splashsModelMembersInjector, new SplashsModel(repositoryManagerProvider.get()));
  }

  public static Factory<SplashsModel> create(
      MembersInjector<SplashsModel> splashsModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SplashsModel_Factory(splashsModelMembersInjector, repositoryManagerProvider);
  }
}
