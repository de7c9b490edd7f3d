/*
 * Supplies SpeedDatingModel instances: get constructs one with the repository manager from its
 * provider, then lets the members injector fill the Gson and Application fields before returning
 * it. create is a static shortcut for the constructor, and each get yields a new object.
 */
package com.gallavio.tandian_home.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SpeedDatingModel_Factory implements Factory<SpeedDatingModel> {
  private final MembersInjector<SpeedDatingModel> speedDatingModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SpeedDatingModel_Factory(
      MembersInjector<SpeedDatingModel> speedDatingModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.speedDatingModelMembersInjector = speedDatingModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SpeedDatingModel get() {
    // Because injection follows construction, the constructor sees the two injected fields as
    // null.
    return MembersInjectors.injectMembers(
        speedDatingModelMembersInjector, new SpeedDatingModel(repositoryManagerProvider.get()));
  }

  public static Factory<SpeedDatingModel> create(
      MembersInjector<SpeedDatingModel> speedDatingModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SpeedDatingModel_Factory(speedDatingModelMembersInjector, repositoryManagerProvider);
  }
}
