/*
 * Creates HomeCircleModel objects. get() first obtains an IRepositoryManager from its provider and
 * constructs the model with it. It then hands that model to the stored members injector, which
 * sets its Gson and Application. No instance is cached, so every get() call constructs a new one.
 * The static create() wraps the same two arguments.
 */
package com.gallavio.tandian_home.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeCircleModel_Factory implements Factory<HomeCircleModel> {
  private final MembersInjector<HomeCircleModel> homeCircleModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public HomeCircleModel_Factory(
      MembersInjector<HomeCircleModel> homeCircleModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.homeCircleModelMembersInjector = homeCircleModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public HomeCircleModel get() {
    // Field injection has to follow construction, because the fields belong to the object the
    // constructor creates.
    return MembersInjectors.injectMembers(
        homeCircleModelMembersInjector, new HomeCircleModel(repositoryManagerProvider.get()));
  }

  public static Factory<HomeCircleModel> create(
      MembersInjector<HomeCircleModel> homeCircleModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new HomeCircleModel_Factory(homeCircleModelMembersInjector, repositoryManagerProvider);
  }
}
