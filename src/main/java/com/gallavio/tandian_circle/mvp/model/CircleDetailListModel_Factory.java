/*
 * Dagger factory for CircleDetailListModel. get() first constructs the model with the
 * IRepositoryManager from repositoryManagerProvider, then passes it through the members injector,
 * which fills mGson and mApplication and returns the same object. Because nothing is cached here,
 * each get() returns a new model.
 */
package com.gallavio.tandian_circle.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CircleDetailListModel_Factory implements Factory<CircleDetailListModel> {
  private final MembersInjector<CircleDetailListModel> circleDetailListModelMembersInjector;

  /**
   * Its get() is called each time a model is built, so whether models share a manager depends on
   * how this provider is scoped.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CircleDetailListModel_Factory(
      MembersInjector<CircleDetailListModel> circleDetailListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.circleDetailListModelMembersInjector = circleDetailListModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @
Override
public CircleDetailListModel get() {
    return MembersInjectors.injectMembers(
        circleDetailListModelMembersInjector,
        new CircleDetailListModel(repositoryManagerProvider.get()));
  }

  public static Factory<CircleDetailListModel> create(
      MembersInjector<CircleDetailListModel> circleDetailListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CircleDetailListModel_Factory(
        circleDetailListModelMembersInjector, repositoryManagerProvider);
  }
}
