/*
 * Builds CollectListModel instances by constructing one with the IRepositoryManager from its
 * provider, then running the members injector to set the Gson and Application fields. The static
 * create method returns a new factory over the same two inputs.
 */
package com.gallavio.tandian_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CollectListModel_Factory implements Factory<CollectListModel> {
  private final MembersInjector<CollectListModel> collectListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CollectListModel_Factory(
      MembersInjector<CollectListModel> collectListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.collectListModelMembersInjector = collectListModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * The provider is asked for a repository manager on every call, and no model instance is kept
   * between calls.
   */
  @Override
  public CollectListModel get() {
    return MembersInjectors.injectMembers(
        collectListModelMembersInjector, new CollectListModel(repositoryManagerProvider.get()));
  }

  public static Factory<CollectListModel> create(
      MembersInjector<CollectListModel> collectListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CollectListModel_Factory(collectListModelMembersInjector, repositoryManagerProvider);
  }
}
