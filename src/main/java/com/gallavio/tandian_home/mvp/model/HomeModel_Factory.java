/*
 * Makes HomeModel objects. get() builds the model from the provider's IRepositoryManager and then
 * runs the members injector to set its two fields. The factory caches no model, so each get() call
 * returns a new one. create() is a static constructor wrapper.
 */
package com.gallavio.tandian_home.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeModel_Factory implements Factory<HomeModel> {
  private final MembersInjector<HomeModel> homeModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public HomeModel_Factory(
      MembersInjector<HomeModel> homeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.homeModelMembersInjector = homeModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public HomeModel get() {
    // Construction then injection: the model returned by get() already has mGson and mApplication
    // assigned.
    return MembersInjectors.injectMembers(
        homeModelMembersInjector, new HomeModel(repositoryManagerProvider.get()));
  }

  public static Factory<HomeModel> create(
      MembersInjector<HomeModel> homeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new HomeModel_Factory(homeModelMembersInjector, repositoryManagerProvider);
  }
}
