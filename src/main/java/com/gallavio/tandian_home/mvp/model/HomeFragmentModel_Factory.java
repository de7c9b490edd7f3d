/*
 * Supplies HomeFragmentModel objects. Its get() reads an IRepositoryManager from the provider,
 * builds the model with it and then applies the members injector, which fills mGson and
 * mApplication. Nothing is stored between calls, so two get() calls give two separate models. The
 * static create() returns a new factory over the same two inputs.
 */
package com.gallavio.tandian_home.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeFragmentModel_Factory implements Factory<HomeFragmentModel> {
  private final MembersInjector<HomeFragmentModel> homeFragmentModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public HomeFragmentModel_Factory(
      MembersInjector<HomeFragmentModel> homeFragmentModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.homeFragmentModelMembersInjector = homeFragmentModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public HomeFragmentModel get() {
    // The constructor must run before field injection, since injection needs the finished object
    // to write into.
    return MembersInjectors.injectMembers(
        homeFragmentModelMembersInjector, new HomeFragmentModel(repositoryManagerProvider.get()));
  }

  public static Factory<HomeFragmentModel> create(
      MembersInjector<HomeFragmentModel> homeFragmentModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new HomeFragmentModel_Factory(homeFragmentModelMembersInjector, repositoryManagerProvider);
  }
}
