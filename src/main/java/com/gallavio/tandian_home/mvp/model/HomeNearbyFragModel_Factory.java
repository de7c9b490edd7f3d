/*
 * Creates a HomeNearbyFragModel for Dagger. get() first builds the model with an
 * IRepositoryManager taken from its provider. It then runs the members injector on that new
 * object, so the Gson and Application fields are set before the caller receives it.
 */
package com.gallavio.tandian_home.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeNearbyFragModel_Factory implements Factory<HomeNearbyFragModel> {
  /**
   * Sets the model's Gson and Application fields on the object after construction.
   */
  private final MembersInjector<HomeNearbyFragModel> homeNearbyFragModelMembersInjector;

  /**
   * Asked once for each get() call, so each model receives whatever this provider returns at that
   * moment.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public HomeNearbyFragModel_Factory(
      MembersInjector<HomeNearbyFragModel> homeNearbyFragModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.homeNearbyFragModelMembersInjector = homeNearbyFragModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public HomeNearbyFragModel get() {
    // The order matters: the injector writes fields on an object that already exists, and
    // MembersInjectors.injectMembers then returns that same instance.
    return MembersInjectors.injectMembers(
        homeNearbyFragModelMembersInjector, new HomeNearbyFragModel(repositoryManagerProvider.get()));
  }

  /**
   * Holds no state beyond the two arguments, so each call gives an independent factory.
   */
  public static Factory<HomeNearbyFragModel> create(
      MembersInjector<HomeNearbyFragModel> homeNearbyFragModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new HomeNearbyFragModel_Factory(homeNearbyFragModelMembersInjector, repositoryManagerProvider);
  }
}
