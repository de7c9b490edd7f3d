/*
 * Dagger factory for CircleEventListModel that constructs the model with the IRepositoryManager
 * from its provider and then runs the members injector on it, so mGson and mApplication are set
 * before get() returns. It holds only the two dependencies it was created with, so each get()
 * yields a distinct model.
 */
package com.gallavio.tandian_circle.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CircleEventListModel_Factory implements Factory<CircleEventListModel> {
  private final MembersInjector<CircleEventListModel> circleEventListModelMembersInjector;

  /**
   * Queried on every get(), so repeated calls may or may not share one manager depending on how
   * this provider is bound.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CircleEventListModel_Factory(
      MembersInjector<CircleEventListModel> circleEventListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.circleEventListModelMembersInjector = circleEventListModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @
Override
public CircleEventListModel get() {
    return MembersInjectors.injectMembers(
        circleEventListModelMembersInjector,
        new CircleEventListModel(repositoryManagerProvider.get()));
  }

  public static Factory<CircleEventListModel> create(
      MembersInjector<CircleEventListModel> circleEventListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CircleEventListModel_Factory(
        circleEventListModelMembersInjector, repositoryManagerProvider);
  }
}
