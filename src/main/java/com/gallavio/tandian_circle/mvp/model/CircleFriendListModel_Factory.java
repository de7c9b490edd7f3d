/*
 * Creates CircleFriendListModel instances for Dagger. get builds the model around a repository
 * manager taken from the provider, then runs the members injector on it so Gson and Application
 * are set before the caller receives it. Field injection can only happen after the object exists,
 * which fixes the order of the two steps.
 */
package com.gallavio.tandian_circle.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CircleFriendListModel_Factory implements Factory<CircleFriendListModel> {
  private final MembersInjector<CircleFriendListModel> circleFriendListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Only stores the injector and provider; neither is called until get runs.
   */
  public CircleFriendListModel_Factory(
      MembersInjector<CircleFriendListModel> circleFriendListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.circleFriendListModelMembersInjector = circleFriendListModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CircleFriendListModel get() {
    // A new model and a fresh repository-manager lookup on each call; nothing is cached in this
    // factory.
    return MembersInjectors.injectMembers(
        circleFriendListModelMembersInjector, new CircleFriendListModel(repositoryManagerProvider.get()));
  }

  /**
   * Wraps the arguments in a new factory without calling them.
   */
  public static Factory<CircleFriendListModel> create(
      MembersInjector<CircleFriendListModel> circleFriendListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CircleFriendListModel_Factory(
        circleFriendListModelMembersInjector, repositoryManagerProvider);
  }
}
