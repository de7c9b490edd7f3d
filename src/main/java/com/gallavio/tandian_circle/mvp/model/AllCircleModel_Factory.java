/*
 * Dagger factory for AllCircleModel: get() constructs the model with an IRepositoryManager from
 * its provider and then runs the members injector on it so mGson and mApplication are set. No
 * instance is cached here, and create() is a static shortcut to the constructor that takes the
 * same two dependencies.
 */
package com.gallavio.tandian_circle.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AllCircleModel_Factory implements Factory<AllCircleModel> {
  private final MembersInjector<AllCircleModel> allCircleModelMembersInjector;

  /**
   * Read once per get() and passed straight into the model's constructor.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AllCircleModel_Factory(
      MembersInjector<AllCircleModel> allCircleModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.allCircleModelMembersInjector = allCircleModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @
Override
public AllCircleModel get() {
    return MembersInjectors.injectMembers(
        allCircleModelMembersInjector, new AllCircleModel(repositoryManagerProvider.get()));
  }

  public static Factory<AllCircleModel> create(
      MembersInjector<AllCircleModel> allCircleModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AllCircleModel_Factory(allCircleModelMembersInjector, repositoryManagerProvider);
  }
}
